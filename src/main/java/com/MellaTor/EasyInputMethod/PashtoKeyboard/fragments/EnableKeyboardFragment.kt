/*
 * Guides the user through three stages of setting up this keyboard: enabling it in system input
 * settings, choosing it as the current input method, and confirming. Each time the fragment
 * resumes, it works out the stage from whether the IME is enabled and whether it is the default,
 * then shows the matching view group. A receiver for input-method-changed broadcasts is registered
 * with the view and recomputes the stage while the system picker is in use. The binding and the
 * receiver both live from onViewCreated until onDestroyView.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.broadcast.InputMethodReceiver
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentEnableKeyboardBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ime.PashtoIME
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.UncachedInputMethodManagerUtils
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel

class EnableKeyboardFragment : Fragment(), InputMethodReceiver.OnInputMethodReceive {

    private var _binding: FragmentEnableKeyboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is nulled when the view is destroyed.
     */
    private val binding get() = _binding!!
    private var mImm: InputMethodManager? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var mReceiver: InputMethodReceiver
    // 1 = enable in settings, 2 = pick the keyboard, 3 = keyboard selected
    private var screens = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentEnableKeyboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayNative()
        initiateBroadcastReceiver()
        handleButton()

    }

    private fun handleButton() {
        binding.btnSetting.setSafeOnClickListener {

            enableKeyBoard()
        }

        // Both buttons open the system input method chooser, where switching keyboards sends the
        // broadcast that onReceive handles.
        binding.btnEnable.setSafeOnClickListener {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }
        binding.btnDisable.setSafeOnClickListener {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }
        // Clears the view-model flag and the shared KEYBOARD_CHECK flag before leaving, so the
        // caller sees setup as finished.
        binding.btnDone.setSafeOnClickListener {
            mainViewModel.checkKeyboardFragment(false)
            KEYBOARD_CHECK = false
            findNavController().navigateUp()
        }
    }


    private fun displayNative() {
        with(binding) {

            adLayout.splashShimmer.startShimmer()


            activity?.let { act ->


                val nativeAdsHelper = NativeAdsHelper(act)


                // The shimmer keeps running until the helper invokes the trailing callback, which
                // stops it.
                nativeAdsHelper.setNativeAd(adLayout.splashShimmer,
                    adLayout.nativeAdContainerView,
                    R.layout.large_nativead,
                    getString(R.string.admob_native),
                    {
                        adLayout.splashShimmer.stopShimmer()
                    }
                )
            }
        }
    }

    private fun initiateBroadcastReceiver() {
        mReceiver = InputMethodReceiver(this)
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Registered on the activity rather than the fragment, so onDestroyView has to unregister
        // it or it outlives the view.
        activity?.registerReceiver(mReceiver, filter)
        mImm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }


    private fun enableKeyBoard() {
        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    /**
     * True only when this keyboard is the current default input method, not merely enabled in
     * settings.
     */
    private fun isDefaultInputMethod() : Boolean {
        val context = activity ?: return false
        // The secure setting holds the default IME as a flattened component name. Parsing it and
        // comparing ComponentName objects means a different default keyboard yields false.
        val enabled = ComponentName.unflattenFromString(Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD))
        return ComponentName(context, PashtoIME::class.java) == enabled
    }



    private fun setScreenSetup() {

        // Any value outside 1 to 3 leaves every group's visibility as it was.
        when(screens){
            1 -> { screen1() }
            2 -> { screen2() }
            3 -> { screen3() }
        }
    }

    private fun screen1() {
        binding.apply {
        settingGroup.visibility = View.VISIBLE
            enableGroup.visibility = View.GONE
            disableGroup.visibility = View.GONE
            doneGroup.visibility = View.GONE
        }
    }

    private fun screen2() {
        binding.apply {
            settingGroup.visibility = View.GONE
            enableGroup.visibility = View.VISIBLE
            disableGroup.visibility = View.GONE
            doneGroup.visibility = View.GONE
        }
    }
    private fun screen3() {
        binding.apply {
            txtDisable.text = resources.getString(R.string.disable_instruction)
            settingGroup.visibility = View.GONE
            enableGroup.visibility = View.GONE
            disableGroup.visibility = View.VISIBLE
            doneGroup.visibility = View.VISIBLE
        }
    }

    private fun checkKeyboardExit() {
        // Stage rules: not enabled gives 1; enabled but not default gives 2; enabled and default
        // gives 3. For example, if the keyboard was just enabled in settings while another
        // keyboard is still the default, the result is 2.
        val isThisImEnabled = UncachedInputMethodManagerUtils.isThisImeEnabled(
            activity,
            mImm
        )

        if (isThisImEnabled) {
            screens = 2
            if (isDefaultInputMethod()) {
                screens = 3
            }
        } else {
            screens = 1
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every return from system settings, so the stage reflects changes made there. It
        // must come before setScreenSetup, which only reads screens.
        checkKeyboardExit()
        setScreenSetup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets teardown finish.
        try {
            activity?.unregisterReceiver(mReceiver)
        } catch (e : IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onReceive() {
         // Sets stage 3 when this keyboard became the default and stage 2 otherwise, updating the
         // shared flags to match before redrawing. This path never selects stage 1.
         if (isDefaultInputMethod()) {
            KEYBOARD_STATE = false
            screens = 3
        } else {
            KEYBOARD_STATE = true
            KEYBOARD_CHECK = true
            screens = 2
        }
        setScreenSetup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Invokes the view model's hide callback if one is set; onDetach invokes the matching show
        // callback, so the two stay paired over the fragment's attachment.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        mainViewModel.showBottomCallback?.invoke()
    }
}
