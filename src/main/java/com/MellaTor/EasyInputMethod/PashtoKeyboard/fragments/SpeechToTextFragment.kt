/*
 * A screen that records speech through the system recognizer, translates what was heard and lets
 * the user copy, share or hear the result. When the view is created it reads the saved language
 * position, loads language names and codes from a raw JSON resource, builds the spinner and the
 * text-to-speech engine, wires the buttons and loads ads. Picking a spinner item sets inputCode,
 * which the mic button needs before it starts recognition. The recognized text is appended to the
 * current output and passed to NewTranslation behind a progress dialog, and translationCompleted
 * hides the dialog and writes the translation back, sometimes after an interstitial ad.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentSpeechTotextBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.translation.NewTranslation
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.copyText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.focus
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideKeyboard
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isNetworkConnected
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.ProgressBarUtils
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setFlag
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.shareText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showNewBanner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class SpeechToTextFragment : Fragment(), TextToSpeech.OnInitListener, NewTranslation.TranslationComplete {

    /**
     * Parallel arrays filled by getSpinnerInfo, where the same index gives a language's display
     * name and its code. If the JSON cannot be parsed they stay uninitialized, and the adapter
     * creation in mainSpinner then throws into its catch.
     */
    private lateinit var country: Array<String>
    private lateinit var countryCode: Array<String>
    /**
     * Index of the last selected spinner item, written to preferences on each selection.
     */
    private var spinnerPosition: Int = 0

    private var _binding: FragmentSpeechTotextBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the getter throws while _binding
     * is null.
     */
    private val binding get() = _binding!!
    private var tts: TextToSpeech? = null
    /**
     * Code of the selected language. It is null until the spinner reports a selection, and until
     * then the mic button does nothing.
     */
    private var inputCode: String? = null
    private var inputText: String? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Restored spinner index. It is 50 when nothing was saved and null only if there was no
     * activity to read preferences from.
     */
    private var sharedPos: Int? = 0
    /**
     * Counts successful translations since the last interstitial, so showInterstitialAd can space
     * ads out.
     */
    private var adCounter = 0
    private var outPutText: String? = null
    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is started, as the Activity Result API requires.
     */
    private val speakLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val speechResult =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The new text is the old output, two spaces, the first recognizer result and a
                // trailing space. For example, output "Hi" and result "there" give "Hi  there ",
                // so the whole text is translated again.
                inputText = "${binding.outputText.text}  ${speechResult?.get(0).toString()} "
                Log.d("lan_code", ": $inputCode ")
                activity?.let {
                    if (it.isNetworkConnected()) {
                        if (inputText != null) {
                            if (inputText!!.isNotEmpty()) {
                                // Passing false shows the dialog, which stays up until
                                // translationCompleted hides it.
                                progressBarVisibility(false)
                                activity?.hideKeyboard(binding.outputText)
                                forTranslation(inputText!!)
                            } else {
                                it.showToast("No text to translate")
                            }
                        }
                    } else {
                        it.showToast("No Internet Connection")
                    }
                }

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSpeechTotextBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: sharedPos must be read and the language arrays filled before
        // initializeSpinnerData builds the adapter from them.
        checkSpinnerPosition()
        getSpinnerInfo()
        initializeSpinnerData()
        handleClicks()
        displayAd()
    }

    private fun displayAd() {
        activity?.let {
            val adHelper = NativeAdsHelper(it)
            adHelper.setNativeAd(
                binding.smallAdLayout.splashShimmer,
                binding.smallAdLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native)
            )
            it.showNewBanner(
                binding.bannerContainer,
                getString(R.string.admob_banner_id)
            )
        }
    }

    private fun initializeSpinnerData() {
        // The engine reports readiness later through onInit, so speaking before that may produce
        // nothing.
        tts = TextToSpeech(context, this)
        sharedPos?.let { mainSpinner(it) } ?: mainSpinner(50)
    }

    private fun getSpinnerInfo() {
        // The resource is copied into memory byte by byte, and toString later decodes it with the
        // platform default charset.
        val inputStream: InputStream = resources.openRawResource(R.raw.languagesdata)
        val outStream = ByteArrayOutputStream()
        var i: Int
        try {
            i = inputStream.read()
            while (i != -1) {
                outStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.d("Text Data", "$outStream")

        try {
            // Each element must be an object with "name" and "code". A missing key throws, leaving
            // the entries already read in place and the rest as empty strings.
            val jsonArray = JSONArray(outStream.toString())
            country = Array(jsonArray.length()) { "" }
            countryCode = Array(jsonArray.length()) { "" }

            for (i in 0 until country.size) {
                val json: JSONObject = jsonArray.getJSONObject(i)
                val name: String = json.getString("name")
                val code: String = json.getString("code")
                Log.d("name", "${name.lowercase()} $code ")
                country[i] = name
                countryCode[i] = code
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun mainSpinner(lastPos: Int) {
        try {
            val stateSpinnerArrayAdapter: ArrayAdapter<String>? = activity?.let {
                ArrayAdapter(
                    it,
                    R.layout.custom_spinner_text, country
                )
            }
            stateSpinnerArrayAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.lanSpinner.adapter = stateSpinnerArrayAdapter
            // Restoring the selection also makes the listener fire once the spinner is laid out,
            // which sets inputCode and the flag without a user tap.
            binding.lanSpinner.setSelection(lastPos)
            binding.lanSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    Log.d(
                        "leftSpinner", "onItemSelected: $position      ${countryCode[position]}  ${
                            country[position]
                        }"
                    )
                    parent?.getItemAtPosition(position)

                    inputCode = countryCode[position]
                    spinnerPosition = position

                    activity?.let {
                        // When setFlag returns null, the flag image keeps whatever it showed
                        // before.
                        val inputFlag: Int? = it.setFlag(country[position])
                        inputFlag?.let {
                            binding.lanFlag.setImageResource(it)
                        }
                    }
                    // Saved on every selection, including the one caused by restoring the
                    // position.
                    saveSpinnerPosition()

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            Log.d(
                "TAG",
                "inputSpinner:$e "
            )
        }
    }

    private fun saveSpinnerPosition() {
        // Writes the position under the same preference file and key that checkSpinnerPosition
        // reads.
        activity?.getSharedPreferences("voice_spinner", AppCompatActivity.MODE_PRIVATE)?.edit()
            ?.apply {
                putInt("voice_spinner_position", spinnerPosition)
                apply()
            }?.apply()
    }

    private fun checkSpinnerPosition() {
        // Falls back to index 50 when no position has been stored yet.
        sharedPos =
            activity
                ?.getSharedPreferences(
                    "voice_spinner",
                    AppCompatActivity.MODE_PRIVATE
                )
                ?.getInt(
                    "voice_spinner_position",
                    50
                )
        Log.d("checkSpinnerPosition", "checkSpinnerPosition: $sharedPos")
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun initiateMic(languageCode: String) {
        // Free-form recognition in the selected language. The recognized phrases come back in
        // speakLauncher as a list, and only the first one is used.
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            languageCode
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
        speakLauncher.launch(speechRecognizerIntent)
    }

    private fun forTranslation(inputText: String) {
        initiateTranslation(inputText, inputCode)
    }

    /**
     * A translation is requested only for non-empty text with a known language code. The fragment
     * registers itself as the listener so the result arrives in translationCompleted.
     */
    private fun initiateTranslation(inputString: String, languageCode: String?) {
        if (inputString.isNotEmpty()) {
            activity?.let {
                val newTranslation = NewTranslation(it)
                if (languageCode != null) {
                    newTranslation.runTranslation(inputString, languageCode)
                }
                newTranslation.translationComplete = this

            }
        }


    }

    private fun stopSpeaking() {
        // Guards against a missing engine and only stops audio that is actually playing.
        if (tts != null && tts!!.isSpeaking) {
            tts!!.stop()
        }

    }

    private fun handleClicks() {

        binding.imgMic.setSafeOnClickListener {
            activity?.let {
                if (it.isNetworkConnected()) {
                    // Without a selected language code the tap is silently ignored.
                    inputCode?.let { code ->
                        initiateMic(code)

                    }
                } else {
                    it.showToast("No Internet Connection")
                }
            }
        }

        binding.imgCopy.setSafeOnClickListener {
            if (binding.outputText.text.isNotEmpty()) {
                val text = binding.outputText.text.toString()
                activity?.copyText(text)
            } else {
                activity?.showToast("No text to copy")
            }
        }

        binding.imgDel.setSafeOnClickListener {
            stopSpeaking()
            // Stopping speech first keeps the engine from reading out text that is about to be
            // cleared.
            if (binding.outputText.text.isEmpty()) {
                activity?.showToast("No text detected")
            } else {
                clearData()
            }
        }

        binding.imgShare.setSafeOnClickListener {
            stopSpeaking()
            val text = binding.outputText.text.toString()
            if (text.isNotEmpty()) {
                activity?.shareText(text)
            } else {
                activity?.showToast("No text detected")
            }
        }

        binding.speakIcon.setSafeOnClickListener {
            val text = binding.outputText.text.toString()
            if (text.isNotEmpty()) {
                // QUEUE_FLUSH drops any utterance already queued, so repeated taps restart speech
                // instead of stacking it.
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            } else {
                activity?.showToast("No text detected")
            }
        }

    }

    private fun clearData() {
        stopSpeaking()
        binding.outputText.setText("")
    }

    private fun showInterstitialAd(onAdClosedCallback: (() -> Unit)? = null) {
        // Alternates between running the callback directly and showing an ad. With adCounter 0 the
        // callback runs at once and the counter becomes 1. On the next success the ad is shown
        // with the callback and the counter resets to 0, so every second successful translation
        // gets an ad.
        if (adCounter >= 1) {
            activity?.let {
                InterstitialAdUpdated.getInstance()
                    .showInterstitialAdNew(it, onAdClosedCallback)
            }
            adCounter = 0
        } else {
            onAdClosedCallback?.invoke()
            adCounter++
        }
    }

    /**
     * true hides the shared dialog and false shows it, so each show during translation is paired
     * with a hide in translationCompleted.
     */
    private fun progressBarVisibility(isTranslateComplete: Boolean) {
        if (isTranslateComplete) {
            ProgressBarUtils.hideDialog()
        } else {
            ProgressBarUtils.showDialog(activity, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the host to hide its bottom bar whenever this screen comes back to the foreground,
        // in addition to the request made in onAttach.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped whenever the screen loses focus, so audio does not continue behind
        // another screen.
        stopSpeaking()
    }

    override fun onStop() {
        super.onStop()
        stopSpeaking()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // set US English as language for tts
            val result = tts!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            } else {
                Log.e("TTS", "Initialization")
            }
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    override fun translationCompleted(translation: String, language: String) {
        Log.d("translationS", "translationCompleted: $translation")
        // NETWORK_ISSUE and NO_TRANSLATION are treated as a failed translation. The dialog is
        // hidden and the output is left unchanged.
        if (translation == NewTranslation.NETWORK_ISSUE) {
            progressBarVisibility(true)
            activity?.showToast("There seems to be a network issue!")
        } else if (translation == NewTranslation.NO_TRANSLATION) {
            progressBarVisibility(true)
            activity?.showToast("There seems to be a network issue!")
        } else {
            progressBarVisibility(true)
            // Kept in a field so the delayed ad callback writes the latest translation.
            outPutText = translation
            showInterstitialAd {
                // The screen may be gone by the time the answer comes.
                if (_binding != null) outPutText?.let {
                    binding.outputText.setText(it)
                    binding.outputText.focus()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy and the view's speech engine. Any access to binding after
        // this point throws.
        _binding = null
        // The engine is shut down together with the view. A new one is created in
        // initializeSpinnerData when the view is created again.
        tts?.shutdown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the host's bottom bar as soon as the fragment attaches. onDetach asks the host to
        // show it again.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the hide requested in onAttach and onResume once the fragment leaves its
        // activity.
        mainViewModel.showBottomCallback?.invoke()
    }


}
