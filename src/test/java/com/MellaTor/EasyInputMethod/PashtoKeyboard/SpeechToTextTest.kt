/*
 * Robolectric tests for the speech-to-text screen at carousel position 3. The app asks the
 * recognizer for Pashto, sends the dictated phrase to the local translation server and shows the
 * answer in the output field. The test then works the speak, copy, share and delete icons on that
 * text. Two more tests cover leaving the screen before the answer comes, and a translation service
 * that cannot be reached.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.Spinner
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class SpeechToTextTest {
    private fun open(): MainActivity {
        val main = TestSupport.launchMain().get()
        TestSupport.carousel(main, 3)
        return main
    }

    /**
     * Read as a String each time, so every assertion sees the field's contents at that moment.
     */
    private fun output(main: MainActivity) = main.findViewById<EditText>(R.id.output_text).text.toString()

    @Test
    fun showsTheDictatedTextInTheChosenLanguage() {
        TestSupport.useTranslationServer()
        val main = open()
        assertEquals("Pashto", main.findViewById<Spinner>(R.id.lan_spinner).selectedItem)
        TestSupport.click(main, R.id.img_mic)
        // "ps" goes with Pashto, the spinner's default, and is the language the recognizer request
        // carries.
        assertEquals("ps", TestSupport.dictate(main, "hello world").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The answer arrives from another thread and may be padded, so the test waits for
        // non-blank text and compares it trimmed.
        TestSupport.idleUntil { output(main).isNotBlank() }
        assertEquals("سلام نړۍ", output(main).trim())

        TestSupport.click(main, R.id.speak_icon)
        // The speak, copy and share icons each use the whole field as it stands, padding included.
        assertEquals(output(main), TestSupport.lastSpokenText())
        TestSupport.click(main, R.id.img_copy)
        assertEquals(output(main), TestSupport.clipboardText())
        TestSupport.click(main, R.id.img_share)
        assertEquals(output(main), TestSupport.sharedText())
        TestSupport.click(main, R.id.img_del)
        assertEquals("", output(main))
        // Keeps a second of looper time before the second delete; that delete finds the field
        // empty and shows a toast instead.
        TestSupport.idle(1000)
        TestSupport.click(main, R.id.img_del)
        assertEquals("No text detected", TestSupport.toast())
    }

    @Test
    fun leavingBeforeTheTranslationComesIsNoHarm() {
        TestSupport.useTranslationServer()
        val main = open()
        // Taken right after opening, so this is the screen's engine, checked for shutdown once the
        // screen is gone.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        TestSupport.click(main, R.id.img_mic)
        TestSupport.dictate(main, "hello world")
        TestSupport.leaveAtOnce(main)
        // Waits for the app's log under the translationS tag, which the test treats as the sign
        // that the request finished after leaving.
        TestSupport.idleUntil { ShadowLog.getLogsForTag("translationS").isNotEmpty() }
        assertEquals(R.id.homeFragment, TestSupport.destination(main))
        assertTrue("the screen's speech engine is let go", shadowOf(engine).isShutdown)
    }

    @Test
    fun showsTheNetworkIssueWhenTheServiceIsDown() {
        TestSupport.translationServerDown()
        val main = open()
        TestSupport.click(main, R.id.img_mic)
        TestSupport.dictate(main, "hello world")
        TestSupport.idleUntil { TestSupport.toast() != null }
        assertEquals("There seems to be a network issue!", TestSupport.toast())
        // A failed request leaves the output empty.
        assertEquals("", output(main))
    }
}
