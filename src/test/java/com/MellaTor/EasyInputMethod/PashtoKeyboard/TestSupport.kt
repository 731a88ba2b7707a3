package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ime.PashtoIME
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import translateserver.TranslationServer
import java.time.Duration

/** What the tests share: the host's part (time, the system's input-method state) and the translation server. */
object TestSupport {
    private val translationServer by lazy { TranslationServer.start(0) }

    /** Starts the translation stand-in once and points the app at it. */
    fun useTranslationServer() {
        System.setProperty("translate.url", "http://127.0.0.1:${translationServer.address.port}${TranslationServer.PATH}")
    }

    /** Points the app at a port where nothing listens. */
    fun translationServerDown() {
        System.setProperty("translate.url", "http://127.0.0.1:9${TranslationServer.PATH}")
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the main looper run until condition holds, for answers that come from other threads. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle(10)
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The system's part: this keyboard enabled in settings, and when current also the default one. */
    fun enableKeyboard(current: Boolean = false) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val component = ComponentName(context, PashtoIME::class.java)
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(component.packageName, component.className, "Pashto Keyboard", null))
        )
        if (current) Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, component.flattenToShortString())
    }

    fun launchMain(extra: Int? = null): ActivityController<MainActivity> {
        val intent = Intent(context, MainActivity::class.java)
        if (extra != null) intent.putExtra("1", extra)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /** The texts of the visible TextViews (buttons included) under view. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
