/*
 * Shows a native ad and a loading animation, then after a delay swaps the animation for a start
 * button. Tapping that button reads the "activityAddress" extra and sets global keyboard and
 * notification flags. It then shows an interstitial, and only once the interstitial closes does it
 * open MainActivity with an int under key "1" and finish itself. onCreate starts the ad load, the
 * delay timer, the click handler and the token request in that order.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.ActivitySplashBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.IS_NOTIFICATION
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferencesNotification
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isInputMethodEnabled
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isNetworkConnected
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.openActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.openActivityWithParameters
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showInterstitialAdSplash
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any helper runs; the delayed runnable and the click handler both read
     * views through it later.
     */
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        displayNative()
        navigateToScreen()
        handleClicks()
        fetchToken()
    }


    /**
     * isKeyboardClick is false only from the activityAddress 0 branch; every other branch passes
     * true.
     */
    private fun checkNotification(isKeyboardClick: Boolean) {

        if (!isKeyboardClick) {
            // Only the plain launch path copies the stored preference into the global
            // IS_NOTIFICATION. It is false until a notification has been stored.
            IS_NOTIFICATION = SharedPreferencesNotification(this).getBoolean(Constants.notification, false)
        } else {
            SharedPreferencesNotification(this).getBoolean(Constants.notification, true)
        }
    }

    private fun navigateToScreen() {
        // For example, with a network the start button appears 7000 ms after onCreate; offline it
        // appears after 2000 ms.
        if (isNetworkConnected(this)) {
            splashDelay(7000)
        } else {
            splashDelay(2000)
        }
    }


    private fun splashDelay(time: Long) {
        // Posting to the main looper keeps the view changes on the UI thread, as Android requires.
        Handler(Looper.getMainLooper()).postDelayed({
            showViewVisibility()
        }, time)
    }


    /**
     * The start button only becomes visible here, so the user cannot start navigation before the
     * delay ends.
     */
    private fun showViewVisibility() {
        binding.lottieAnimationMain.visibility = View.GONE
        binding.getStartedImageView.visibility = View.VISIBLE
    }

    private fun handleClicks() {
        binding.getStartedImageView.setSafeOnClickListener {
            // Disabling the view stops further taps from starting a second ad-then-navigate
            // sequence while the first is pending.
            binding.getStartedImageView.isClickable = false

            // A missing extra yields 0, the normal launch path. Values 1 to 5 are forwarded
            // unchanged under key "1". Any other value only runs checkNotification and opens
            // nothing.
            when (intent.getIntExtra("activityAddress", 0)) {
                0 -> {
                    checkNotification(false)
                    // With the keyboard enabled, both flags become false and MainActivity opens
                    // with no extras. Otherwise both flags become true and "1" is set to 0.
                    if (isInputMethodEnabled(this)) {
                        KEYBOARD_CHECK = false
                        KEYBOARD_STATE = false
                        displayInterstitialAd {
                            openActivity(this, MainActivity::class.java)
                            finish()
                        }
                     } else {
                        KEYBOARD_CHECK = true
                        KEYBOARD_STATE = true
                        displayInterstitialAd {
                            openActivityWithParameters(this, MainActivity::class.java) {
                                putInt("1", 0)
                            }
                            finish()
                        }

                     }
                }
                1 -> {
                    checkNotification(true)
                    displayInterstitialAd {
                        openActivityWithParameters(this, MainActivity::class.java) {
                            putInt("1", 1)
                        }
                        finish()
                    }
                }
                2 -> {
                    checkNotification(true)
                    displayInterstitialAd {
                        openActivityWithParameters(this, MainActivity::class.java) {
                            putInt("1", 2)
                        }
                        finish()
                    }
                }
                3 -> {
                    checkNotification(true)
                    displayInterstitialAd {
                        openActivityWithParameters(this, MainActivity::class.java) {
                            putInt("1", 3)
                        }
                        finish()
                    }
                }
                4 -> {
                    checkNotification(true)
                    displayInterstitialAd {
                        openActivityWithParameters(this, MainActivity::class.java) {
                            putInt("1", 4)
                        }
                        finish()
                    }
                }
                5 -> {
                    checkNotification(true)
                    displayInterstitialAd {
                        openActivityWithParameters(this, MainActivity::class.java) {
                            putInt("1", 5)
                        }
                        finish()
                    }
                }
                else -> checkNotification(true)

            }


        }
    }

    private fun displayInterstitialAd(onAdClosed: (() -> Unit)? = null) {
        // onAdClosed runs once the interstitial closes, or at once when none is ready.
        showInterstitialAdSplash(onAdClosed)
    }


    /**
     * Loads a native ad into the included container using the large_nativead layout, with the
     * shimmer view as a placeholder until it arrives.
     */
    private fun displayNative() {
        val nativeAdsHelper = NativeAdsHelper(this)
        val shimmerView = binding.include.splashShimmer
        val adContainer = binding.include.nativeAdContainerView
        val adUnitId = getString(R.string.admob_native)
        val layoutResId = R.layout.large_nativead

        nativeAdsHelper.setNativeAd(shimmerView, adContainer, layoutResId, adUnitId)
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so back
     * leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }


    /**
     * Only success is logged, and the token value itself is not written. A failed request is
     * ignored and does not affect navigation.
     */
    private fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("Token", "FCM token received")
            }
        }
    }


}
