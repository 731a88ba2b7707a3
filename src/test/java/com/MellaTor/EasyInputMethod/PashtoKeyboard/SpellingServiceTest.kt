/*
 * Robolectric tests that call SpellingService's session directly, with no system spell checker in
 * between. They cover single-word lookups and multi-sentence lookups. A known word is answered
 * with itself and the in-dictionary attribute. A misspelt one gets the typo attribute and nearby
 * words, keeping the word's capital letter. A sentence gives one result per word, with its offset
 * and length in the original text. JUnit makes a new instance, and so a new session, for each
 * test.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import com.MellaTor.EasyInputMethod.PashtoKeyboard.service.SpellingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpellingServiceTest {
    /**
     * Creating the session alone is not enough; onCreate is called on it too, before any lookup.
     */
    private val session = Robolectric.setupService(SpellingService::class.java).createSession().apply { onCreate() }

    private fun suggestions(info: SuggestionsInfo) = (0 until info.suggestionsCount).map { info.getSuggestionAt(it) }

    /**
     * Every lookup asks for at most 3 suggestions.
     */
    private fun suggestions(word: String) = suggestions(session.onGetSuggestions(TextInfo(word), 3))

    @Test
    fun answersKnownWordsWithThemselvesAndMisspeltOnesWithTheClosestWords() {
        assertEquals(listOf("hello"), suggestions("hello"))
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, session.onGetSuggestions(TextInfo("hello"), 3).suggestionsAttributes)
        assertEquals(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, session.onGetSuggestions(TextInfo("helo"), 3).suggestionsAttributes)
        assertEquals("a sentence's first word keeps its capital", listOf("World"), suggestions("World"))
        val forHelo = suggestions("helo")
        assertTrue(forHelo.toString(), "hello" in forHelo && "help" in forHelo)
        assertFalse("helo" in forHelo)
        assertTrue("suggestions for a capitalised word are capitalised", "Hello" in suggestions("Helo"))
        // Only "keyboard" is kept from the list, so the test passes whatever else is suggested for
        // a word two letters away.
        assertEquals("two letters off", listOf("keyboard"), suggestions("kyboad").filter { it == "keyboard" })
        // A word close to nothing known gets an empty list, not itself.
        assertEquals(emptyList<String>(), suggestions("qqqqqqqqqq"))
    }

    @Test
    fun answersEachSentenceWithOneResultPerWordWhereItStands() {
        val answer = session.onGetSentenceSuggestionsMultiple(arrayOf(TextInfo(" helo  world today"), TextInfo("hello")), 3)
        assertEquals(2, answer.size)
        val results = answer[0]!!
        assertEquals(3, results.suggestionsCount)
        // The offsets are the word starts in " helo  world today": helo at 1, world at 1+4+2
        // spaces = 7, and today at 7+5+1 = 13. The lengths are 4, 5 and 5, so the extra spaces
        // never shift a result.
        assertEquals(listOf(1, 7, 13), (0 until 3).map { results.getOffsetAt(it) })
        assertEquals(listOf(4, 5, 5), (0 until 3).map { results.getLengthAt(it) })
        assertEquals(listOf("hello"), suggestions(answer[1]!!.getSuggestionsInfoAt(0)))
        assertFalse("helo" in suggestions(results.getSuggestionsInfoAt(0)))
        assertEquals(listOf("world"), suggestions(results.getSuggestionsInfoAt(1)))
        assertEquals(listOf("today"), suggestions(results.getSuggestionsInfoAt(2)))
    }
}
