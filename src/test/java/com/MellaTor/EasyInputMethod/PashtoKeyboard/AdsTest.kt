package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.AppOpenLoading
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** An interstitial that has loaded; it closes when the test says so. */
    class LoadedInterstitial : InterstitialAd() {
        var shown = 0
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun show(activity: Activity) {
            shown++
        }
    }

    private fun adLoaded(ad: InterstitialAd?) {
        InterstitialAdUpdated::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
            .set(InterstitialAdUpdated.getInstance(), ad)
    }

    @After
    fun noAdLeft() {
        adLoaded(null)
        InterstitialAdUpdated.onCloseCallback = null
    }

    @Test
    fun withNoAdTheNativeAndBannerPlacesGoAway() {
        val main = TestSupport.launchMain().get()
        val nativeAd = main.findViewById<View>(R.id.nativeAd)
        assertEquals(View.GONE, nativeAd.findViewById<View>(R.id.splash_shimmer).visibility)
        assertEquals(View.GONE, nativeAd.findViewById<View>(R.id.native_adContainerView).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.banner_container).visibility)
        TestSupport.carousel(main, 4)
        val smallAd = main.findViewById<View>(R.id.small_ad_layout)
        assertEquals(View.GONE, smallAd.findViewById<View>(R.id.splash_shimmer).visibility)
    }

    @Test
    fun theAppOpenLoadingDialogShowsUntilTheAdAnswerComes() {
        val launcher = Intent(Intent.ACTION_MAIN).setClass(TestSupport.context, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<AppOpenLoading>().single()
        TestSupport.idle()
        assertFalse(loading.isShowing)
    }

    @Test
    fun everySecondActionShowsTheInterstitialAndWaitsForIt() {
        TestSupport.enableKeyboard()
        val ad = LoadedInterstitial()
        adLoaded(ad)
        val main = TestSupport.launchMain().get()
        TestSupport.click(main, R.id.backgroundsCardView)
        assertEquals(0, ad.shown)
        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.click(main, R.id.backgroundsCardView)
        assertEquals("the second action shows it", 1, ad.shown)
        assertEquals(R.id.keyboardBackgroundFragment, TestSupport.destination(main))

        TestSupport.tab(main, R.id.themesFragment)
        val list = main.findViewById<RecyclerView>(R.id.themeRv)
        val prefs = main.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        fun pick(position: Int) {
            list.scrollToPosition(position)
            TestSupport.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.themeImg).performClick()
            TestSupport.idle(2000)
        }
        pick(2)
        assertEquals(2, prefs.getInt("themePosition", -1))
        pick(5)
        assertEquals(2, ad.shown)
        assertEquals("applied when the ad closes", 2, prefs.getInt("themePosition", -1))
        InterstitialAdUpdated.onCloseCallback!!.invoke()
        assertEquals(5, prefs.getInt("themePosition", -1))
    }
}
