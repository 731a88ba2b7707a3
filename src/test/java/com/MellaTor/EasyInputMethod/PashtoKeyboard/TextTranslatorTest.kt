/*
 * Robolectric tests of the text translator, opened as item 4 of MainActivity's carousel. They
 * translate typed text against a test translation server, speak the result, and copy, share and
 * clear it. They also cover dictation and the messages shown for empty input, a failing server and
 * no connection. Answers arrive later, so the tests wait with idleUntil on the result view rather
 * than a fixed time.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TextTranslatorTest {
    private fun open(): MainActivity {
        val main = TestSupport.launchMain().get()
        TestSupport.carousel(main, 4)
        return main
    }

    private fun translated(main: MainActivity) = main.findViewById<TextView>(R.id.translated_data).text.toString()

    /**
     * This only sets the input and taps translate. The result appears asynchronously, so callers
     * must wait for it.
     */
    private fun translate(main: MainActivity, text: String) {
        main.findViewById<EditText>(R.id.input_text).setText(text)
        TestSupport.click(main, R.id.imgView_translate_Btn)
    }

    @Test
    fun translatesTypedTextAndSpeaksCopiesSharesAndClearsIt() {
        TestSupport.useTranslationServer()
        val main = open()
        // The defaults are English as the source and Pashto as the target; the dictation test
        // relies on the English source.
        assertEquals("English", main.findViewById<Spinner>(R.id.spinner_language_from).selectedItem)
        assertEquals("Pashto", main.findViewById<Spinner>(R.id.spinner_other).selectedItem)
        translate(main, "good morning my friend")
        TestSupport.idleUntil { translated(main).isNotEmpty() }
        assertEquals("ښه سهار زما ملګری", translated(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_options).visibility)
        // The result is read aloud as soon as it arrives, without a tap on speak.
        assertEquals("ښه سهار زما ملګری", TestSupport.lastSpokenText())

        TestSupport.click(main, R.id.imgView_copy)
        assertEquals("ښه سهار زما ملګری", TestSupport.clipboardText())
        TestSupport.click(main, R.id.imgView_share)
        assertEquals("ښه سهار زما ملګری", TestSupport.sharedText())
        // Delete clears both the input and the result and hides its own icon. Typing again shows
        // the icon.
        TestSupport.click(main, R.id.imgView_delete)
        assertEquals("", translated(main))
        assertEquals("", main.findViewById<EditText>(R.id.input_text).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.imgView_delete).visibility)
        main.findViewById<EditText>(R.id.input_text).setText("good")
        assertEquals("typing brings the clear icon back", View.VISIBLE, main.findViewById<View>(R.id.imgView_delete).visibility)
    }

    @Test
    fun speechEnginesAreLetGoAndLeavingBeforeAnAnswerIsNoHarm() {
        TestSupport.useTranslationServer()
        val main = open()
        translate(main, "hello")
        TestSupport.idleUntil { translated(main) == "سلام" }
        // Each translation creates a new TextToSpeech engine. The first one is kept so the test
        // can check that the second translation shuts it down.
        val first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        TestSupport.idle(1000)
        translate(main, "world")
        TestSupport.idleUntil { translated(main) == "نړۍ" }
        val second = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue("an engine is let go when the next one comes", first.isShutdown)

        val crashes = mutableListOf<Throwable>()
        // Throwables go into the list instead of ending the thread. An answer that reaches a
        // destroyed screen would show up here.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        TestSupport.idle(1000)
        translate(main, "good morning")
        // The screen is left before the answer to "good morning" has come back.
        TestSupport.leaveAtOnce(main)
        // The answer comes from another thread within a second.
        repeat(100) { TestSupport.idle(); Thread.sleep(10) }
        // The handler is reset before the assertions, so later errors are not swallowed.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue("the last engine is let go with the screen", second.isShutdown)
    }

    @Test
    fun dictatesIntoTheField() {
        val main = open()
        TestSupport.click(main, R.id.input_speak)
        // The recognizer request asks for "en", which matches the English source spinner.
        val request = TestSupport.dictate(main, "hello world")
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        TestSupport.idle()
        assertEquals("hello world", main.findViewById<EditText>(R.id.input_text).text.toString())
    }

    @Test
    fun tellsWhatIsWrongInsteadOfTranslating() {
        val main = open()
        // Empty input gives a toast, not a result.
        translate(main, "")
        assertEquals("Please Type Word", TestSupport.toast())

        // With the server down, the error text appears in the result view, not as a toast.
        TestSupport.translationServerDown()
        TestSupport.idle(1000)
        translate(main, "good morning")
        TestSupport.idleUntil { translated(main).isNotEmpty() }
        assertEquals("There seems to be a network issue!", translated(main))

        // With the device offline, the toast appears at once, without waiting for the result view.
        TestSupport.offline()
        TestSupport.idle(1000)
        translate(main, "good morning")
        assertEquals("No Internet Connection", TestSupport.toast())
    }
}
