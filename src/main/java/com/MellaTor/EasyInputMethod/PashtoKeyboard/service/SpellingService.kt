package com.MellaTor.EasyInputMethod.PashtoKeyboard.service

import android.service.textservice.SpellCheckerService
import android.util.Log
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo

import com.MellaTor.EasyInputMethod.PashtoKeyboard.database.DatabaseManager

import java.io.IOException

class SpellingService : SpellCheckerService() {
    var dbManager: DatabaseManager? = null

    override fun createSession(): Session {
        return MySpellingSession()
    }

    /**
     * Each session builds a new DatabaseManager and stores it in the service-wide field, replacing
     * any earlier session's manager.
     */
    inner class MySpellingSession : Session() {
        override fun onCreate() {
            dbManager = DatabaseManager(this@SpellingService)
            try {
                // An IOException is only printed, so the session still opens.
                dbManager?.createDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        override fun onGetSuggestions(textInfo: TextInfo, suggestionsLimit: Int): SuggestionsInfo {
            val inputString: String = textInfo.getText()
            Log.d("spell checker: ", inputString)

            // Empty text gives no suggestions, and a null manager gives a null array.
            var suggestionList: Array<String>? = if (inputString.length == 0) {
                emptyArray()
            } else {
                dbManager?.getKeySuggestion(inputString)
            }

            // Every word is reported with the typo attribute, whatever the lookup returns.
            return SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, suggestionList)
        }


        override fun onGetSentenceSuggestionsMultiple(
                textInfos: Array<TextInfo>,
                suggestionsLimit: Int
        ): Array<SentenceSuggestionsInfo?> {
            // The words from all inputs are collected into a single sentence result at index 0.
            val retval = arrayOfNulls<SentenceSuggestionsInfo>(1)

            @Suppress("PrivatePropertyName") val SPLIT_PATTERN: String = "\\s+"

            val returnList = ArrayList<SuggestionsInfo>()

            var ti=0
            while (ti <= textInfos.size - 1 && ti >= 0){
                // Splitting on runs of whitespace turns " ab cd" into "", "ab" and "cd", so the
                // leading empty token is skipped below.
                val words: Array<String> = textInfos[ti++].getText().split(SPLIT_PATTERN.toRegex()).toTypedArray()

                for (s: String? in words) {
                    // skip words whose length is <= 0
                    if (s!!.length <= 0) {
                        continue
                    }

                    val textInfo = TextInfo(s)
                    returnList.add(onGetSuggestions(textInfo, suggestionsLimit))
                }
            }

            val offsets = IntArray(returnList.size)
            val lengths = IntArray(returnList.size)

            retval[0] = SentenceSuggestionsInfo(returnList.toTypedArray(), offsets, lengths)
            return retval
        }

    }
}
