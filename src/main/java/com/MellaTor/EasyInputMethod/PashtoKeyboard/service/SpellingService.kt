/*
 * Runs a spell checker whose sessions look words up in a DatabaseManager. Each session's onCreate
 * builds the manager and calls createDataBase, storing it in the dbManager field that all sessions
 * share. Single words go through onGetSuggestions. Sentence requests split each text on
 * whitespace, record each word's offset and length, and check every word the same way.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.service

import android.service.textservice.SpellCheckerService
import android.util.Log
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo

import com.MellaTor.EasyInputMethod.PashtoKeyboard.database.DatabaseManager

import java.io.IOException

class SpellingService : SpellCheckerService() {
    /**
     * Each new session's onCreate replaces it. Until then it is null, and lookups yield no list.
     */
    var dbManager: DatabaseManager? = null

    override fun createSession(): Session {
        return MySpellingSession()
    }

    inner class MySpellingSession : Session() {
        override fun onCreate() {
            dbManager = DatabaseManager(this@SpellingService)
            try {
                dbManager?.createDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        override fun onGetSuggestions(textInfo: TextInfo, suggestionsLimit: Int): SuggestionsInfo {
            val inputString: String = textInfo.getText()
            Log.d("spell checker: ", inputString)

            // Empty text skips the database and gets an empty list, which then counts as a typo.
            var suggestionList: Array<String>? = if (inputString.length == 0) {
                emptyArray()
            } else {
                dbManager?.getKeySuggestion(inputString)
            }

            // The lookup answers a word the database holds with the word itself; any other word
            // is reported as a likely typo.
            val attributes = if (suggestionList?.contains(inputString) == true) {
                SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY
            } else {
                SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO
            }
            return SuggestionsInfo(attributes, suggestionList)
        }


        override fun onGetSentenceSuggestionsMultiple(
                textInfos: Array<TextInfo>,
                suggestionsLimit: Int
        ): Array<SentenceSuggestionsInfo?> {
            // Each input gets its own sentence result, with each word's offset and length in it.
            val retval = arrayOfNulls<SentenceSuggestionsInfo>(textInfos.size)

            @Suppress("PrivatePropertyName") val SPLIT_PATTERN: String = "\\s+"

            var ti=0
            while (ti <= textInfos.size - 1 && ti >= 0){
                val returnList = ArrayList<SuggestionsInfo>()
                val offsets = ArrayList<Int>()
                val lengths = ArrayList<Int>()
                val text: String = textInfos[ti].getText()
                // Leading whitespace makes the first piece empty, e.g. " hi" splits into "" and
                // "hi"; the check below drops it.
                val words: Array<String> = text.split(SPLIT_PATTERN.toRegex()).toTypedArray()
                // Each word is looked for after the end of the one before it.
                var end = 0

                for (s in words) {
                    // skip words whose length is <= 0
                    if (s.length <= 0) {
                        continue
                    }

                    // Searching from end keeps repeated words apart: in "ab ab" the first is found
                    // at 0, end becomes 2, and the second is found at 3.
                    end = text.indexOf(s, end)
                    offsets.add(end)
                    lengths.add(s.length)
                    end += s.length
                    val textInfo = TextInfo(s)
                    returnList.add(onGetSuggestions(textInfo, suggestionsLimit))
                }
                // The three arrays are parallel: the i-th offset and length belong to the i-th
                // suggestions entry.
                retval[ti++] = SentenceSuggestionsInfo(returnList.toTypedArray(), offsets.toIntArray(), lengths.toIntArray())
            }

            return retval
        }

    }
}
