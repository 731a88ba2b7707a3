/*
 * Robolectric tests for the speak-and-translate screen, opened from the Home carousel. A dictated
 * phrase goes through the recognizer result to the local translation server, and comes back as a
 * row in the speak list. The tests check the rows, the speak, copy, share and delete buttons on a
 * row, and that the ad slot hides while the list has rows. They also check the language swap, the
 * same-language refusal, a network failure, and leaving the screen before the answer comes. Tests
 * that need the server call useTranslationServer before opening the screen.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class SpeakTranslateTest {
    /**
     * Every test starts from a fresh MainActivity and taps carousel position 2, the item that
     * opens this screen.
     */
    private fun open(): MainActivity {
        val main = TestSupport.launchMain().get()
        TestSupport.carousel(main, 2)
        return main
    }

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.speak_recycle)

    /**
     * A list with no adapter yet counts as empty, so waiting on a count never throws.
     */
    private fun count(main: MainActivity) = list(main).adapter?.itemCount ?: 0

    /**
     * Lets the looper lay the list out first: findViewHolderForAdapterPosition is null for a row
     * that is not bound yet, and the !! then fails the test.
     */
    private fun item(main: MainActivity, position: Int): View {
        TestSupport.idle()
        return list(main).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The ad's root view is looked up inside ad_layout, because its visibility is what the screen
     * toggles.
     */
    private fun adSlot(main: MainActivity) = main.findViewById<View>(R.id.ad_layout).findViewById<View>(R.id.root_layout)

    private fun spinner(main: MainActivity, id: Int) = main.findViewById<Spinner>(id).selectedItem

    @Test
    fun listsEachDictatedPhraseWithItsTranslation() {
        TestSupport.useTranslationServer()
        val main = open()
        assertEquals("English", spinner(main, R.id.spinner_lang_translate_from))
        assertEquals("Pashto", spinner(main, R.id.spinner_lang_translate_to))

        TestSupport.click(main, R.id.translatorMic)
        // The recognizer is asked for "en", the code that goes with the English source spinner,
        // and dictate returns that request.
        assertEquals("en", TestSupport.dictate(main, "good morning").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The translation answers on another thread, so the test waits on the row count rather
        // than a fixed time.
        TestSupport.idleUntil { count(main) == 1 }
        // Keeps a second of looper time between the two mic taps.
        TestSupport.idle(1000)
        TestSupport.click(main, R.id.translatorMic)
        TestSupport.dictate(main, "hello my friend")
        TestSupport.idleUntil { count(main) == 2 }
        // With rows in the list the ad slot is GONE; once both rows are deleted it turns VISIBLE
        // again.
        assertEquals(View.GONE, adSlot(main).visibility)
        val first = item(main, 0)
        assertEquals("good morning", first.findViewById<TextView>(R.id.inputText).text)
        assertEquals("ښه سهار", first.findViewById<TextView>(R.id.outputText).text)
        assertEquals("سلام زما ملګری", item(main, 1).findViewById<TextView>(R.id.outputText).text)

        // The speak, copy and share buttons all act on the row's translated text, not on the
        // dictated input.
        first.findViewById<View>(R.id.img_speak).performClick()
        assertEquals("ښه سهار", TestSupport.lastSpokenText())
        first.findViewById<View>(R.id.img_copy).performClick()
        assertEquals("ښه سهار", TestSupport.clipboardText())
        first.findViewById<View>(R.id.img_share).performClick()
        assertEquals("ښه سهار", TestSupport.sharedText())
        first.findViewById<View>(R.id.img_del).performClick()
        assertEquals(1, count(main))
        // After the first delete, the remaining row has moved up to adapter position 0.
        item(main, 0).findViewById<View>(R.id.img_del).performClick()
        assertEquals(0, count(main))
        assertEquals(View.VISIBLE, adSlot(main).visibility)
    }

    @Test
    fun leavingBeforeTheTranslationComesIsNoHarm() {
        TestSupport.useTranslationServer()
        val main = open()
        // Taken right after opening, so this is the screen's own speech engine, checked after
        // leaving to see that it was shut down.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        TestSupport.click(main, R.id.translatorMic)
        TestSupport.dictate(main, "good morning")
        TestSupport.leaveAtOnce(main)
        // The test waits until the app has written under the translationT tag, which is its sign
        // that the request has finished after the screen was gone.
        TestSupport.idleUntil { ShadowLog.getLogsForTag("translationT").isNotEmpty() }
        assertEquals(R.id.homeFragment, TestSupport.destination(main))
        assertTrue("the screen's speech engine is let go", shadowOf(engine).isShutdown)
    }

    @Test
    fun swapsTheLanguagesAndRefusesTheSameOnBothSides() {
        val main = open()
        TestSupport.click(main, R.id.imgView_button_swapLang)
        assertEquals("Pashto", spinner(main, R.id.spinner_lang_translate_from))
        assertEquals("English", spinner(main, R.id.spinner_lang_translate_to))

        // This index is meant to land on the same language as the target spinner, which is English
        // after the swap; the toast assertion proves that match.
        main.findViewById<Spinner>(R.id.spinner_lang_translate_from).setSelection(15)
        TestSupport.idle()
        TestSupport.click(main, R.id.translatorMic)
        assertEquals("Both languages are same", TestSupport.toast())
    }

    @Test
    fun showsTheNetworkIssueWhenTheServiceIsDown() {
        // With nothing listening, the request fails: the screen shows the network toast and adds
        // no row.
        TestSupport.translationServerDown()
        val main = open()
        TestSupport.click(main, R.id.translatorMic)
        TestSupport.dictate(main, "good morning")
        TestSupport.idleUntil { TestSupport.toast() != null }
        assertEquals("There seems to be a network issue!", TestSupport.toast())
        assertEquals(0, count(main))
    }
}
