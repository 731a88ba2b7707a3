/*
 * Builds a menu screen whose buttons open other screens through navigation actions, with one
 * button sharing the app instead. Once the view exists, click listeners are attached and a native
 * ad and a banner are loaded into the layout. Navigation taps pass through a counter kept in this
 * fragment, so an interstitial ad appears on every second tap.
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
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentMoreBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.shareApp
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showInterstitialAdSplash
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel

class MoreFragment : Fragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentMoreBinding
/**
 * Counts navigation taps since the last interstitial. It lives only as long as this fragment
 * instance, so a new instance starts again at zero.
 */
private var adCounterTranslator = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        displayAd()
    }

    private fun displayAd() = with(binding) {
        // Skipped when the fragment has no host activity, since both ad calls take the activity as
        // an argument.
        activity?.let {
            NativeAdsHelper(it).setNativeAd(
                include.splashShimmer,
                include.nativeAdContainerView,
                R.layout.large_nativead,
                getString(R.string.admob_native)
            )
            showNewBanner(it, bannerContainer, getString(R.string.admob_banner_id))
        }
    }

    private fun clickListeners() = with(binding) {
        binding.speechToText.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_speechTotextFragment)
        }
        binding.speakTranslate.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_speakTranslateFragment)
        }
        binding.voiceTranslate.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_voiceTranslateFragment)
        }
        binding.spellChecker.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_spellCheckerFragment)
        }
        // Sharing does not go through displayInterstitial, so it neither shows an ad nor changes
        // the counter.
        binding.shareApp.setSafeOnClickListener {
            context?.let { shareApp(it) }
        }
        binding.keyboardSetting.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_enableKeyboardFragment)
        }
    }

    /**
     * Navigates on every call. Starting from zero, the first tap only raises the counter to 1. The
     * second tap also shows an interstitial and resets the counter to 0, so ads appear on taps 2,
     * 4, 6 and so on.
     */
    private fun displayInterstitial(navigateTo: Int) {
        if (adCounterTranslator >= 1) {

            navigateToFragments(navigateTo)
            // The interstitial is requested only after navigation has been started.
            activity?.let { showInterstitialAdSplash(it) }
            adCounterTranslator = 0
        } else {

            navigateToFragments(navigateTo)
            adCounterTranslator++
        }
    }

    private fun navigateToFragments(action: Int) {

        // check if current destination is same as the destination to navigate
        if (findNavController().currentDestination?.id == action) {
            return
        }
        findNavController().navigate(action)
    }



}
