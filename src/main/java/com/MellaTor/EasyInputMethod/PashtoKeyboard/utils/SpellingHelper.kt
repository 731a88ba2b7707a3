/*
 * Checks the words of an EditText one at a time against the platform spell checker and turns the
 * misspelled ones into red clickable spans. checkSpellings splits the text into words and
 * setValues sends the first one. Each onGetSuggestions result then queues the next word, so the
 * words are checked in a chain driven by the callback rather than by a loop. A tap on a red word
 * sets isWrongWordClick, which sends the next result to a popup of suggestions instead of the
 * chain. Picking a suggestion or Remove rewrites the word list and restarts the whole check
 * through setValues.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import java.util.Locale

/**
 * As the session's listener, every suggestion result for this helper arrives in onGetSuggestions;
 * the optional listener is told after each checked word.
 */
class SpellingHelper(
    private val activity: Activity, private val onCheckerSession: OnCheckSpellings? = null
) :
    SpellCheckerSession.SpellCheckerSessionListener {
    /**
     * Null when no spell checker service is enabled; each request is guarded on null.
     */
    private var session: SpellCheckerSession? = null
    /**
     * The word whose result is awaited in the chain, compared against the returned suggestions to
     * judge it correct or wrong.
     */
    private var curWord: String = ""
    /**
     * Set by checkSpellings and replaced by the popup's edits; setValues reads it but never splits
     * text again, so it must match the text shown.
     */
    private lateinit var words: List<String>
    private lateinit var textView: EditText
    /**
     * The TextView handed to a tapped span, used as the popup's anchor.
     */
    private lateinit var view: View
    private var spannableString: SpannableString? = null
    private var wrongWords: MutableList<String> = mutableListOf()
    private var correctWords: MutableList<String> = mutableListOf()
    /**
     * When true, the next result fills a suggestion popup for oldStr instead of advancing the
     * chain; only setValues clears it.
     */
    private var isWrongWordClick = false
    /**
     * Position of the next word to request, one past curWord while words remain.
     */
    private var index = 0
    /**
     * The tapped wrong word, kept so the popup choice can find its place in words.
     */
    private var oldStr = ""

    /** The popup's delete choice. */
    private val removeChoice = "Remove"
    /**
     * Public so callers can read the verdict; this class only writes it, after each result.
     */
    var toastText = ""

    /**
     * With the last argument true, the session may use the language chosen in the system spell
     * checker settings rather than English alone.
     */
    init {
        this.session = (activity.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager).newSpellCheckerSession(
            null, Locale.ENGLISH, this, true
        )
        checkSession()
    }

    /**
     * Must run before any result arrives, since it sets the lateinit textView and words that
     * onGetSuggestions reads.
     */
    fun checkSpellings(textView: EditText) {

        this@SpellingHelper.textView = textView

        val curText: String = textView.text.toString().trim()
        var curText1: String = ""
        if (curText.isNotEmpty() && curText[0] == ' ') {
            curText1 = curText.substring(1, curText.length + 1)
        } else {
            curText1 = curText
        }
        Log.d("curText1", curText1)
        // Splits on runs of whitespace and strips one leading and one trailing comma or period per
        // word, e.g. "Hi, there." gives ["Hi", "there"]. A token left empty (a lone comma or
        // period) is dropped, so the word-by-word chain never meets one. Empty text yields [""],
        // so words[0] exists.
        words = curText1.split("\\s+".toRegex()).map { word ->
            word.replace(
                Regex("^[,\\.]|[,\\.]$"),
                ""
            )
        }.filter { it.isNotEmpty() }.ifEmpty { listOf("") }
        Log.d("curText2", words[0])
        setValues(curText1)
    }

    /**
     * Resets all per-check state, then starts the chain with words[0], asking for at most 3
     * suggestions. Writing the text back as a plain String drops the spans of an earlier check.
     */
    private fun setValues(curText1: String) {
        index = 0

        textView.setText("")

        wrongWords.clear()
        correctWords.clear()

        isWrongWordClick = false

        if (curText1.isNotEmpty()) {
            // index moves past the first word, so the first result queues the second word.
            curWord = words[index++]
            Log.d("curWord1", "$curWord , $curText1")
            this@SpellingHelper.textView.setText(curText1)

            try {
                if (session != null) {
                    session!!.getSuggestions(TextInfo(curWord), 3)
                }
            } catch (e: Exception) {
                // An exception from the request ends the chain here, because no result will come
                // to queue the next word.
                Toast.makeText(activity, "Please reset", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * The field keeps the closed session; startSession replaces it.
     */
    fun closeSession() {
        session?.close()
    }

    private fun checkSession() {
        // newSpellCheckerSession returns null when no spell checker is enabled; then the settings
        // screen opens. A new session reports itself disconnected until the service has bound,
        // so it is kept.
        if (session == null) {
            openSystemSpellChecker()
        }
    }

    /**
     * Unlike init, this does not call checkSession, so a null session leaves later requests
     * skipped without notice.
     */
    fun startSession() {
        this.session = (activity.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager).newSpellCheckerSession(
            null, Locale.ENGLISH, this, true
        )
    }

    /**
     * Targets the Settings app's spell checker page by explicit component; if the device has no
     * such activity, the exception message is shown instead.
     */
    fun openSystemSpellChecker() {
        /* Creates settings component to access the system settings for the spell checking service.*/
        Toast.makeText(
            activity, "Please turn on the spell checker from setting", Toast.LENGTH_LONG
        ).show()
        val spellComponent = ComponentName(
            "com.android.settings",
            "com.android.settings.Settings\$SpellCheckersSettingsActivity"
        )
        val intent = Intent().apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            component = spellComponent
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A word counts as correct only when the checker returns it among its own suggestions, e.g.
     * curWord "cat" with ["cat","cut"] goes to correctWords, while "teh" with ["the","ten"] goes
     * to wrongWords.
     */
    override fun onGetSuggestions(results: Array<SuggestionsInfo?>?) {
        if (!isWrongWordClick) {
            Log.d("curWord", curWord)
            for (i in results!!.indices) {
                val suggestionsInfo = results[i]!!
                val len: Int = suggestionsInfo.suggestionsCount
                for (j in 0 until len) {
                    val word: String = suggestionsInfo.getSuggestionAt(j)
                    Log.d("allsuggg", word)
                    if (word == curWord) {
                        correctWords.add(curWord)
                        break
                    }
                }
            }
            if (!correctWords.contains(curWord)) {
                wrongWords.add(curWord)
            }
            Log.d("curWordinf", "i ${index} s ${words.size}")
            // Queues the next word before the spans are drawn, so curWord already names that word
            // when the listener is called. An empty word gets no request, which ends the chain.
            if (index < words.size) {
                curWord = words[index]
                Log.d("curWord1", curWord)
                if (curWord.isNotEmpty()) {
                    session?.getSuggestions(TextInfo(curWord), 3)
                }
                index++
            }
            if (wrongWords.isEmpty()) {
                toastText = "Correct Words"
            } else {
                // Each result marks every wrong word found so far again, each makeLinks call
                // starting from the EditText's current text.
                for (wrongWord in wrongWords) {
                    spannableString = makeLinks(
                        textView,
                        android.R.color.holo_red_dark,
                        true,
                        wrongWord to {
                            // The tap sets the flag before requesting suggestions, so their result
                            // lands in the popup branch.
                            view = it
                            oldStr = wrongWord
                            isWrongWordClick = true
                            session?.getSuggestions(TextInfo(wrongWord), 3)
                        }
                    )
                }
                toastText = "Incorrect Words"
            }
            // Called once per checked word, not once per whole check.
            onCheckerSession?.onPopupItemClick(curWord, textView, wrongWords)
        } else {
            // Gathers suggestions from every returned result; the popup still opens when none came
            // back, then offering only Remove.
            val suggestionList: MutableList<String> = mutableListOf()
            for (i in results!!.indices) {
                val suggestionsInfo = results[i]!!
                val len: Int = suggestionsInfo.suggestionsCount
                for (j in 0 until len) {
                    val word: String = suggestionsInfo.getSuggestionAt(j)
                    Log.d("allsuggg", word)
                    suggestionList.add(word)
                }
            }
            if (suggestionList.isNotEmpty()) {
                showDropDown(oldStr, view, suggestionList)
            } else {
                Toast.makeText(activity, "No Suggestion found", Toast.LENGTH_SHORT).show()
                showDropDown(oldStr, view, suggestionList)
            }
        }
    }

    /**
     * At most 10 suggestions are added after the items from R.menu.popup_menu, with Remove always
     * last.
     */
    private fun showDropDown(oldStr: String, view: View, suggestionList: List<String>) {
        val popupMenu = PopupMenu(activity, view)

        popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)
        var menuCount: Int = 0
        for (suggestion in suggestionList) {
            if (menuCount < 10) {
                popupMenu.menu.add(suggestion)
            }
            menuCount++
        }
        popupMenu.menu.add(removeChoice)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->

            var newText: String = ""
            // Items are told apart by title, so a suggestion spelled exactly like removeChoice acts
            // as a delete.
            if (item.title != removeChoice) {
                var correctedWords = mutableListOf<String>()
                for (w in words) {
                    correctedWords.add(w)
                }
                // Replaces the first copy of oldStr in words, e.g. words [teh, cat] and choice
                // "the" give [the, cat] and new text " the cat", with a leading space from the
                // join.
                correctedWords.removeAt(words.indexOf(oldStr))
                correctedWords.add(words.indexOf(oldStr), item.title.toString())
                words = correctedWords
                for (word in correctedWords) {
                    newText+=" "+word
                }
                // Restarts checking from the first word, since setValues resets index and both
                // lists.
                setValues(newText)
            }else {
                var correctedWords = mutableListOf<String>()
                for (w in words) {
                    correctedWords.add(w)
                }
                // Removing the only word leaves empty text, so setValues clears the field and
                // requests nothing.
                correctedWords.removeAt(words.indexOf(oldStr))
                words = correctedWords
                for (word in correctedWords) {
                    newText+=" "+word
                }
                setValues(newText)
            }

            true
        }

        popupMenu.show()
    }


    /**
     * color is a resource id, resolved in updateDrawState against the text view's theme.
     */
    private fun makeLinks(
        textView: EditText,
        color: Int,
        isUnderline: Boolean,
        vararg links: Pair<String, (View) -> Unit>
    ): SpannableString {
        val spannableString = SpannableString(textView.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // toggle below value to enable/disable
                    // the underline shown below the clickable text
                    textPaint.isUnderlineText = isUnderline
                    textPaint.color = ResourcesCompat.getColor(
                        textView.resources, color, textView.context.theme
                    )
                }

                override fun onClick(view: View) {
                    // Clears the selection the tap leaves, then hands the tapped view to the
                    // link's callback.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.invoke(view)
                }
            }
            // Each call passes a single link, so the search starts at 0 and takes the first
            // occurrence standing as a word of its own (not inside a longer word), which may
            // belong to an earlier copy of the same word.
            startIndexOfLink = Regex("(?<!\\w)" + Regex.escape(link.first) + "(?!\\w)")
                .find(textView.text, startIndexOfLink + 1)?.range?.first ?: -1
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it onClick
        // never runs.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        return spannableString
    }

    /**
     * Only word-level requests are sent, so sentence results are ignored.
     */
    override fun onGetSentenceSuggestions(results: Array<SentenceSuggestionsInfo?>?) {

    }

    /**
     * Posts the toast to the main looper 500 ms later, so it can be called from any thread.
     */
    fun showToast(toast: String) {
        Handler(Looper.getMainLooper()).postDelayed({

            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show()
        }, 500)
    }

    /**
     * Told after each word's result, with the word queued next (or the last word), the EditText
     * and the wrong words found so far.
     */
    interface OnCheckSpellings {
        fun onPopupItemClick(word: String, textView: TextView, wrongWords: List<String>)
    }
}
