/*
 * Helpers shared by the Robolectric tests. They play the parts outside the app: looper time,
 * system settings and input methods, the recognizer, the speech engine, the clipboard and share
 * sheet, connectivity, and a local translation server. Tests launch MainActivity through
 * launchMain, which first clears the app's shared flags. They reach a screen with carousel or tab,
 * then drive it with click and dictate. They idle, or call idleUntil for answers that come from
 * other threads, before they read results.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ime.PashtoIME
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.IS_NOTIFICATION
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import translateserver.TranslationServer
import java.time.Duration

/** What the tests share: the host's part (time, the system's input-method state) and the translation server. */
object TestSupport {
    /**
     * The server starts on first use, on port 0 so a free port is picked, and is then shared by
     * every test in the process.
     */
    private val translationServer by lazy { TranslationServer.start(0) }

    /** Starts the translation stand-in once and points the app at it. */
    fun useTranslationServer() {
        // The app reads its translation address from this system property, so it must be set
        // before the screen sends a request.
        System.setProperty("translate.url", "http://127.0.0.1:${translationServer.address.port}${TranslationServer.PATH}")
    }

    /** Points the app at a port where nothing listens. */
    fun translationServerDown() {
        System.setProperty("translate.url", "http://127.0.0.1:9${TranslationServer.PATH}")
    }

    fun idle(millis: Long = 0) {
        // Moves the looper's clock ahead by millis and runs every task due by then; with 0 it runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the main looper run until condition holds, for answers that come from other threads. */
    fun idleUntil(condition: () -> Boolean) {
        // The limit is wall-clock time, because the server answers on a real thread. Each round
        // also moves looper time on 10 ms, so delayed posts run too. The sleep gives the other
        // thread time to work.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle(10)
            if (condition()) return
            // Throws IllegalStateException("timed out") once ten real seconds have passed without
            // the condition holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The system's part: this keyboard enabled in settings, and when current also the default one (else another is). */
    fun enableKeyboard(current: Boolean = false) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val component = ComponentName(context, PashtoIME::class.java)
        // The enabled list holds only this keyboard.
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(component.packageName, component.className, "Pashto Keyboard", null))
        )
        // If current is false, the default input method names a different keyboard, so the app
        // sees this one as enabled but not chosen.
        val default = if (current) component.flattenToShortString() else "com.android.inputmethod.latin/.LatinIME"
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, default)
    }

    /** A fresh process: the app's shared flags start cleared. */
    fun freshProcess() {
        // These top-level flags are static state, so a value set by an earlier test would carry
        // over without this.
        IS_NOTIFICATION = false
        KEYBOARD_CHECK = false
        KEYBOARD_STATE = false
    }

    fun launchMain(extra: Int? = null): ActivityController<MainActivity> {
        freshProcess()
        val intent = Intent(context, MainActivity::class.java)
        // The int extra under key "1" is the same one SplashActivity sends to pick the first
        // screen.
        if (extra != null) intent.putExtra("1", extra)
        // setup runs the activity through create, start and resume; the idle then runs whatever it
        // posted.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    fun navController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The !! fails the test if the graph has no current destination.
     */
    fun destination(activity: Activity) = navController(activity).currentDestination!!.id

    fun tab(activity: Activity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
        idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the Home carousel's item at position. */
    fun carousel(activity: Activity, position: Int) {
        val carousel = activity.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        // Scrolling comes first because a view holder exists only for a position that is laid out;
        // otherwise the !! below fails.
        carousel.scrollToPosition(position)
        idle()
        carousel.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The activities started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    fun clipboardText(): String =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The text a share sheet was opened with. */
    fun sharedText(): String? {
        // single throws unless exactly one chooser was started. Because this goes through
        // started(), it also uses up every other queued intent.
        val chooser = started().single { it.action == Intent.ACTION_CHOOSER }
        // The text comes from the intent wrapped inside the chooser under EXTRA_INTENT, not from
        // the chooser itself.
        return (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** The speech engine's part: the last engine made finishes starting, then says what it was asked to. */
    fun lastSpokenText(): String? {
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow never runs the app's init listener by itself; calling it with SUCCESS runs
        // that listener before the spoken text is read.
        engine.onInitListener?.onInit(TextToSpeech.SUCCESS)
        return engine.lastSpokenText
    }

    /** The recognizer's part: answers the speech-recognition request the activity made with the phrase. */
    fun dictate(activity: Activity, phrase: String): Intent {
        // Takes the next request started for a result, and fails if there is none or if it is not
        // a speech-recognition request.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        check(request.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase))
        // receiveResult passes the result to the activity under the request code of the matching
        // request, so the app gets a one-phrase result list with RESULT_OK.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        return request
    }

    /** The user leaves the screen at once: it is gone before the main thread runs anything else, such as an answer. */
    fun leaveAtOnce(activity: FragmentActivity) {
        navController(activity).popBackStack()
        // popBackStack only queues a fragment transaction; running the nav host's pending
        // transactions now makes the screen gone before the looper runs anything else.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
    }

    fun offline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is the offline state, and SplashActivity's short timing depends on
        // it.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /** The texts of the visible TextViews (buttons included) under view. */
    fun visibleTexts(view: View): List<String> = when {
        // A view that is not shown drops its whole subtree. TextViews give their text unless it is
        // blank, and groups join their children's texts in child order.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
