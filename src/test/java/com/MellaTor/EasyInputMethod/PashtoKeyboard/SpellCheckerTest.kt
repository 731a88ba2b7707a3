/*
 * Robolectric tests for the spell-check screen, carousel position 5. There, a check marks each
 * wrong word in the field with a ClickableSpan. Tapping a span opens a popup menu of suggestions
 * that ends with "Remove". The chosen item either replaces the word or deletes it, and the spans
 * are cleared. One test drives SpellingHelper directly through its callback, to see which words it
 * reports. The system spell checker behind these checks is the app's own SpellingService, reached
 * through SystemSpellChecker.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SpellingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpellCheckerTest {
    private fun openFromHome(): android.app.Activity {
        val main = TestSupport.launchMain().get()
        TestSupport.carousel(main, 5)
        return main
    }

    /**
     * Collects every ClickableSpan over the whole text, which is exactly the set of words marked
     * wrong.
     */
    private fun spans(field: EditText) = field.text.getSpans(0, field.text.length, ClickableSpan::class.java)

    /**
     * Turns each span back into the text it covers, as a set so order and repeats don't matter.
     */
    private fun markedWords(field: EditText) =
        spans(field).map { field.text.subSequence(field.text.getSpanStart(it), field.text.getSpanEnd(it)).toString() }.toSet()

    @Test
    fun marksTheWrongWordAndPutsThePickedSuggestionInItsPlace() {
        val main = openFromHome()
        val field = main.findViewById<EditText>(R.id.editTextSpellCheck)
        field.setText("helo world")
        main.findViewById<Button>(R.id.btnCheckSpell).performClick()
        TestSupport.idle()

        assertEquals(setOf("helo"), markedWords(field))

        // The test calls the span's onClick the way a tap on the word would; the popup comes from
        // ShadowPopupMenu.
        spans(field).first().onClick(field)
        TestSupport.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val titles = (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() }
        // The titles list goes in the failure message: the suggestion "hello" must be offered, and
        // "Remove" must be the last item.
        assertTrue(titles.toString(), "hello" in titles && "Remove" == titles.last())
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(titles.indexOf("hello")))
        TestSupport.idle()

        assertEquals("hello world", field.text.toString().trim())
        assertEquals(0, spans(field).size)
    }

    @Test
    fun checksEachWordOnceWhateverStandsBetween() {
        val main = openFromHome()
        val field = main.findViewById<EditText>(R.id.editTextSpellCheck)
        var wrong = emptyList<String>()
        // The listener only records the wrongWords list that the helper hands it, so the test can
        // compare it after the check.
        val helper = SpellingHelper(main, object : SpellingHelper.OnCheckSpellings {
            override fun onPopupItemClick(word: String, textView: TextView, wrongWords: List<String>) {
                wrong = wrongWords.toList()
            }
        })
        // In "teh , there ther" the lone comma sits between words. The expected list ["teh",
        // "ther"] shows that the check goes on past it, skips the correct "there" and reports
        // "teh" only once.
        field.setText("teh , there ther")
        helper.checkSpellings(field)
        TestSupport.idle()
        assertEquals("a lone comma neither stops the check nor repeats the first word", listOf("teh", "ther"), wrong)
    }

    @Test
    fun removesTheWrongWordAndAsksForTextWhenEmpty() {
        val main = openFromHome()
        val field = main.findViewById<EditText>(R.id.editTextSpellCheck)
        val check = main.findViewById<Button>(R.id.btnCheckSpell)
        // Pressing check on an empty field shows the prompt toast and runs no check.
        check.performClick()
        assertEquals("Please type some text", ShadowToast.getTextOfLatestToast())

        // Keeps a second of looper time before the field is filled and checked again.
        TestSupport.idle(1000)
        field.setText("the cat sxt here")
        check.performClick()
        TestSupport.idle()
        assertEquals(setOf("sxt"), markedWords(field))
        spans(field).first().onClick(field)
        TestSupport.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The last menu item is "Remove": it deletes the marked word, leaving "the cat here" once
        // the text is trimmed.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(popup.menu.size() - 1))
        TestSupport.idle()
        assertEquals("the cat here", field.text.toString().trim())
    }

    @Test
    fun toolbarSettingsIconOpensTheSpellCheckerSettings() {
        val main = openFromHome()
        // The settings icon starts the system's spell checker settings activity, checked by its
        // component class name.
        main.findViewById<ImageView>(R.id.setting_icon).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("com.android.settings.Settings\$SpellCheckersSettingsActivity", started.component!!.className)
    }
}
