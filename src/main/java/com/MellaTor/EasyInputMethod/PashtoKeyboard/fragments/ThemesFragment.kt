/*
 * Shows ten theme images in a list, with a banner below and a native ad passed into the list's
 * adapter once it loads. When the adapter reports a pick through loadData, a progress dialog runs
 * for two seconds, then every second pick waits behind an interstitial ad before the choice is
 * saved. The picked position goes to two preference files: "T_ListPref" under t_list_position, and
 * "sharepref" under themePosition with flags marking a theme as the source. adCounter carries over
 * between picks while the fragment lives.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter.ThemesAdapter
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentThemesBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.model.Themes
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.ProgressBarUtils
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.customDelay
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's ItemListener, so a tap on a theme row comes back here as loadData with
 * that row's position.
 */
class ThemesFragment : Fragment(), ThemesAdapter.ItemListener {
    private val themes = ArrayList<Themes>()
    var adapter: ThemesAdapter? = null
    private lateinit var binding: FragmentThemesBinding
    /**
     * Only ever holds 0 or 1: it counts picks made since the last interstitial was asked for.
     */
    private var adCounter: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThemesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
        loadNativeAd()
        displayBanner()
    }

    private fun displayBanner() {
        activity?.let {
            showNewBanner(it, binding.bannerContainer, getString(R.string.admob_banner_id))
        }
    }

    private fun loadNativeAd() {
        // The native ad loads off the main thread, and the result is posted to Main before the
        // adapter is touched, because list views may only change on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            activity?.let { activity ->
                NativeAdsHelper(activity).loadNativeAds(getString(R.string.admob_native)) {
                    it?.let { nativeAd ->
                        // Update the adapter on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            // A null adapter (no context when the list was built) just drops the
                            // ad.
                            adapter?.updateADinView(nativeAd)
                        }
                    }
                }
            }
        }
    }

    //Load the themes ---------------------------------------------------------
    private fun initializeViews() {
        // The order of these adds sets each theme's position, which is the value saved as
        // themePosition and t_list_position, so reordering changes which theme an already saved
        // position picks. The list is filled anew each time the view is made.
        themes.clear()
        themes.add(Themes(R.drawable.themeone))
        themes.add(Themes(R.drawable.themetwo))
        themes.add(Themes(R.drawable.themethree))
        themes.add(Themes(R.drawable.themefour))
        themes.add(Themes(R.drawable.themefive))
        themes.add(Themes(R.drawable.themesix))
        themes.add(Themes(R.drawable.themeseven))
        themes.add(Themes(R.drawable.themeeight))
        themes.add(Themes(R.drawable.themenine))
        themes.add(Themes(R.drawable.themeten))

        binding.themeRv.layoutManager = LinearLayoutManager(context)
        // Stays null when there is no context, and every later adapter call is skipped through the
        // safe calls.
        adapter = context?.let { ThemesAdapter(themes, it, this) }
        binding.themeRv.adapter = adapter
    }

    //Apply theme settings ----------------------------------
    fun applyTheme(position: Int) {
        // Without a context, settings and editor are null, so none of the writes below happen.
        val settings = context?.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        val editor = settings?.edit()
        // Clearing the gallery and background flags and setting FromTheme marks the theme as the
        // current source, with themePosition as an index into the order built in initializeViews.
        editor?.putBoolean("galleryImage", false)
        editor?.putBoolean("fromBackground", false)
        editor?.putBoolean("FromTheme", true)
        editor?.putInt("themePosition", position)
        editor?.apply()
        editor?.commit()
        Toast.makeText(context, "Theme set Successfully", Toast.LENGTH_SHORT).show()
    }

    //Theme list position --------------------------------
    fun applyThemePosition(position: Int) {
        val sharedPreferences: SharedPreferences? =
            activity?.getSharedPreferences("T_ListPref", Context.MODE_PRIVATE)
        val sharedPreferencesEditor: SharedPreferences.Editor? = sharedPreferences?.edit()
        // Store the selected theme list position
        sharedPreferencesEditor?.putInt("t_list_position", position)
        // apply saves in the background, so the value may not yet be on disk when applyTheme runs
        // next.
        sharedPreferencesEditor?.apply()
    }

    override fun loadData(position: Int) {
        ProgressBarUtils.showDialog(activity, false)
        activity?.let {
            // The dialog opened above stays for 2000 ms before it closes and the ad step begins.
            customDelay(it, 2000L) {
                ProgressBarUtils.hideDialog()
                // Show the interstitial ad, then apply the theme
                showInterstitialAd {
                    // The list position is stored first, then the theme settings and the toast.
                    applyThemePosition(position)
                    applyTheme(position)
                }
            }
        }
    }

    private fun showInterstitialAd(onClosed: (() -> Unit)? = null) {
        // Example: with adCounter at 0, the first pick saves at once and sets it to 1. The second
        // pick shows the ad, saves when it closes, and resets the count to 0.
        if (adCounter >= 1) {
            activity?.let {
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(it) {
                    onClosed?.invoke()
                }
            }
            adCounter = 0
        } else {
            onClosed?.invoke()
            adCounter++
        }
    }
}
