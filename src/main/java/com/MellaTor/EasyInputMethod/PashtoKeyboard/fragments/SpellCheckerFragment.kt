/*
 * Screen where the user types text, has SpellingHelper mark the misspelt words in the field, and
 * can copy, share, speak or clear the text. onViewCreated builds the helper and a TextToSpeech
 * engine, publishes a settings action through the activity-scoped MainViewModel, wires the buttons
 * and loads a native ad and a banner. onDestroyView undoes all of this in turn. Copy, share, speak
 * and delete all go through withText, which trims the field and refuses empty text. Attaching
 * calls MainViewModel's hideBottomCallback and detaching calls its showBottomCallback.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentSpellCheckerBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SpellingHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.copyText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideKeyboard
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.shareText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import java.util.Locale

/**
 * Checks the typed text with the system spell checker through SpellingHelper, which marks the
 * wrong words in the field; a tap on one offers its suggestions.
 */
class SpellCheckerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSpellCheckerBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the toolbar and the other screens see the same openSpellSetting
     * and bottom callbacks.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var spellingHelper: SpellingHelper? = null
    private var tts: TextToSpeech? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpellCheckerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity the helper stays null, and both the check button and the settings icon
        // then do nothing.
        activity?.let { spellingHelper = SpellingHelper(it) }
        // The toolbar's settings icon opens the system's spell-checker settings.
        mainViewModel.openSpellSetting = { spellingHelper?.openSystemSpellChecker() }
        // Setup is asynchronous: English is set only once the engine reports SUCCESS, so a failed
        // engine keeps its default language.
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) tts?.language = Locale.ENGLISH
        }
        handleClicks()
        displayAd()
    }

    private fun handleClicks() {
        // Taps within a second of the last handled one are ignored, so one check runs per burst of
        // taps.
        binding.btnCheckSpell.setSafeOnClickListener {
            // Whitespace-only text counts as empty here, so "   " gives the toast instead of a
            // check.
            if (binding.editTextSpellCheck.text.isNullOrBlank()) {
                activity?.showToast("Please type some text")
            } else {
                activity?.hideKeyboard(binding.editTextSpellCheck)
                // The field itself goes to the helper, not a copy of its text, so the marks land
                // in the field.
                spellingHelper?.checkSpellings(binding.editTextSpellCheck)
            }
        }
        binding.copySpell.setSafeOnClickListener {
            // withText trims first, so "  hi " is copied as "hi".
            withText { activity?.copyText(it) }
        }
        binding.shareSpell.setSafeOnClickListener {
            withText { activity?.shareText(it) }
        }
        binding.speakSpell.setSafeOnClickListener {
            // QUEUE_FLUSH cuts off anything still being spoken; the empty string is the utterance
            // id.
            withText { tts?.speak(it, TextToSpeech.QUEUE_FLUSH, null, "") }
        }
        binding.deleteSpell.setSafeOnClickListener {
            // Going through withText means an already empty field gives "No text found" instead of
            // doing nothing.
            withText { binding.editTextSpellCheck.setText("") }
        }
    }

    /** Runs action on the field's text, or tells the user there is none. */
    private fun withText(action: (String) -> Unit) {
        // The trimmed text is what the actions get; a field of only spaces counts as empty.
        val text = binding.editTextSpellCheck.text.toString().trim()
        if (text.isEmpty()) activity?.showToast("No text found") else action(text)
    }

    private fun displayAd() {
        activity?.let {
            // The native ad fills the shimmer and container views with the large layout; the
            // banner goes into bannerContainer, which hides itself when no banner loads.
            NativeAdsHelper(it).setNativeAd(
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.large_nativead,
                getString(R.string.admob_native)
            )
            it.showNewBanner(binding.bannerContainer, getString(R.string.admob_banner_id))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach and onDetach run once per attachment, so the bottom stays hidden across view
        // re-creation while this fragment is attached.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        mainViewModel.showBottomCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The session is closed and openSpellSetting cleared before the binding goes, so the
        // toolbar icon can no longer reach this helper; onViewCreated builds a new helper and
        // engine.
        spellingHelper?.closeSession()
        mainViewModel.openSpellSetting = null
        // Releases the speech engine; a new one is made the next time the view is created.
        tts?.shutdown()
        _binding = null
    }
}
