/*
 * Robolectric tests of the app's ad placements: native and banner places hide when no ad comes,
 * the app-open loading dialog stays until an answer comes, the splash goes on only when its
 * interstitial closes, an ad that fails to show is replaced, and every second action shows an
 * interstitial. LoadedInterstitial is a fake ad that counts shows, and ServedInterstitials
 * replaces the SDK's static load with one that hands out a new fake each time. adLoaded writes
 * InterstitialAdUpdated's private ad field by reflection, and noAdLeft resets that singleton after
 * every test so no state leaks into the next.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.AppOpenLoading
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * RobolectricTestRunner runs the activities and Android classes on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** An interstitial that has loaded; it closes when the test says so, or fails to show when told to. */
    class LoadedInterstitial : InterstitialAd() {
        /**
         * Counts calls to show; a show never closes the ad, so a test closes it by invoking
         * InterstitialAdUpdated.onCloseCallback.
         */
        var shown = 0
        /**
         * When set, show posts the failure callback to the main looper, so it arrives on a later
         * looper turn rather than inside show.
         */
        var failsToShow = false
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        /**
         * The callback that the code under test installs is kept, so the fake can fire its
         * failure.
         */
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun show(activity: Activity) {
            shown++
            if (failsToShow) Handler(Looper.getMainLooper()).post { callback?.onAdFailedToShowFullScreenContent(AdError(0, "", "")) }
        }
    }

    /** The ad service's part, where a test asks for it: every load hands out a new ad. */
    @Implements(InterstitialAd::class)
    class ServedInterstitials {
        companion object {
            /**
             * Grows by one with every load and is never cleared, so tests read the newest ad with
             * last().
             */
            val served = mutableListOf<LoadedInterstitial>()

            @JvmStatic
            @Implementation
            fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
                val ad = LoadedInterstitial().also { served += it }
                // onAdLoaded is posted, so the ad reaches the caller only when the main looper
                // runs.
                Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(ad) }
            }
        }
    }

    private fun adLoaded(ad: InterstitialAd?) {
        // A null ad stands for "nothing loaded".
        InterstitialAdUpdated::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
            .set(InterstitialAdUpdated.getInstance(), ad)
    }

    @After
    fun noAdLeft() {
        // The singleton outlives each test, so its ad and close callback are cleared here.
        adLoaded(null)
        InterstitialAdUpdated.onCloseCallback = null
    }

    @Test
    fun withNoAdTheNativeAndBannerPlacesGoAway() {
        // No adLoaded call here, so no interstitial is set before MainActivity starts.
        val main = TestSupport.launchMain().get()
        val nativeAd = main.findViewById<View>(R.id.nativeAd)
        // The shimmer, native container and banner are all expected GONE.
        assertEquals(View.GONE, nativeAd.findViewById<View>(R.id.splash_shimmer).visibility)
        assertEquals(View.GONE, nativeAd.findViewById<View>(R.id.native_adContainerView).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.banner_container).visibility)
        TestSupport.carousel(main, 4)
        val smallAd = main.findViewById<View>(R.id.small_ad_layout)
        // The small ad layout's shimmer is also expected GONE.
        assertEquals(View.GONE, smallAd.findViewById<View>(R.id.splash_shimmer).visibility)
    }

    @Test
    fun theAppOpenLoadingDialogShowsUntilTheAdAnswerComes() {
        val launcher = Intent(Intent.ACTION_MAIN).setClass(TestSupport.context, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // single() fails unless exactly one AppOpenLoading dialog is showing after setup.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<AppOpenLoading>().single()
        TestSupport.idle()
        // Once the looper has run, the dialog must be dismissed.
        assertFalse(loading.isShowing)
    }

    @Test
    fun theSplashGoesOnOnlyWhenItsInterstitialCloses() {
        val ad = LoadedInterstitial()
        // The ad is in place before the splash starts.
        adLoaded(ad)
        TestSupport.freshProcess()
        val launcher = Intent(Intent.ACTION_MAIN).setClass(TestSupport.context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        TestSupport.idle(7000)
        TestSupport.click(splash, R.id.get_started_image_view)
        assertEquals(1, ad.shown)
        // Right after the tap the ad has shown once and no activity has started yet.
        assertEquals(emptyList<Intent>(), TestSupport.started())
        // Invoking the close callback plays the user closing the ad.
        InterstitialAdUpdated.onCloseCallback!!.invoke()
        // Only after the close is MainActivity started, exactly once, and the splash finishes.
        assertEquals(MainActivity::class.java.name, TestSupport.started().single().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    @Config(shadows = [ServedInterstitials::class], instrumentedPackages = ["com.google.android.gms.ads.interstitial"])
    fun anAdThatFailsToShowGivesWayToANewOne() {
        val main = TestSupport.launchMain().get()
        val ads = InterstitialAdUpdated.getInstance()
        // The first call starts a load; idle delivers the served ad.
        ads.showInterstitialAdNew(main)
        TestSupport.idle()
        val first = ServedInterstitials.served.last().apply { failsToShow = true }
        var wentOn = false
        // The second call shows the failing ad; its failure must still run the action.
        ads.showInterstitialAdNew(main) { wentOn = true }
        TestSupport.idle()
        assertTrue(wentOn)
        // The third call must leave the failed ad at one show and show the newest served ad once.
        ads.showInterstitialAdNew(main)
        TestSupport.idle()
        assertEquals(1, first.shown)
        assertEquals("a new ad shows", 1, ServedInterstitials.served.last().shown)
    }

    @Test
    fun everySecondActionShowsTheInterstitialAndWaitsForIt() {
        // enableKeyboard runs before MainActivity starts.
        TestSupport.enableKeyboard()
        val ad = LoadedInterstitial()
        adLoaded(ad)
        val main = TestSupport.launchMain().get()
        // First action: the counter moves on and no ad shows.
        TestSupport.click(main, R.id.backgroundsCardView)
        assertEquals(0, ad.shown)
        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.click(main, R.id.backgroundsCardView)
        // The second action shows the interstitial.
        assertEquals("the second action shows it", 1, ad.shown)
        // After that second action the destination is keyboardBackgroundFragment.
        assertEquals(R.id.keyboardBackgroundFragment, TestSupport.destination(main))

        TestSupport.tab(main, R.id.themesFragment)
        val list = main.findViewById<RecyclerView>(R.id.themeRv)
        // The themes screen stores its choice in "sharepref", not in app_preferences.
        val prefs = main.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        fun pick(position: Int) {
            list.scrollToPosition(position)
            TestSupport.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.themeImg).performClick()
            // Each pick scrolls the item into view, taps its image and runs the looper.
            TestSupport.idle(2000)
        }
        pick(2)
        // The first pick is applied at once.
        assertEquals(2, prefs.getInt("themePosition", -1))
        pick(5)
        // The second pick shows the interstitial, its second show in this test.
        assertEquals(2, ad.shown)
        // While the ad is open, the earlier theme stays stored.
        assertEquals("applied when the ad closes", 2, prefs.getInt("themePosition", -1))
        InterstitialAdUpdated.onCloseCallback!!.invoke()
        // Closing the ad applies the pending pick.
        assertEquals(5, prefs.getInt("themePosition", -1))
    }
}
