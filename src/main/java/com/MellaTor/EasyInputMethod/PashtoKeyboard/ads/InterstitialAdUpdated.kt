/*
 * Loads and shows one AdMob interstitial at a time through a process-wide instance obtained from
 * getInstance. loadInterstitialAd fetches an ad when the network is connected and attaches
 * full-screen callbacks that start a new load after the current ad closes or fails to show.
 * showInterstitialAdNew shows the ready ad and queues the caller's action in onCloseCallback,
 * which those callbacks run. With no ad ready, it starts a load and runs the action at once. The
 * companion holds the shared state: the pending callback, the retry counter and whether an ad is
 * on screen.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {
    var mInterstitialAd: InterstitialAd?= null
        private set
    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        /**
         * Holds the pending action chain. The wrapper built in showInterstitialAdNew clears it
         * after it runs.
         */
        var onCloseCallback : (() -> Unit)? = null
        /**
         * Counts load retries. Nothing in this class resets it, so once it reaches 2, later
         * failures stop retrying.
         */
        var counter: Int=0
        /**
         * The volatile field and the second null check inside synchronized ensure that concurrent
         * first calls create only one instance.
         */
        fun getInstance(): InterstitialAdUpdated =
            instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        /**
         * True from the moment an ad appears until it is dismissed or fails to show. It keeps
         * showInterstitialAdNew from calling show a second time.
         */
        var adShown: Boolean = false
    }

    fun loadInterstitialAd(context: Context) {
        // With no connection, nothing is requested and no callback fires, so a queued
        // onCloseCallback stays waiting.
        if (context.isNetworkConnected()) {
            val adRequest = AdRequest.Builder().build()
            val adId = context.getString(R.string.admob_interistitial)
            InterstitialAd.load(context, adId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {

                    OpenApp.setInterstitialShown(false)
                    // Trace from counter 0: the first failure makes it 1 and retries, and the
                    // second makes it 2 and retries. The third failure invokes the callback
                    // without retrying, so a run of failures makes at most three attempts.
                    if (counter == 2) {
                        onCloseCallback?.invoke()
                    } else {
                        counter++
                        onCloseCallback?.invoke()

                        loadInterstitialAd(context)

                    }
                    adShown = false
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // The ad is kept until it is dismissed or fails to show. Both of those paths
                    // clear it and start the next load.
                    mInterstitialAd = ad

                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onCloseCallback?.invoke()

                            OpenApp.setInterstitialShown(false)
                            mInterstitialAd = null
                            loadInterstitialAd(context)
                            Log.e("InterstitialReload", "Reloaded___")
                            adShown = false
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            OpenApp.setInterstitialShown(false)
                            super.onAdFailedToShowFullScreenContent(error)
                            onCloseCallback?.invoke()
                            // An ad that failed to show can't be shown again, so a fresh one is loaded.
                            mInterstitialAd = null
                            loadInterstitialAd(context)
                            adShown = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            OpenApp.setInterstitialShown(true)
                            super.onAdShowedFullScreenContent()
                            adShown = true

                        }
                    }


                    Log.e("Interstitial____", "AdLoaded____")
                }
            })
        }
    }

    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {



        if (mInterstitialAd != null) {
            // If an ad is already on screen, this call only queues onAction behind it.
            if (!adShown) {
                mInterstitialAd?.show(activity)
            }
            // onAction is deferred until the ad closes or fails to show, after any action already
            // waiting for it. The wrapper clears itself, so it runs at most once.
            val waiting = onCloseCallback
            onCloseCallback = {
                waiting?.invoke()
                onAction?.invoke()
                onCloseCallback = null // Set to null after usage
            }

        } else {
            // With no ad ready, the action is not delayed. The load only prepares an ad for a
            // later call.
            loadInterstitialAd(activity)
            onAction?.invoke()
        }
    }

}
