/*
 * Hosts the app's navigation shell: a NavHostFragment drives the bottom navigation bar and one
 * shared toolbar, whose title, icons and back button are reset on every destination change.
 * onCreate wires things in a set order: the NavController comes first because checkNavigation, the
 * destination listener and back handling all read it, and the exit bottom sheet is built before
 * any back press can show it. Requests to change screen arrive three ways: an int extra on the
 * launching intent, local broadcasts carrying a "broadcast_key" extra, and callbacks this activity
 * stores in the shared MainViewModel. Back presses open the exit sheet on the start screen, may
 * need a double press on the keyboard setup screen, and pop normally elsewhere.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.ActivityMainBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.DialogExitBottomSheatBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.RateDialogBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.IS_NOTIFICATION
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferencesNotification
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.changeToolbarText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideKeyboard
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.rateUs
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.sendEmail
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showInterstitialAdSplash
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.visibleView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Scoped to this activity; the callbacks stored in it by handleBottomVisibility and
     * handleNavigation capture this activity's binding.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController
    /**
     * Created again on every notificationIcon call rather than once in onCreate.
     */
    private lateinit var sharePref:SharedPreferencesNotification
    /**
     * Stays null until loadNativeAd's callback hands over a non-null ad; showBottomAd does nothing
     * while it is null.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Built once in nativeBottomSheetHandling; onBackPressed and showBottomAd read it and its
     * binding, so that call must run before the first back press.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: DialogExitBottomSheatBinding
    /**
     * True only during the 2000 ms window that closeApp opens after the first back press.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Counts notification-icon taps so that every second tap also shows an interstitial: 0 →
     * navigate, becomes 1; next tap → navigate plus ad, back to 0.
     */
    private var adCounterTranslator = 0
    private var adCounter = 0
    /**
     * Last value from the rating bar; it starts at 0, so pressing Yes before touching the stars
     * takes the feedback branch.
     */
    var rate : Float = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeViews()
        // The destination listener is added after this call; NavController calls a newly added
        // listener at once with the current destination, so the toolbar still matches whichever
        // screen checkNavigation opened.
        checkNavigation()
        handleFragmentIcons()
        nativeBottomSheetHandling()
        loadNativeAd()
        onClick()
        handleBottomVisibility()
        handleNavigation()
        registerBroadcast()
    }



    private fun initializeViews() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Makes selecting a bottom item navigate to the destination with the same id, which is why
        // other code sets selectedItemId to switch tabs.
        binding.bottomNav.setupWithNavController(navController)
    }

    // handle fragment icons
    private fun handleFragmentIcons() {

        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Copy and share belong to the notification screen alone; the keyboard setup
            // screen's observer is let go when any screen opens, and added again on that screen.
            notificationIcon(false)
            mainViewModel.isKeyboardSetting.removeObservers(this)
            when (destination.id) {


                // The four bottom-tab screens share one toolbar layout: no back button,
                // notification and rate icons shown, setting icon hidden.
                R.id.homeFragment ->{
                    notificationIcon(false)
                    iconsVisibility(true)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.pashto_keyboard))
                }
                R.id.keyboardFragment ->{
                    iconsVisibility(true)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.keyboard))
                }
                R.id.themesFragment ->{
                    iconsVisibility(true)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.themes))
                }
                R.id.moreFragment ->{
                    iconsVisibility(true)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.more))
                }


                R.id.keyboardBackgroundFragment ->{
                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.keyboard_background))
                     // Each detail screen sets this listener again when it opens, replacing the
                     // previous one; super.onBackPressed skips this activity's override, so the
                     // toolbar arrow never shows the exit sheet or refreshes the exit ad.
                     binding.toolbar.toolbarBack.setOnClickListener {
                         super.onBackPressed()
                     }
                }
                R.id.voiceTranslateFragment ->{
                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.text_translator))
                    binding.toolbar.toolbarBack.setOnClickListener {
                        super.onBackPressed()
                    }
                }
                R.id.speakTranslateFragment ->{
                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.speak_and_translate))
                    binding.toolbar.toolbarBack.setOnClickListener {
                        super.onBackPressed()
                    }
                }
                R.id.notificationFragment ->{
                    notificationIcon(true)
                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.notification))
                    binding.toolbar.toolbarBack.setOnClickListener {

                        super.onBackPressed()
                    }
                    // The notification screen's actions are reached through view-model callbacks;
                    // while a callback is null the tap does nothing.
                    binding.toolbar.copyIcon.setSafeOnClickListener {
                        mainViewModel.copyCallback?.invoke()
                    }
                    binding.toolbar.shareIcon.setSafeOnClickListener {
                        mainViewModel.shareCallback?.invoke()
                    }
                }

                R.id.spellCheckerFragment ->{
                    iconsVisibility(false)
                    settingIcon(true)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.spell_checker))
                    binding.toolbar.toolbarBack.setOnClickListener {
                        super.onBackPressed()
                    }

                    // Same pattern: the spell checker screen supplies openSpellSetting, and a null
                    // callback makes the tap a no-op.
                    binding.toolbar.settingIcon.setSafeOnClickListener {
                        mainViewModel.openSpellSetting?.invoke()
                    }
                }

                R.id.enableKeyboardFragment ->{
                    // A true value hides the back button, matching the setup flow that
                    // checkNavigation's case 0 starts; iconsVisibility below writes the same
                    // guideline and back button, so whichever runs last decides what shows.
                    mainViewModel.isKeyboardSetting.observe(this){isFirstTime ->
                        if (isFirstTime){
                            iconsForKeyboardFragment(true)
                        }else {
                            iconsForKeyboardFragment(false)
                        }
                    }

                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.keyboard_setting))

                    binding.toolbar.toolbarBack.setOnClickListener {
                        super.onBackPressed()
                    }
                }

                R.id.speechTotextFragment ->{
                    iconsVisibility(false)
                    settingIcon(false)
                    changeToolbarText(binding.toolbar.toolbarTitle,getString(R.string.speech_to_text))
                    binding.toolbar.toolbarBack.setOnClickListener {
                        super.onBackPressed()
                    }
                }

            }
        }
    }

    /**
     * Switches between the same two toolbar layouts as iconsVisibility but leaves the notification
     * and rate icons as they are.
     */
    private fun iconsForKeyboardFragment(firstTime: Boolean) {
        if (firstTime){
            binding.toolbar.midGuide.setGuidelinePercent(.05f)
            binding.toolbar.toolbarBack.visibility = View.GONE
        }else {
            binding.toolbar.midGuide.setGuidelinePercent(.11f)
            binding.toolbar.toolbarBack.visibility = View.VISIBLE

        }
    }


    /**
     * Moves the title guideline to 5% when there is no back arrow and to 11% to make room for it,
     * and shows notification and rate icons only on tab screens.
     */
    private fun iconsVisibility(isBottomFragments: Boolean) {
        if (isBottomFragments){
            binding.toolbar.midGuide.setGuidelinePercent(.05f)
            binding.toolbar.toolbarBack.visibility = View.GONE
            binding.toolbar.toolbarNotification.visibility = View.VISIBLE
            binding.toolbar.toolbarRateUs.visibility = View.VISIBLE
        }else {
            binding.toolbar.midGuide.setGuidelinePercent(.11f)
            binding.toolbar.toolbarBack.visibility = View.VISIBLE
            binding.toolbar.toolbarNotification.visibility = View.GONE
            binding.toolbar.toolbarRateUs.visibility = View.GONE
        }
    }
    private fun settingIcon(isSpellFragment:Boolean){
        if (isSpellFragment){
            binding.toolbar.settingIcon.visibleView()
        }else {
            binding.toolbar.settingIcon.hideView()
        }

    }
    /**
     * Copy and share appear only on the notification screen and only when a notification title is
     * stored; with an empty or missing title both stay hidden even there.
     */
    private fun notificationIcon(isNotificationFragment:Boolean){
        sharePref = SharedPreferencesNotification(this)
        val title = sharePref.getString(Constants.notificationTitle, "")
        if (isNotificationFragment && title.isNullOrEmpty().not()){
            binding.toolbar.shareIcon.visibleView()
            binding.toolbar.copyIcon.visibleView()
        }else {
            binding.toolbar.shareIcon.hideView()
            binding.toolbar.copyIcon.hideView()

        }

    }

    private fun onClick() {

        binding.toolbar.toolbarNotification.setSafeOnClickListener {
            displayInterstitial(R.id.action_global_notificationFragment)
        }
        binding.toolbar.toolbarRateUs.setSafeOnClickListener {
            showRateUsDialog()
        }
    }

    /**
     * Builds a new dialog on each call, but rate is a field, so pressing Yes without moving the
     * stars reuses the rating from the last dialog.
     */
    private fun showRateUsDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val rateDialogBinding = RateDialogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(rateDialogBinding.root)


        rateDialogBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            // Handle rating changes
            rate = rating
            // The threshold is strict: 4.5 gives Continue and the store-rating path, while 4.0
            // gives Feedback and the email path.
            if (rate > 4.0){
                rateDialogBinding.buttonYes.setText(R.string.Continue)
                rateDialogBinding.rateMsgText.visibility = View.VISIBLE
            }else {
                rateDialogBinding.buttonYes.setText(R.string.feedback)
                rateDialogBinding.rateMsgText.visibility = View.GONE
            }
        }
        // "Yes" button click listener
        rateDialogBinding.buttonYes.setOnClickListener {
            when{
                rate > 4.0  ->{
                    rateUs(this,this@MainActivity)
                    bottomSheetDialog.dismiss()
                }
                rate <= 4.0 ->{
                    bottomSheetDialog.dismiss()
                    sendEmail(this@MainActivity)
                }
            }

        }

        // "No" button click listener
        rateDialogBinding.buttonNo.setOnClickListener {
            // Dismiss the dialog
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()


    }
    /**
     * Only a non-null result replaces the field, so a failed load leaves any earlier ad in place.
     */
    private fun loadNativeAd() {
        val nativeAdsHelper = NativeAdsHelper(this)
        nativeAdsHelper.loadNativeAds(getString(R.string.admob_native), { nativeAd ->
            if (nativeAd != null) this.nativeAd = nativeAd
        })
    }

    override fun onBackPressed() {
        // Runs on every back press, before the branch is chosen, so the exit sheet's ad frame is
        // filled before the sheet can appear.
        showBottomAd()
        val startDestinationId: Int = navController.graph.startDestinationId
        // On the start destination nothing is popped; the exit sheet decides whether the app
        // closes.
        if (navController.currentDestination != null && startDestinationId == navController.currentDestination!!.id) {
            bottomSheetDialog.show()
        }else if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.enableKeyboardFragment) {
            isKeyboardFirstTime()

        }else {
            super.onBackPressed()
        }
    }

    /**
     * KEYBOARD_CHECK is set to true only when checkNavigation sees extra 0, so opening the setup
     * screen any other way pops it normally.
     */
    private fun isKeyboardFirstTime() {
        if (KEYBOARD_CHECK) {
            // The decision is made on the current value. A true isKeyboardSetting goes to the
            // double-press exit, and false pops normally.
            if (mainViewModel.isKeyboardSetting.value == true) {
                closeApp()
            } else {
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }

    }



    /**
     * The sheet is made once and reused; Exit calls finishAffinity, which finishes this activity
     * together with those below it in the same task.
     */
    private fun nativeBottomSheetHandling() {

        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetBinding = DialogExitBottomSheatBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.CancelBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetBinding.exitBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            finishAffinity()
        }
    }


    /**
     * Navigation always happens first; on every second call the interstitial is also shown and the
     * counter resets.
     */
    private fun displayInterstitial(navigateTo: Int) {
        if (adCounterTranslator >= 1) {
            navigateToFragments(navigateTo)
            showInterstitialAdSplash()
            adCounterTranslator=0
        }else {
            navigateToFragments(navigateTo)
            adCounterTranslator++
        }

    }
    /**
     * Skips navigating when already on the target, so repeated requests don't stack the same
     * screen. The check compares destination ids, so when an action id is passed, as
     * checkNavigation and onClick do, it does not match and navigate runs.
     */
    private fun navigateToFragments(fragmentId: Int) {
        if (navController.currentDestination?.id == fragmentId) return
        navController.navigate(fragmentId)
    }

    /**
     * Binds the loaded ad into the exit sheet's frame with the large layout again on each call;
     * with no ad yet the frame is left as it is.
     */
    private fun showBottomAd(){
        val nativeAd = this.nativeAd
        if (nativeAd != null) {
            val adFrame = bottomSheetBinding.adFramee
            NativeAdsHelper(this).setLoadedNativeAd(
                adFrame,
                R.layout.large_nativead,
                nativeAd
            )
        }
    }

    /**
     * Receives the local broadcasts registered for "broadcast_action" and picks a screen from the
     * "broadcast_key" extra.
     */
    private val statusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra or intent becomes the string "null", which matches no branch, so
            // only the keyboard is hidden.
            val action = intent?.getStringExtra("broadcast_key").toString()
            Log.d("statusReceiver", "onReceive:$action ")



            // The soft keyboard is hidden before any screen change, even for a key that matches no
            // branch.
            hideKeyboard(this@MainActivity,binding.bottomNav)
            when (action){
                "VoiceTranslator" ->{
                    navigateToFragments(R.id.speakTranslateFragment)
                }
                "SpellChecker" ->{
                    navigateToFragments(R.id.spellCheckerFragment)
                }
                "SpeechToText" ->{
                    navigateToFragments(R.id.speechTotextFragment)
                }
                "ImportImage" ->{
                    navigateToFragments(R.id.keyboardBackgroundFragment)

                }
                "ThemesNew" ->{
                    navigateToFragments(R.id.themesFragment)

                }
            }

        }

    }

    /**
     * Lets fragments show or hide the bottom bar through the view model without holding this
     * activity's binding.
     */
    private fun handleBottomVisibility() {
        mainViewModel.showBottomCallback = {
            binding.bottomNav.visibleView()
        }
        mainViewModel.hideBottomCallback = {
            binding.bottomNav.hideView()
        }
    }


    /**
     * Switches tabs by selecting the bottom item, so through setupWithNavController the
     * highlighted item and the shown screen change together.
     */
    private fun handleNavigation() {
        mainViewModel.openKeyboardFragment = {
            binding.bottomNav.selectedItemId = R.id.keyboardFragment
        }
        mainViewModel.openThemesFragment = {
            binding.bottomNav.selectedItemId = R.id.themesFragment
        }
    }


    /**
     * Registered in onCreate and removed in onDestroy; a LocalBroadcastManager receiver only gets
     * broadcasts sent inside this app's process.
     */
    private fun registerBroadcast() {
        val statusIntentFilter = IntentFilter("broadcast_action")
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, statusIntentFilter)
    }
    private fun checkNavigation() {
        // The extra is keyed "1"; when it is absent the default -1 falls into the else branch.
        val data = intent.getIntExtra("1",-1)
        Log.d("checkNavigation", "checkNavigation:$data ")
        when(data){
            0 ->{
                // Case 0 starts the keyboard setup flow: the view model flag drives the setup
                // screen's toolbar, and KEYBOARD_CHECK drives its back handling.
                mainViewModel.checkKeyboardFragment(true)
                KEYBOARD_CHECK = true
                navigateToFragments(R.id.action_global_enableKeyboardFragment)
            }
            1 ->{
                navigateToFragments(R.id.action_global_speakTranslateFragment)
            }
            2->{
                // Themes is a bottom tab, so it is opened by selecting the item rather than by
                // navigating.
                binding.bottomNav.selectedItemId = R.id.themesFragment
            }
            3 ->{
                navigateToFragments(R.id.action_global_spellCheckerFragment)

            }
            4 ->{
                navigateToFragments(R.id.action_global_keyboardBackgroundFragment)

            }
            5 ->{
                navigateToFragments(R.id.action_global_speechTotextFragment)
            }
            else ->{
                // Any other value clears the keyboard-setup state; cases 1 to 5 leave
                // KEYBOARD_CHECK as it was.
                mainViewModel.checkKeyboardFragment(false)
                KEYBOARD_CHECK = false
                // IS_NOTIFICATION is consumed once: it opens the notification screen and is
                // cleared so later launches don't repeat it.
                if (IS_NOTIFICATION){
                    navigateToFragments(R.id.action_global_notificationFragment)
                    IS_NOTIFICATION = false
                }

            }
        }

    }


    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered; it
     * is caught and printed so onDestroy goes on.
     */
    private fun unregisterBroadcast() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace() // Log the exception details for debugging
        }
    }

    /**
     * The first press sets the flag and shows a toast; a second press within 2000 ms finishes the
     * task's activities. A press at 2500 ms finds the flag reset by the posted runnable and starts
     * the window again.
     */
    private fun closeApp() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            showToast(this, "Please click BACK again to exit")

            // Reset the flag after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is removed only here, so it keeps working while the activity is stopped in
        // the background.
        unregisterBroadcast()
    }
}
