/*
 * Builds the home screen: a horizontal list of feature tiles, native and banner ads, and click
 * handlers that route to navigation actions. onViewCreated runs the setup in a fixed order. The
 * native ad loads on a background coroutine and is handed to the list adapter on the main thread.
 * A single counter, adCounterTranslator, is shared by both interstitial helpers, so taps on the
 * tiles, the cards and "see all" all count toward the same ad cadence.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter.HorizontalRecyclerViewAdapter
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentHomeBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.interfaces.ItemClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showInterstitialAdSplash
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), ItemClickListener {
    /**
     * Scoped to the host activity, so the openKeyboardFragment callback invoked from seeAll is
     * whatever that activity-level model holds.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeBinding
    /**
     * Holds drawable ids in tile order. Index 1 holds -1 instead of a drawable, and onItemClick
     * has no branch for position 1, so a tap there does nothing here.
     */
    private lateinit var list: ArrayList<Int>
    var adapter: HorizontalRecyclerViewAdapter? = null
    /**
     * Only ever 0 or 1. At 0 an action proceeds without an ad and the counter becomes 1. At 1 an
     * ad is shown and the counter resets to 0, so at most every second action triggers an
     * interstitial.
     */
    private var adCounterTranslator = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before loadList attaches the adapter. loadList runs before
        // loadNativeAd so adapter already exists when an ad arrives.
        initRecycle()
        loadList()
        handleClicks()
        displayNativeAd()
        loadNativeAd()
        displayBanner()
        checkKeyboardFragmentState()
    }

    /**
     * KEYBOARD_STATE is read once, from onViewCreated, so the icon and label stay as set until the
     * view is created again.
     */
    private fun checkKeyboardFragmentState() {
        if (KEYBOARD_STATE) {
            binding.iv2.setBackgroundResource(R.drawable.enable_keyboard)
            binding.keyboardTxt.text = "Enable Keyboard"
        } else {
            binding.iv2.setBackgroundResource(R.drawable.disable_keyboard)
            binding.keyboardTxt.text = "Disable Keyboard"
        }
    }

    private fun displayBanner() {
        activity?.let { nonNullContext ->
            nonNullContext.showNewBanner(
                binding.bannerContainer,
                getString(R.string.admob_banner_id)
            )

        }
    }

    private fun loadList() {
        list = ArrayList()
        list.add(R.drawable.keyboard_settings)
        list.add(-1)
        list.add(R.drawable.speak_translate)
        list.add(R.drawable.speech_to_text)
        list.add(R.drawable.voice_translate)
        list.add(R.drawable.spell_checker)
        // If the fragment has no activity, the adapter stays null and the RecyclerView is given a
        // null adapter.
        adapter = activity?.let { HorizontalRecyclerViewAdapter(it, list, this) }
        binding.horizontalRecyclerView.adapter = adapter
    }

    private fun loadNativeAd() {
        // Loading starts on the Default dispatcher. The callback switches to Main before touching
        // the adapter because updateADinView changes views. A null ad is ignored.
        CoroutineScope(Dispatchers.Default).launch {
            activity?.let {
                NativeAdsHelper(it).loadNativeAds(
                    getString(R.string.admob_native),
                    { nativeAd: NativeAd? ->
                        if (nativeAd != null){
                            CoroutineScope(Dispatchers.Main).launch {
                            // adapter stays null if no activity was available in loadList, and
                            // the ad is then dropped.
                            adapter?.updateADinView(nativeAd)}
                        }
                    }
                )
            }
        }
    }

    private fun initRecycle() {
        binding.horizontalRecyclerView.hasFixedSize()
        // Horizontal and not reversed, so item 0 (keyboard settings) appears at the start edge.
        binding.horizontalRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun handleClicks() {

        binding.backgroundsCardView.setSafeOnClickListener {
            activity?.also {
                displayInterstitial(R.id.action_global_keyboardBackgroundFragment)
            }
        }
        binding.enableKeyboardCardView.setSafeOnClickListener {
            activity?.also {
                displayInterstitial(R.id.action_global_enableKeyboardFragment)
            }
        }

        // Unlike the cards above, this uses showInterstitialAd, which defers the action until the
        // ad is closed rather than navigating first.
        binding.seeAll.setOnClickListener {
            showInterstitialAd {
                mainViewModel.openKeyboardFragment?.invoke()
            }
        }
        binding.cross.setOnClickListener {
            binding.textView.setText("")
        }
    }

    private fun displayNativeAd() {
        activity?.let { nonNullContext ->
            NativeAdsHelper(nonNullContext).setNativeAd(
                binding.nativeAd.splashShimmer,
                binding.nativeAd.nativeAdContainerView,
                R.layout.large_nativead,
                getString(R.string.admob_native)
            )
        }
    }

    /**
     * Trace: with the counter at 0, onClosed runs immediately and the counter becomes 1. On the
     * next call the ad is shown, onClosed runs only from its close callback, and the counter
     * returns to 0. If activity is null in that branch, onClosed never runs but the counter still
     * resets.
     */
    private fun showInterstitialAd(onClosed: (() -> Unit)? = null) {
        if (adCounterTranslator >= 1) {
            activity?.also {
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(
                    it
                ) {
                    onClosed?.invoke()
                }
            }
            adCounterTranslator = 0
        } else {
            onClosed?.invoke()
            adCounterTranslator++
        }
    }

    /**
     * Navigation happens before the ad in both branches, so the destination is reached whether or
     * not an ad is shown. The counter resets even when activity is null and no ad is shown.
     */
    private fun displayInterstitial(resId: Int) {
        if (adCounterTranslator >= 1) {
            navigateToFragments(resId)
            activity?.showInterstitialAdSplash()
            adCounterTranslator = 0
        } else {
            navigateToFragments(resId)
            adCounterTranslator++
        }
    }

    private fun navigateToFragments(resId: Int) {
        // Repeated taps that resolve to the destination already shown are ignored instead of
        // pushing it again; an action id is resolved to its destination first.
        val destinationId = findNavController().graph.getAction(resId)?.destinationId ?: resId
        if ((findNavController().currentDestination?.id == destinationId)) return
        findNavController().navigate(resId)
    }

    /**
     * Positions match indices in list. Position 0 (the keyboard settings tile) opens the
     * enable-keyboard action, the same action as enableKeyboardCardView. Every branch goes through
     * displayInterstitial, so tile taps advance the shared ad counter.
     */
    override fun onItemClick(view: View, position: Int) {
        when (position) {
            0 -> {
                displayInterstitial(R.id.action_global_enableKeyboardFragment)
            }
            2 -> {

                displayInterstitial(R.id.action_global_speakTranslateFragment)
            }
            3 -> {

                displayInterstitial(R.id.action_global_speechTotextFragment)
            }
            4 -> {

                displayInterstitial(R.id.action_global_voiceTranslateFragment)
            }
            5 -> {

                displayInterstitial(R.id.action_global_spellCheckerFragment)
            }
        }

    }
}
