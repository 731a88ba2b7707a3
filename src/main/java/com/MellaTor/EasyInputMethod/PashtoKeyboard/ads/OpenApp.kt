/*
 * Counts the app's started activities through lifecycle callbacks it registers on construction,
 * and loads an app-open ad whenever that count rises from zero. isForegrounded reads the count.
 * The companion flag, set through setInterstitialShown, suppresses the ad while it is true. The
 * loading dialog opens before each request and is dismissed on both success and failure.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ads: when the app comes to the front and no interstitial is on screen, the loading
 * dialog shows while an app-open ad is asked for, and closes when the answer comes.
 */
class OpenApp(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    val isForegrounded: Boolean get() = startedActivities > 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The post-increment compares the old count, so only the step from 0 to 1 triggers an ad.
     * Moving between two activities starts the new one before the old one stops, so the count goes
     * 1, 2, 1 and no ad is requested.
     */
    override fun onActivityStarted(activity: Activity) {
        // The first started activity brings the app to the front.
        if (startedActivities++ == 0 && !interstitialShown) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    private fun showAdIfAvailable(activity: Activity) {
        val loading = AppOpenLoading(activity)
        loading.show()
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading.dismiss()
                    // The ad is shown over the activity whose start triggered the request.
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading.dismiss()
                }
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and can be set before any
         * instance exists.
         */
        private var interstitialShown = false

        fun setInterstitialShown(shown: Boolean) {
            interstitialShown = shown
        }
    }
}
