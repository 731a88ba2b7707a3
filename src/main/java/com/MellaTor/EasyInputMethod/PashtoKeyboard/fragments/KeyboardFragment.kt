/*
 * Hosts the keyboard settings screen, where the user can enable or disable the input method, pick
 * backgrounds or open themes. Each card click goes through setSafeOnClickListener and then
 * showInterstitialKeyboard. Only inside that callback does the fragment navigate or call the
 * activity-scoped MainViewModel's openThemesFragment. Enable and disable lead to the same
 * destination, and each checks isInputMethodEnabled first; a click that would change nothing shows
 * a toast instead. The binding is created in onCreateView and must exist before onViewCreated
 * wires the listeners and loads the native and banner ads into it.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentKeyboardBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isInputMethodEnabled
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showInterstitialKeyboard
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel

class KeyboardFragment:Fragment(){
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentKeyboardBinding
    /**
     * Scoped to the host activity, so openThemesFragment is the callback held by the activity's
     * view model instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentKeyboardBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        displayNative()
        displayBanner()
    }

    private fun displayBanner(){

        // When the fragment is not attached to an activity, no banner is requested.
        activity?.let {
            showNewBanner(it, binding.bannerContainer, getString(R.string.admob_banner_id))
        }
    }


    private fun clickListeners() {
        binding.apply {

            enableCardView.setSafeOnClickListener {
                activity?.let { activity ->
                    if(!isInputMethodEnabled(activity)) {
                        displayInterstitial(R.id.action_global_enableKeyboardFragment)
                    }else{
                        showToast(activity, "Pashto keyboard is already enabled")
                    }
                }
            }

            // Leads to the same destination as the enable card, but only while the keyboard is
            // enabled.
            disableCardView.setSafeOnClickListener {
                activity?.let { activity ->
                    if(isInputMethodEnabled(activity)) {
                        displayInterstitial(R.id.action_global_enableKeyboardFragment)
                    }else{
                        showToast(activity, "Pashto keyboard is already disabled")
                    }
                }
            }

            backgroundsCardView.setSafeOnClickListener {
                displayInterstitial(R.id.action_global_keyboardBackgroundFragment)
            }

            coolThemesCardView.setSafeOnClickListener {
                activity?.let {
                    showInterstitialKeyboard(it) {
                        // If no callback has been set, the safe call does nothing once the ad flow
                        // finishes.
                        mainViewModel.openThemesFragment?.invoke()

                    }
                }
            }
        }
    }
    private fun displayNative() {
        activity?.let {
            // The shimmer placeholder and ad container both come from the included layout, and
            // large_nativead is the layout used for the ad.
            NativeAdsHelper(it).setNativeAd(
                binding.include.splashShimmer,
                binding.include.nativeAdContainerView,
                    R.layout.large_nativead,
                    getString(R.string.admob_native)
            )
        }

    }

    private fun displayInterstitial(resId: Int) {
        activity?.let {
            // Navigation happens only when showInterstitialKeyboard invokes this callback.
            showInterstitialKeyboard(it) {
                navigateToFragments(resId)
            }
        }
    }

    // Skip navigation when the destination is already shown
    private fun navigateToFragments(resId: Int) {
        if (findNavController().currentDestination?.id == resId) return
        findNavController().navigate(resId)
    }

}
