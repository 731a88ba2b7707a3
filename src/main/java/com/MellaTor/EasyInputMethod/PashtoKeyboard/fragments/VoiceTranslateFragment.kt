/*
 * Runs a translate screen: the user types or dictates text, picks a source and a target language
 * in two spinners, and TranslationHelper sends back a translation, which is shown and then read
 * aloud by TextToSpeech. Language choices are committed to the "translate_prf" SharedPreferences
 * in onItemSelected and read back in init each time the view is created. The firstFlag field links
 * those two steps: the first spinner callback after init puts back the saved flags and positions
 * and saves nothing. An interstitial is shown on every second successful translation, and the
 * translated text is set in its close callback. The activity-scoped MainViewModel callbacks hide
 * the host's bottom UI while the fragment is attached and show it again on detach.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.widget.doAfterTextChanged

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentVoiceTranslateBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.speakAndTranslate.ModelClassLang
import com.MellaTor.EasyInputMethod.PashtoKeyboard.speakAndTranslate.TranslationHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.translation.NewTranslation
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferenceData
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.copyText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideKeyboard
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isNetworkConnected
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.shareText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceTranslateFragment : Fragment(), AdapterView.OnItemSelectedListener {
    private var _binding: FragmentVoiceTranslateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because the getter uses !! on _binding.
     */
    private val binding get() = _binding!!

    private var modelClassLangsList: ArrayList<ModelClassLang>? = null
    private var translatedTxt: TextView? = null
    /**
     * Set by init so that the first onItemSelected call puts back the saved state and does not
     * overwrite it.
     */
    private var firstFlag = false
    /**
     * Editor on "translate_prf", used only by onItemSelected, which commits after each change.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * Target language code, given to TranslationHelper and to speaker; init gives it the default
     * "ps" when nothing is saved.
     */
    var outputLanguageCode: String? = null
    /**
     * Source language code, given to TranslationHelper and to the speech recognizer; init gives it
     * the default "en".
     */
    private var inputLanguageCode: String? = null
    /**
     * Request code that onActivityResult matches to pick out the speech recognizer's reply.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null
    private var outputLanguage: String? = null
    private var inputLanguage: String? = null
    /**
     * These four hold the saved flag drawables and spinner positions so that the first spinner
     * callback can apply them again.
     */
    private var countryInputFlag: Int? = null
    private var countryOutputFlag: Int? = null
    private var inputSpinnerPosition: Int? = null
    private var outputSpinnerPosition: Int? = null
    private var translatecheckTo = true
    private var translatecheckFrom = true
    var sharedPref: SharedPreferenceData? = null
    private var url = ""
    var translateToText = ""
    var translateFromText = ""
    /**
     * Alternates between 0 and 1 in showInterstitialAd, so an ad is shown on every second call.
     */
    private var adCounter = 0
    private var swapCount = 0
    var textToSpeech: TextToSpeech? = null
    private var tts: TextToSpeech? = null
    private var isFirstTime = false
    /**
     * Activity-scoped, so its bottom-bar callbacks are the same instance the host activity sees.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoiceTranslateBinding.inflate(layoutInflater, container, false)
        // Used only by initialization; init reads the "translate_prf" preferences instead.
        sharedPref= context?.let { SharedPreferenceData(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run first: it sets the spinner listeners, firstFlag and the saved language
        // state that the click handlers read. clickListeners then gives both spinners a new
        // adapter.
        init()
        clickListeners()
        displayBanner()
        loadSmallAd()

    }
    private fun displayBanner() {
        activity?.let {
            showNewBanner(
                it,
                binding.bannerContainer,
                getString(R.string.admob_banner_id)
            )
        }
    }
    /**
     * Restores language state from SharedPreferenceData rather than from "translate_prf", reading
     * the flag and position keys without defaults.
     */
    private fun initialization()
    {
        binding.spinnerLanguageFrom.onItemSelectedListener = this
        binding.spinnerOther.onItemSelectedListener = this
        firstFlag = true
        clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        modelClassLangsList = ArrayList<ModelClassLang>()
        // Same key names as init, with the same "en" and "ps" fallbacks.
        inputLanguageCode = sharedPref?.getString("input_language", "en")
        outputLanguageCode = sharedPref?.getString("output_language", "ps")
        sharedPref?.let { binding.inputCountryFlag.setImageResource(it.getInt("input_flag")) }
        sharedPref?.let { binding.outpitCountryFlag.setImageResource(it.getInt("output_flag")) }
        sharedPref?.let { binding.imgViewFlagInput.setImageResource(it.getInt("input_flag")) }
        sharedPref?.let { binding.imgViewOutputCountryFlag.setImageResource(it.getInt("output_flag")) }
        sharedPref?.let { binding.imgViewFlagInput.setImageResource(it.getInt("input_flag")) }
        countryInputFlag = sharedPref?.getInt("input_flag")
        countryOutputFlag = sharedPref?.getInt("output_flag")
        inputSpinnerPosition = sharedPref?.getInt("input_spinner_position")
        outputSpinnerPosition = sharedPref?.getInt("output_spinner_position")
        binding.spinnerLanguageFrom.setSelection(inputSpinnerPosition!!, true)
        binding.spinnerOther.setSelection(outputSpinnerPosition!!, true)
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                binding.imgViewDelete.visibility = View.VISIBLE
            }
        })
    }
    private fun init() {
        binding.spinnerLanguageFrom.onItemSelectedListener = this
        binding.spinnerOther.onItemSelectedListener = this
        firstFlag = true

        // The cast keeps the result nullable, so clipboardManager is null when no activity is
        // attached.
        clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val prefs = activity?.getSharedPreferences(
            "translate_prf",
            Context.MODE_PRIVATE
        )
        editor = prefs?.edit()

        modelClassLangsList = ArrayList<ModelClassLang>()
        inputLanguageCode = prefs?.getString("input_language", "en")
        outputLanguageCode = prefs?.getString("output_language", "ps")
        // R.drawable.english and R.drawable.urdu are the fallbacks when no flag has been saved
        // yet.
        prefs?.let { binding.inputCountryFlag.setImageResource(it.getInt("input_flag", R.drawable.english)) }
        prefs?.let { binding.outpitCountryFlag.setImageResource(it.getInt("output_flag", R.drawable.urdu)) }
        countryInputFlag = prefs?.getInt("input_flag", R.drawable.english)
        countryOutputFlag = prefs?.getInt("output_flag", R.drawable.urdu)
        // Falls back to positions 16 and 44 when nothing is saved. onItemSelected reads
        // Constants.flags and list_of_language_codes at the same position as list_of_languages, so
        // these lists must stay the same length and order.
        inputSpinnerPosition = prefs?.getInt("input_spinner_position", 16)
        outputSpinnerPosition = prefs?.getInt("output_spinner_position", 44)
        // The !! holds only when an activity was attached; without one prefs is null, the
        // positions stay null and these calls throw.
        binding.spinnerLanguageFrom.setSelection(inputSpinnerPosition!!, true)
        binding.spinnerOther.setSelection(outputSpinnerPosition!!, true)
        // One adapter serves both spinners, since they list the same languages.
        val adapter = activity?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item,
                Constants.list_of_languages
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerLanguageFrom.adapter = adapter
        binding.spinnerOther.adapter = adapter
        // Typing brings back the clear icon that clearing hid.
        binding.inputText.doAfterTextChanged { binding.imgViewDelete.visibility = View.VISIBLE }

    }

    private fun clickListeners(){
        binding.inputCountryFlag.setSafeOnClickListener {
            translatecheckFrom = true
        }
        binding.imgViewOutputCountryFlag.setSafeOnClickListener {
            translatecheckTo = true
        }
        // Built again from the context, and it replaces the adapter init attached to the spinners.
        val adapter = context?.let {
            ArrayAdapter(it, android.R.layout.simple_spinner_item, Constants.list_of_languages)
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerLanguageFrom.adapter = adapter
        binding.spinnerOther.adapter = adapter

        binding.imgViewTranslateBtn.setSafeOnClickListener {
            activity?.let {
                // Connectivity is checked first, so with no network the empty-input toast is never
                // shown.
                if (isNetworkConnected(it)) {
                    if (binding.inputText.text.isEmpty()) {
                        Toast.makeText(context, "Please Type Word", Toast.LENGTH_SHORT).show()
                    } else {
                        activity?.let {
                            hideKeyboard(
                                it,
                                binding.imgViewTranslateBtn
                            )
                        }
                        try {
                            translateFromText = binding.inputText.text.toString()
                            // A new helper is made on each click, so each translation has its own
                            // callback.
                            val helper = context?.let {
                                TranslationHelper(it)
                            }
                            if (helper != null) {
                                // The target code is passed before the source code. Both come from
                                // init or onItemSelected and are non-null whenever an activity was
                                // attached during init.
                                helper.runTranslation(
                                    translateFromText, outputLanguageCode!!,
                                    inputLanguageCode!!
                                )
                            }

                            helper?.setTranslationComplete(object : TranslationHelper.TranslationComplete {
                                override fun translationCompleted(translation: String, language: String) {
                                    // A new scope on Dispatchers.Main moves the view updates to
                                    // the main thread. It is not tied to the fragment's lifecycle,
                                    // which is why the binding is checked first.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        // The screen may be gone by the time the answer comes.
                                        if (_binding == null) return@launch
                                        // A translation of NO_TRANSLATION is treated as failure and
                                        // shown as a network problem. Any other string, including
                                        // an empty one, is displayed.
                                        if (translation == NewTranslation.NO_TRANSLATION) {
                                            activity?.let {
                                                showToast (
                                                    it,
                                                    "Network issue"
                                                )
                                            }
                                        } else {
                                            // The copy, share and speak options appear before any
                                            // ad, even when an ad delays the text.
                                            binding.layoutOptions.visibility = View.VISIBLE
                                            // The text is set and spoken inside onClosed. With
                                            // adCounter at 0 this runs at once; with 1 it is
                                            // passed to the interstitial.
                                            showInterstitialAd {
                                                binding.translatedData.setText(
                                                    translation
                                                )
                                                speaker(translation, outputLanguageCode!!)
                                            }
                                        }
                                    }
                                }
                            })
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    showToast(it, "No Internet Connection")
                }
            }
        }
        // Clears both fields and hides the clear icon; the text watcher from init shows it again
        // on the next edit.
        binding.imgViewDelete.setOnClickListener {
            if (binding.translatedData.text.toString().isEmpty() && (binding.inputText.text.toString().isEmpty())
            ) {
                // The toast shows only when both fields are already empty; if either has text,
                // both are cleared.
                Toast.makeText(context, "\"No text found\"", Toast.LENGTH_SHORT).show();
            } else {
                binding.translatedData.setText("")
                binding.inputText.setText("")
                binding.imgViewDelete.visibility = View.GONE
            }
        }
        binding.inputSpeak.setSafeOnClickListener {
            promptSpeechOutput()
        }
        binding.imgViewShare.setSafeOnClickListener {
            // Stops any speech in progress before the share sheet opens.
            stopSpeaking()
            if (binding.translatedData.text.toString().isEmpty()) {
                Toast.makeText(context, "No text found", Toast.LENGTH_SHORT).show()
            } else {
                context?.let { shareText(it, binding.translatedData.text.toString()) }
            }
        }
        binding.imgViewCopy.setSafeOnClickListener {
            // Copies whatever is in translatedData without an empty check, unlike share and speak.
            context?.let { copyText(it, binding.translatedData.text.toString()) }
        }

        binding.imgViewSpeaker.setSafeOnClickListener {
            stopSpeaking()
            if (binding.translatedData.text.toString().isEmpty()) {
                Toast.makeText(context, "No text found", Toast.LENGTH_SHORT).show()
            } else {
                // Speaks in the current target language, which may differ from the language used
                // when the text was translated.
                outputLanguageCode?.let { speaker(binding.translatedData.text.toString(), it) }
            }
        }
    }

    private fun loadSmallAd() {
        // The ad container is shown at once; NativeAdsHelper fills it using the shimmer and
        // container views.
        binding.smallAdLayout.rootLayout.visibility = View.VISIBLE
        activity?.let {
            NativeAdsHelper(
                it
            )
                .setNativeAd(
                    binding.smallAdLayout.splashShimmer,
                    binding.smallAdLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.admob_native)
                )
            // Set only when an activity was there to load the ad.
            isFirstTime = true
        }

    }

    /**
     * Handles both spinners; parent's id tells source from target. For example, picking position 3
     * in spinnerLanguageFrom sets inputLanguageCode to list_of_language_codes[3] and commits that
     * code, flags[3] and 3 under the input keys.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {


        // First callback after init: it applies the saved flags and positions again and clears the
        // flag, so nothing is written to preferences on this pass.
        if (firstFlag) {
            binding.inputCountryFlag.setImageResource(countryInputFlag!!)
            binding.outpitCountryFlag.setImageResource(countryOutputFlag!!)
            binding.spinnerLanguageFrom.setSelection(inputSpinnerPosition!!, true)
            binding.spinnerOther.setSelection(outputSpinnerPosition!!, true)
            firstFlag = false
        } else {


            if (parent?.id == R.id.spinner_language_from) {
                binding.inputCountryFlag.setImageResource(Constants.flags[position])
                inputLanguageCode = Constants.list_of_language_codes[position]
                editor?.putString("input_language", Constants.list_of_language_codes[position])
                editor?.putInt("input_flag", Constants.flags[position])
                editor?.putInt("input_spinner_position", position)
                // commit writes synchronously, so the choice survives even if the fragment is torn
                // down right after.
                editor?.commit()
                countryInputFlag = Constants.flags[position]
                inputSpinnerPosition = position
            }

            if (parent?.id == R.id.spinner_other) {


                // Same steps as the source branch, written under the output keys.
                binding.outpitCountryFlag.setImageResource(Constants.flags[position])
                outputLanguageCode = Constants.list_of_language_codes[position]
                editor?.putString("output_language", Constants.list_of_language_codes[position])
                editor?.putInt("output_flag", Constants.flags[position])
                editor?.putInt("output_spinner_position", position)
                editor?.commit()
                countryOutputFlag = Constants.flags[position]
                outputSpinnerPosition = position

            }
        }

    }

    /**
     * Puts back the default codes and flags in memory only; preferences and saved positions are
     * left as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        binding.inputCountryFlag.setImageResource(R.drawable.english)
        inputLanguageCode = "en"
        binding.outpitCountryFlag.setImageResource(R.drawable.urdu)
        outputLanguageCode = "ps"


    }

    /**
     * Opens the system speech recognizer in the current source language; its result arrives in
     * onActivityResult.
     */
    private fun promptSpeechOutput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // If starting the recognizer throws, for example when no app handles the intent, the
            // toast is shown.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            Toast.makeText(context, "Language not supported", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Trace: adCounter 0 runs onClosed at once and becomes 1; the next call gives onClosed to
     * InterstitialAdUpdated and resets to 0. If no activity is attached on that call, onClosed is
     * never run, but the counter still resets.
     */
    fun showInterstitialAd(onClosed: (() -> Unit)? = null) {
        if (adCounter >= 1) {
            activity?.let {
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(it,onClosed)
            }
            adCounter = 0

        } else {
            onClosed?.invoke()
            adCounter++
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; a null data intent leaves the fields as they are.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            CoroutineScope(Dispatchers.Main).launch {
                if (null != data) {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                    // Index 0 is the recognizer's best match. It becomes both the source text and
                    // translateToText.
                    translateFromText = result[0]
                    translateToText = result[0]
                    binding.inputText.setText(translateFromText)
                    // Shows the options row once recognized text is present, before any
                    // translation.
                    if (translateToText.length > 0)
                        binding.layoutOptions.visibility = View.VISIBLE
                }
            }
        }
        // Still forwarded to the superclass for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun speaker(text: String, code: String) {
        // A new engine is built on each call and replaces the field, after the previous one is
        // let go. stopSpeaking only reaches the instance from the latest call.
        textToSpeech?.shutdown()
        // Declared before it is assigned so that the init listener can refer to this same engine.
        var engine: TextToSpeech? = null
        engine = TextToSpeech(context) { status ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The language is set and speak is called inside the init listener because the
                // engine cannot speak before it finishes initializing. The speak overload with a
                // Bundle and an utterance id needs API 21. The listener speaks on its own engine,
                // even when a later call has made another one.
                engine?.language = Locale.forLanguageTag(code)
                engine?.speak(
                    text, TextToSpeech.QUEUE_FLUSH, null,
                    ""
                )
            }
        }
        // Stored so that stopSpeaking and onDestroy can reach the latest engine.
        textToSpeech = engine

    }

    /**
     * Stops playback only; the engine stays alive until the next speaker call or onDestroy shuts
     * it down.
     */
    private fun stopSpeaking() {
        textToSpeech?.let { tts ->
            if (tts.isSpeaking) {
                tts.stop()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume as well as on attach, so the bottom UI stays hidden after returning
        // to this screen.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        // Speech stops when the screen is no longer visible.
        stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSpeaking()
        // Releases the engine from the latest speaker call; engines from earlier calls were shut
        // down when they were replaced.
        textToSpeech?.shutdown()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; any later binding access throws, which is why the translation
        // callback checks _binding.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with onDetach: the host's bottom UI is hidden while this fragment is attached.
        // Each callback may be null, and then nothing happens.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        mainViewModel.showBottomCallback?.invoke()
    }

}
