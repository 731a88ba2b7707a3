/*
 * Lets the user pick a source and a target language from two spinners, speak in the source
 * language through the system speech recognizer, and collect each translation as a row that can be
 * spoken, copied, shared or deleted. onViewCreated fixes the order: the language list is read from
 * a raw JSON resource into two parallel arrays, saved spinner positions are read back, and only
 * then are the spinners built. Spinner selections set the language codes and names in fields and
 * save the positions. A recognized phrase goes to NewTranslation, whose answer comes back through
 * translationCompleted and is added to the list shared with the adapter.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter.SpeakTranslateAdapter
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentSpeakTranslateBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.model.SpeakTranslateModel
import com.MellaTor.EasyInputMethod.PashtoKeyboard.translation.NewTranslation
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.copyText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isNetworkConnected
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setFlag
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.shareText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import org.json.JSONArray

/**
 * Implements TranslationComplete to receive translation results, and SpeakerItems so list rows can
 * call speak, copy, share and delete with their position.
 */
class SpeakTranslateFragment : Fragment(),
    NewTranslation.TranslationComplete, SpeakTranslateAdapter.SpeakerItems {


    private var _binding: FragmentSpeakTranslateBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the bottom-bar callbacks invoked on attach, resume and
     * detach are the ones the activity registered.
     */
    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Nullable so stopSpeaking does nothing before the engine is created in onViewCreated.
     */
    private var tts: TextToSpeech? = null
    /**
     * Assigned only when the recognizer returns a result; translationCompleted reads it, which is
     * safe because a translation starts only after such a result.
     */
    private lateinit var inputText: String
    private var rightName: String?=null
    private var leftName: String?=null
    /**
     * Language codes at the current left and right spinner positions; both stay null until each
     * spinner's listener has fired.
     */
    private var inputCode: String? = null
    private var outputCode: String? = null
    private var outPutText: String? = null
    /**
     * Current spinner indices, used by the swap button and saved to preferences; temp is used only
     * during the swap.
     */
    private var leftPosition = 0
    private var rightPosition = 0
    private var temp = 0
    /**
     * Positions restored from preferences; null only when there was no activity to read them from,
     * in which case init falls back to 15 and 50.
     */
    private var leftPos: Int? = 0
    private var rightPos: Int? = 0

    /**
     * Alternates between 0 and 1 in showInterstitialAd.
     */
    private var adCounter = 0

    /**
     * The same list instance is handed to the adapter, so adding and removing items here changes
     * what the adapter shows.
     */
    private lateinit var speakList: MutableList<SpeakTranslateModel>
    private lateinit var adapter: SpeakTranslateAdapter

    /**
     * Parallel arrays: index k in both comes from the k-th JSON object, so one spinner position
     * selects a name and its code together.
     */
    private lateinit var country: Array<String>
    private lateinit var countryCode: Array<String>

    /**
     * Chooses the target side when a speech result arrives; the mic button always sets 0.
     */
    private var micViewType = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSpeakTranslateBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * getSpinnerData and checkSpinnerPosition must run before init, because the spinners read the
     * country array and the saved positions. The ad-loaded callback from preLoadNativeAd writes to
     * adapter, which initRecycle assigns later in this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTextToSpeech()
        preLoadNativeAd()
        getSpinnerData()
        checkSpinnerPosition()
        displayNativeAd()
        initRecycle()
        init()
        handleClicks()
    }

    private fun initTextToSpeech() {
        // The callback runs once the engine is ready; on any status but ERROR it sets English as
        // the starting language, and speak later sets the language for each item.
        tts = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR) {
                tts?.language = Locale("en")
            }
        }
    }

    private fun init() {
        // Uses the saved or default position; the literal 15 or 50 is used only when the
        // preferences could not be read.
        leftPos?.let { leftSpinner(it) } ?:leftSpinner(15)
        rightPos?.let { rightSpinner(it) }?: rightSpinner(50)

    }
    private fun initRecycle() {

        // The adapter is not attached to the RecyclerView here; translationCompleted attaches it
        // after the first result.
        speakList = ArrayList()
        adapter = SpeakTranslateAdapter(speakList, this)

        binding.speakRecycle.hasFixedSize()
        binding.speakRecycle.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

    }

    /**
     * Fills the ad layout that nativeAdVisibility shows while the list is empty.
     */
    private fun displayNativeAd() {
        activity?.let { act ->
            val nativeAds: NativeAdsHelper = NativeAdsHelper(act)
            nativeAds.setNativeAd(
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.large_nativead,
                getString(R.string.admob_native)
            )
        }
    }

    private fun handleClicks() {

        // Swap source and target languages
        binding.imgViewButtonSwapLang.setOnClickListener {
            // Example: left 15 and right 50 become left 50 and right 15; setSelection then fires
            // both listeners, which update the codes, names and flags and save the new positions.
            temp = leftPosition
            leftPosition = rightPosition
            rightPosition = temp
            binding.spinnerLangTranslateFrom.setSelection(leftPosition)
            binding.spinnerLangTranslateTo.setSelection(rightPosition)
        }
        binding.translatorMic.setSafeOnClickListener {

            micViewType = 0
            activity?.let { act ->
                if (act.isNetworkConnected()) {
                    Log.d("translatorMic", "handleClicks: $inputCode    $outputCode")
                    // If neither spinner has reported a selection yet, both codes are null, so
                    // they compare equal and the toast is shown.
                    if (inputCode == outputCode) {
                        act.showToast("Both languages are same")
                    } else {
                        // Recognition uses the source language code, and any current speech is
                        // stopped before the recognizer opens.
                        inputCode?.let { lanCode ->
                            stopSpeaking()
                            initiateMic(lanCode)
                        }
                    }
                } else {
                    act.showToast("No Internet Connection")
                }
            }
        }
    }
    private fun getSpinnerData() {
        // Copies the whole raw resource into memory one byte at a time; stream.toString() then
        // decodes it with the platform default charset.
        val inputStream: InputStream = resources.openRawResource(R.raw.languagesdata)
        val stream = ByteArrayOutputStream()

        try {
            var i: Int
            i = inputStream.read()
            while (i != -1) {
                stream.write(i)
                i = inputStream.read()
            }

            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.v("Text Data", stream.toString())

        try {
            // Expects an array of objects that each have "name" and "code". If parsing fails, the
            // arrays stay unassigned; if one entry fails, it and every later entry stay empty
            // strings.
            val jsonArray = JSONArray(stream.toString())
            country = Array<String>(jsonArray.length()) { "" }
            countryCode = Array<String>(jsonArray.length()) { "" }
            for (k in 0..jsonArray.length() - 1) {

                val jsonObject = jsonArray.getJSONObject(k)
                country[k] = jsonObject.getString("name")
                countryCode[k] = jsonObject.getString("code")
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
    private fun leftSpinner(lastPos: Int) {
        try {

            // With no activity the adapter is null and the spinner gets no items.
            val adapterData = activity?.let { ArrayAdapter<String>(it,R.layout.support_simple_spinner_dropdown_item, country) }
            adapterData?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerLangTranslateFrom.adapter = adapterData
            // The listener is set after the selection; Spinner reports its current selection to
            // the listener on layout, so inputCode is set without the user touching it.
            binding.spinnerLangTranslateFrom.setSelection(lastPos)

            binding.spinnerLangTranslateFrom.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {


                        Log.d("leftSpinner", "onItemSelected: $position      ${countryCode[position]}  ${country[position]}")
                        parent?.getItemAtPosition(position)
                        // The same position indexes both parallel arrays, so the code always
                        // matches the displayed name.
                        inputCode = countryCode[position]
                        leftPosition = position
                        activity?.let { act ->
                            val flag = setFlag(act, country[position])
                            flag?.let { binding.leftFlag.setImageResource(it) }
                        }

                        leftName = country[position]
                        saveSpinnerPosition(true)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }


        } catch (e: Exception) {
            // Any setup failure, including arrays left unassigned by a failed JSON parse, is only
            // logged, and the spinner stays as it was.
            Log.d("TAG", "inputSpinner:$e ")
        }
    }



    /**
     * Mirrors leftSpinner for the target language, writing outputCode, rightPosition, rightName
     * and the right flag.
     */
    private fun rightSpinner(lastPos: Int) {
        try {

            val adapterData =
                activity?.let { ArrayAdapter<String>(it,R.layout.support_simple_spinner_dropdown_item, country) }
            adapterData?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.spinnerLangTranslateTo.adapter = adapterData
            binding.spinnerLangTranslateTo.setSelection(lastPos)

            binding.spinnerLangTranslateTo.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        Log.d("rightSpinner", "onItemSelected: $position      ${countryCode[position]}   ${country[position]}")


                        parent?.getItemAtPosition(position)
                        outputCode = countryCode[position]
                        rightPosition = position
                        activity?.let { act ->
                            val flag = setFlag(act, country[position])
                            flag?.let { binding.rightFlag.setImageResource(it) }
                        }

                        rightName = country[position]
                        saveSpinnerPosition(false)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }


        } catch (e: Exception) {
            Log.d("TAG", "inputSpinner:$e ")
        }
    }
    /**
     * Each side writes its own key in the "speak_spinner" file, and checkSpinnerPosition reads
     * both back on the next view creation.
     */
    private fun saveSpinnerPosition(isLeft:Boolean) {

        if (isLeft) {
            activity?.getSharedPreferences("speak_spinner", Context.MODE_PRIVATE)?.edit()?.apply {
                putInt("speak_left_spinner_position", leftPosition)
                   apply()
            }?.apply()
        } else {
            activity?.getSharedPreferences("speak_spinner", Context.MODE_PRIVATE)?.edit()?.apply {
                putInt("speak_right_spinner_position", rightPosition)
                apply()
            }?.apply()
        }
    }
    private fun checkSpinnerPosition() {
        val preferences = activity?.getSharedPreferences("speak_spinner", Context.MODE_PRIVATE)
        // A missing key yields 15 on the left and 50 on the right.
        leftPos = preferences?.getInt("speak_left_spinner_position", 15)
        rightPos = preferences?.getInt("speak_right_spinner_position", 50)
    }
    /**
     * Opens the system recognizer with the free-form model in lanCode; speakLauncher handles the
     * answer.
     */
    private fun initiateMic(lanCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, lanCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        speakLauncher.launch(intent)
    }
    /**
     * Registered while the fragment's properties are initialized, as the Activity Result API
     * requires registration before the fragment is created.
     */
    private val speakLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Takes the first entry in the recognizer's result list.
            val speechResult: String? = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            inputText = speechResult.toString()
            Log.d("lan_code", ": $inputCode     $outputCode    $micViewType")
            // 0 translates into the right spinner's language and 1 into the left's; any other
            // value drops the result.
            when (micViewType) {
                0 -> forTranslation(inputText, true)
                1 -> forTranslation(inputText, false)
            }
        }
    }
    /**
     * isLeft selects outputCode as the target; otherwise the text is translated into inputCode.
     */
    private fun forTranslation(inputString: String, isLeft: Boolean) {
        if (isLeft) {
            initiateTranslation(inputString, outputCode)
        } else {
            initiateTranslation(inputString, inputCode)
        }
    }
    private fun initiateTranslation(inputString: String, languageCode: String?) {
        // An empty phrase starts nothing, and a null language code skips runTranslation.
        if (inputString.isNotEmpty()) {
            activity?.let { act ->
                val translation = NewTranslation(act)
                languageCode?.let { translation.runTranslation(inputString, it) }
                translation.setTranslationComplete(this)
            }
        }
    }
    private fun stopSpeaking() {
        tts?.apply {
            if (isSpeaking) {
                stop()
            }
        }
    }
    /**
     * Loads an ad for the adapter, which places it among the list rows.
     */
    private fun preLoadNativeAd() {
        activity?.let { act ->
            val nativeAds: NativeAdsHelper = NativeAdsHelper(act)
            nativeAds.loadNativeAds(getString(R.string.admob_native), { ad ->
                ad?.let {
                    adapter.updateADinView(it)
                }
            })
        }
    }
    override fun translationCompleted(translation: String, language: String) {

        Log.d("translationT", "translationCompleted: $translation")
        // The screen may be gone by the time the answer comes.
        if (_binding == null) return
        // NETWORK_ISSUE and NO_TRANSLATION are failure results. Neither adds an item to the list.
        if (translation == NewTranslation.NETWORK_ISSUE) {
            activity?.showToast("There seems to be a network issue!")
        } else if (translation == NewTranslation.NO_TRANSLATION) {
            activity?.showToast("There seems to be a network issue!")
        } else {
            // At least one item now exists, so the list replaces the ad layout.
            nativeAdVisibility(false)
            outPutText = translation
            // The codes and names are read when the result arrives, and the row keeps them for
            // later speech.
            speakList.add(SpeakTranslateModel(inputText, translation, inputCode!!, outputCode!!,leftName!!,rightName!!))
            // The adapter is attached and scrolled inside the callback, so this runs directly or
            // is passed on to the interstitial as its closing action.
            showInterstitialAd {
                binding.speakRecycle.adapter = adapter
                // The list is not empty here, so itemCount - 1 is the newest row.
                binding.speakRecycle.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * Each row is spoken in its own target language, because the TTS locale is set from the row's
     * stored code, and QUEUE_FLUSH drops any speech still queued.
     */
    override fun speak(position: Int) {
        val outputText = speakList[position].outputString

        if (outputText.isNotEmpty()) {
            val outputCode = speakList[position].outputCode
            tts?.language = Locale(outputCode)
            tts?.speak(outputText, TextToSpeech.QUEUE_FLUSH, null, null)
        } else {
            activity?.showToast("No text detected")
        }
    }

    override fun copy(position: Int) {

        val outputText = speakList[position].outputString
        activity?.copyText(outputText)
    }

    override fun share(position: Int) {
        stopSpeaking()
        val outputText = speakList[position].outputString
        activity?.shareText(outputText)
    }
    /**
     * Stops speech so a removed row is not left speaking; removing the last row brings the ad
     * layout back.
     */
    override fun delete(position: Int) {
        stopSpeaking()
        speakList.removeAt(position)
        adapter.notifyDataSetChanged()
        if (adapter.itemCount == 0) {
            nativeAdVisibility(true)
        }
    }
    /**
     * The list and the ad layout are never shown together: true shows the ad, false shows the
     * list.
     */
    private fun nativeAdVisibility(isListEmpty: Boolean) {
        if (isListEmpty) {
            binding.speakRecycle.visibility = View.GONE
            binding.adLayout.rootLayout.visibility = View.VISIBLE
        } else {
            binding.speakRecycle.visibility = View.VISIBLE
            binding.adLayout.rootLayout.visibility = View.GONE
        }
    }
    // Shows an interstitial on every second call; otherwise runs the callback directly
    private fun showInterstitialAd(onClosed: (() -> Unit)? = null) {
        // Example: the first call runs onClosed and sets the counter to 1; the second shows the ad
        // and resets it to 0.
        if (adCounter >= 1) {
            activity?.let {
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(it, onClosed)
            }
            adCounter = 0
        }else{
            onClosed?.invoke()
            adCounter++
        }

    }


    /**
     * Hides the host's bottom UI on every return to the screen, as onAttach does; onDetach shows
     * it again.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.hideBottomCallback?.invoke()
    }

    /**
     * Speech is stopped at pause, stop and destroy, so it does not go on after the screen leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopSpeaking()
    }
    override fun onStop() {
        super.onStop()
        stopSpeaking()
    }
    override fun onDestroy() {
        super.onDestroy()
        stopSpeaking()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        mainViewModel.showBottomCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references so the fragment does not hold the destroyed view, and lets
        // go of the view's speech engine.
        _binding = null
        tts?.shutdown()
    }

}
