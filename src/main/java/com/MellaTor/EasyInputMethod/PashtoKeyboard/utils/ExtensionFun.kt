/*
 * Top-level helpers the screens share: process-wide flags, throttled clicks, visibility,
 * clipboard, share, store and mail intents, keyboard, network and input-method checks, activity
 * launching, and banner and interstitial ads. Most extension functions come with a plain twin that
 * takes the receiver as its first parameter; both would compile to the same JVM signature, so
 * @JvmName gives the twin its "...Of" name for Java callers. showInterstitialKeyboard keeps a
 * file-level counter shared by every caller in the process.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Set from the notification preference at launch; MainActivity opens the notification screen once. */
var IS_NOTIFICATION = false

/** True while the keyboard setup screen was opened because the keyboard is not enabled yet. */
var KEYBOARD_CHECK = false

/** True when the keyboard still has to be enabled; Home then offers "Enable Keyboard". */
var KEYBOARD_STATE = false

/** Set by the keyboard when one of its icons opens the app. */
var GLOBAL_CLICK = false

/** A click listener that ignores taps coming within a second of the last one it handled. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Kept per listener by the closure; null before the first tap, so the first tap always goes
    // through.
    var lastClick: Long? = null
    setOnClickListener {
        // elapsedRealtime is monotonic, so clock changes do not affect the one-second gap.
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // Measured from the last handled tap: taps at 0, 400 and 1200 ms run the first and third,
        // since 400 < 1000 and 1200 - 0 ≥ 1000.
        if (last != null && now - last < 1000) return@setOnClickListener
        lastClick = now
        onSafeClick(it)
    }
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

/** Puts the cursor at the end of the text and the focus on the field. */
fun EditText.focus() {
    requestFocus()
    // Puts the cursor after the last character, for example at 5 for "hello".
    setSelection(text.length)
}

fun changeToolbarText(textView: TextView, text: String) {
    textView.text = text
}

/** Keeps the view from taking another tap for a second. */
fun disableMultiClick(context: Context, view: View) {
    // Unlike setSafeOnClickListener, this disables the view itself, so every listener on it is
    // blocked until the re-enable posted 1000 ms later.
    view.isEnabled = false
    Handler(context.mainLooper).postDelayed({ view.isEnabled = true }, 1000)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip is labelled with the app name.
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
    showToast("Text copied")
}

@JvmName("copyTextOf")
fun copyText(context: Context, text: String) = context.copyText(text)

fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // The chooser is always shown, titled "Share via", even when only one app can take the text.
    startActivity(Intent.createChooser(intent, "Share via"))
}

@JvmName("shareTextOf")
fun shareText(context: Context, text: String) = context.shareText(text)

/**
 * The store address is built from the package name; shareApp sends it and rateUs falls back to it.
 */
private fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

fun shareApp(context: Context) {
    context.shareText("${context.getString(R.string.app_name)}: ${storeLink(context)}")
}

/** Opens the app's store page, in the store app when there is one, else in the browser. */
fun rateUs(context: Context, activity: Activity) {
    try {
        // The store URI is tried first; ActivityNotFoundException means nothing handles it, so the
        // web address opens instead.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))))
    }
}

/** Starts a feedback mail to the developer. */
fun sendEmail(activity: Activity) {
    // SENDTO with a mailto: URI keeps the choice to mail apps; the recipient is feedback_email and
    // the subject is the app name followed by the feedback string.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_email)))
        putExtra(Intent.EXTRA_SUBJECT, "${activity.getString(R.string.app_name)} ${activity.getString(R.string.feedback)}")
    }
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.showToast("No email app found")
    }
}

fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the soft keyboard of the window the view belongs to; the view must be attached for its
    // window token to exist.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity, view: View) = activity.hideKeyboard(view)

@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives null, and the == true check turns that into false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context) = context.isNetworkConnected()

/** True when this keyboard is among the enabled input methods. */
fun Context.isInputMethodEnabled(): Boolean =
    UncachedInputMethodManagerUtils.isThisImeEnabled(this, getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

@JvmName("isInputMethodEnabledOf")
fun isInputMethodEnabled(context: Context) = context.isInputMethodEnabled()

/** The flag drawable of a language name, or null when there is none. */
fun Context.setFlag(languageName: String): Int? = when (languageName) {
    "English" -> R.drawable.english
    "Pashto" -> R.drawable.urdu
    else -> null
}

@JvmName("setFlagOf")
fun setFlag(context: Context, languageName: String) = context.setFlag(languageName)

fun Activity.customDelay(millis: Long, action: () -> Unit) {
    // The action runs on the main thread after millis milliseconds.
    Handler(Looper.getMainLooper()).postDelayed(action, millis)
}

@JvmName("customDelayOf")
fun customDelay(activity: Activity, millis: Long, action: () -> Unit) = activity.customDelay(millis, action)

fun openActivity(context: Context, activity: Class<*>) {
    context.startActivity(Intent(context, activity))
}

fun openActivityWithParameters(context: Context, activity: Class<*>, extras: Bundle.() -> Unit) {
    // The extras lambda runs on a fresh Bundle, e.g. { putString("k", "v") } adds one string
    // extra.
    context.startActivity(Intent(context, activity).putExtras(Bundle().apply(extras)))
}

/** For a service, which has no task of its own: the activity starts in a new task. */
fun openActivityWithFlags(context: Context, activity: Class<*>, extras: Bundle.() -> Unit) {
    context.startActivity(Intent(context, activity).putExtras(Bundle().apply(extras)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** An anchored adaptive banner across the screen in the given container, which goes away when no ad comes. */
fun Activity.showNewBanner(container: FrameLayout, adId: String) {
    val metrics = resources.displayMetrics
    val adView = AdView(this)
    adView.adUnitId = adId
    // Width in dp is pixels over density: 1080 px at density 2.75 gives 392.7, truncated to 392.
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt()))
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            // On failure the whole container goes GONE, so it takes no space.
            container.hideView()
        }
    }
    // Clearing first means a second call replaces the banner instead of adding another.
    container.removeAllViews()
    container.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

@JvmName("showNewBannerOf")
fun showNewBanner(activity: Activity, container: FrameLayout, adId: String) = activity.showNewBanner(container, adId)

fun Activity.showInterstitialAdSplash(onAction: (() -> Unit)? = null) {
    // A null onAction is passed through unchanged.
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this, onAction)
}

@JvmName("showInterstitialAdSplashOf")
fun showInterstitialAdSplash(activity: Activity) = activity.showInterstitialAdSplash()

/**
 * Starts at 0 in each process and is shared by every caller of showInterstitialKeyboard.
 */
private var keyboardAdCounter = 0

/** Like the screens' own counters: every second call shows the interstitial, then runs onAction. */
fun showInterstitialKeyboard(activity: Activity, onAction: () -> Unit) {
    // First call: 0 becomes 1 and onAction runs at once. Second call: 1 ≥ 1, so the counter
    // returns to 0 and the interstitial gets onAction. The third call behaves like the first.
    if (keyboardAdCounter >= 1) {
        keyboardAdCounter = 0
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(activity, onAction)
    } else {
        keyboardAdCounter++
        onAction()
    }
}
