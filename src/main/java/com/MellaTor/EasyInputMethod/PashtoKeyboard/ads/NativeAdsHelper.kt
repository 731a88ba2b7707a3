/*
 * Loads native ads by ad unit id and places them in a caller's frame, with a shimmer placeholder
 * shown meanwhile. setNativeAd starts the shimmer and calls loadNativeAds. An ad that arrives goes
 * to setLoadedNativeAd, which inflates the given NativeAdView layout, binds only the asset views
 * that layout contains, swaps it into the frame and hides the shimmer. A failure hides both views
 * instead. onDone runs after either outcome, and setLoadedNativeAd also serves callers that
 * already hold an ad and have no shimmer.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val context: Context) {

    /** Loads a native ad; the callback gets it, or null when none came. */
    fun loadNativeAds(adsId: String, callback: (NativeAd?) -> Unit) {
        // Each call makes one ad request. Success reaches the callback through forNativeAd and
        // failure through the listener, so the caller learns of either outcome through the same
        // callback, with the ad or with null.
        AdLoader.Builder(context, adsId)
            .forNativeAd { callback(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Shimmers while a native ad loads, then shows it in frameLayout; with no ad both go away. */
    fun setNativeAd(
        shimmerView: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        layout: Int,
        adsId: String,
        onDone: (() -> Unit)? = null
    ) {
        shimmerView.startShimmer()
        loadNativeAds(adsId) { nativeAd ->
            if (nativeAd != null) {
                setLoadedNativeAd(frameLayout, layout, nativeAd, shimmerView)
            } else {
                shimmerView.stopShimmer()
                shimmerView.visibility = View.GONE
                frameLayout.visibility = View.GONE
            }
            // Runs only after the request has completed: either the ad is in place, or both views
            // are gone.
            onDone?.invoke()
        }
    }

    /** Inflates the NativeAdView layout, fills the asset views it has and puts it in the frame. */
    fun setLoadedNativeAd(frame: FrameLayout, layout: Int, nativeAd: NativeAd, shimmer: ShimmerFrameLayout? = null) {
        // Inflated against frame without attaching it, so frame's layout params apply. The cast
        // throws ClassCastException if the layout's root is not a NativeAdView.
        val adView = LayoutInflater.from(context).inflate(layout, frame, false) as NativeAdView
        // Each lookup may return null, so a layout may leave out any asset view and that asset is
        // skipped.
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            adView.headlineView = it
        }
        adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
            it.text = nativeAd.advertiser
            adView.advertiserView = it
        }
        adView.findViewById<Button>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            adView.callToActionView = it
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView = it
        }
        adView.findViewById<RatingBar>(R.id.ad_stars)?.let {
            // An ad without a rating shows zero stars.
            it.rating = nativeAd.starRating?.toFloat() ?: 0f
            adView.starRatingView = it
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.mediaView = it }
        // Called after every asset view is assigned, so the ad is registered with the finished
        // view.
        adView.setNativeAd(nativeAd)
        // Clears an earlier ad or placeholder, so repeated calls leave exactly one ad in the
        // frame.
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
    }
}
