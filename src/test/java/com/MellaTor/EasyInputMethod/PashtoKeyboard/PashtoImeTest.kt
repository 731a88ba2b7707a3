/*
 * Runs the real PashtoIME against an EditText in a plain Activity, with EditorIme supplying the
 * current input connection. Presses are fed through onPress, onKey and onRelease with a key code.
 * Text to type is turned into codes by finding keys by their labels on the keyboard shown at that
 * moment, so each step depends on the layout that earlier presses left. The tests cover typing,
 * layout switching, word translation, the emoji popup and the toolbar icons that open the app.
 * They also cover the theme and background read from sharepref.
 */
@file:Suppress("DEPRECATION")

package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ime.PashtoIME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class PashtoImeTest {
    /** The system's part: the input connection of the field being typed into. */
    class EditorIme : PashtoIME() {
        /**
         * Set by startInput before onStartInputView, so the IME writes into the test's field.
         */
        var connection: InputConnection? = null
        override fun getCurrentInputConnection(): InputConnection? = connection
    }

    private lateinit var editor: ActivityController<Activity>
    private lateinit var field: EditText
    private lateinit var ime: EditorIme
    private lateinit var input: View

    @Before
    fun setUp() {
        // A plain Activity whose only view is a focused multi-line text field plays the app being
        // typed into.
        editor = Robolectric.buildActivity(Activity::class.java).setup()
        field = EditText(editor.get())
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editor.get().setContentView(field)
        field.requestFocus()
        // Only create runs here; the input view is started by startInput.
        ime = Robolectric.buildService(EditorIme::class.java).create().get()
        startInput()
    }

    private fun startInput() {
        // Key events go to the focused field, as the system delivers them.
        ime.connection = object : InputConnectionWrapper(field.onCreateInputConnection(EditorInfo()), true) {
            override fun sendKeyEvent(event: KeyEvent) = field.dispatchKeyEvent(event)
        }
        // Each call starts input again and looks up input anew. Tests call it after changing
        // preferences, and to see which layout a new start shows.
        ime.onStartInputView(EditorInfo(), false)
        input = ime.window.window!!.decorView.findViewById(R.id.parent_layout)
    }

    /**
     * Twelve KeyboardViews, one per theme plus keyboardTransparent and keyboardd. keyboardView's
     * single() fails unless exactly one of them holds a keyboard.
     */
    private val keyboardIds = listOf(
        R.id.keyboard0, R.id.keyboard1, R.id.keyboard2, R.id.keyboard3, R.id.keyboard4, R.id.keyboard5,
        R.id.keyboard6, R.id.keyboard7, R.id.keyboard8, R.id.keyboard9, R.id.keyboardTransparent, R.id.keyboardd
    )

    /** The KeyboardView that shows a keyboard; the others measure to nothing. */
    private fun keyboardView(): KeyboardView =
        keyboardIds.map { input.findViewById<KeyboardView>(it) }.single { it.keyboard != null }

    private fun keys(): List<Keyboard.Key> = keyboardView().keyboard.keys

    /**
     * Calls the listener in the order a key tap delivers, then idles so posted work runs before
     * the next step.
     */
    private fun press(code: Int) {
        ime.onPress(code)
        ime.onKey(code, intArrayOf(code))
        ime.onRelease(code)
        TestSupport.idle()
    }

    /**
     * Labels are compared ignoring case, so a letter is found whether its key shows it in upper or
     * lower case. first() throws when the layout shown has no such key, which fails the test.
     */
    private fun type(labels: String) = labels.forEach { c ->
        press(keys().first { it.label?.toString().equals(c.toString(), ignoreCase = true) }.codes[0])
    }

    private fun text() = field.text.toString()

    @Test
    fun typesPashtoAndEnglishWithShiftSpaceEnterAndBackspace() {
        type("پښتو")
        assertEquals("پښتو", text())
        // -98 is pressed before ږ and again before ا, yet the field gains only the two letters, so
        // these presses change the layout without typing anything.
        press(-98)
        type("ږ")
        press(-98)
        type("ا")
        assertEquals("پښتوږا", text())

        // After -99 the layout has Latin letter keys. After -1, key 20 shows the shifted icon and
        // a is typed as A. 32 and 10 add a space and a newline, and two presses of -5 remove both.
        press(-99)
        type("hi")
        press(-1)
        assertEquals(R.drawable.ic_op_shifted, shadowOf(keys()[20].icon).createdFromResId)
        type("a")
        press(32)
        press(10)
        assertEquals("پښتوږاhiA \n", text())
        press(-5)
        press(-5)
        assertEquals("پښتوږاhiA", text())
    }

    @Test
    fun switchesLayoutsAndStartsOnTheLastOne() {
        // -2 brings a layout with a -97 key. Two -97 presses switch away and then back to the very
        // same Keyboard object, checked by identity.
        press(-2)
        assertTrue(keys().any { it.codes[0] == -97 })
        val symbols = keyboardView().keyboard
        press(-97)
        assertTrue(keyboardView().keyboard !== symbols)
        press(-97)
        assertTrue(keyboardView().keyboard === symbols)
        // After -99, index 20 holds -1, and a new start keeps that layout. After -3, a new start
        // shows a layout with a -98 key, so a new start opens on the last layout used.
        press(-99)
        assertEquals(-1, keys()[20].codes[0])
        startInput()
        assertEquals("the English layout comes back", -1, keys()[20].codes[0])
        press(-3)
        startInput()
        assertTrue(keys().any { it.codes[0] == -98 })
    }

    @Test
    fun translatesTheTypedEnglishWordsToPashtoOnSpace() {
        TestSupport.useTranslationServer()
        // English layout first, then 1100, the key whose icon must turn to ic_toggle_on.
        press(-99)
        press(1100)
        assertEquals(R.drawable.ic_toggle_on, shadowOf(keys().first { it.codes[0] == 1100 }.icon).createdFromResId)
        type("hello")
        press(32)
        // Each wait ends once the typed word has been replaced. The field ends with two Pashto
        // words, each followed by the space typed after it.
        TestSupport.idleUntil { text() != "hello" }
        type("world")
        press(32)
        TestSupport.idleUntil { !text().endsWith("world") }
        assertEquals("سلام نړۍ ", text())
    }

    @Test
    fun translatesEachWordInPlaceWhateverTheFieldHolds() {
        TestSupport.useTranslationServer()
        // Types the word, doubling its last letter and deleting it again when typo is set. It then
        // presses space and waits until the word is gone from the field.
        fun translate(word: String, typo: Boolean = false) {
            type(if (typo) word + word.last() else word)
            if (typo) press(-5)
            press(32)
            TestSupport.idleUntil { !text().contains(word) }
        }
        // With the cursor at offset 3, after Hi and its space, the translated word is appended and
        // Hi stays.
        field.setText("Hi ")
        field.setSelection(3)
        press(-99)
        press(1100)
        translate("friend")
        assertEquals("text already in the field stays", "Hi ملګری ", text())

        field.setText("")
        // Between words the field is emptied with setText, and the next word still comes out
        // alone.
        translate("sun")
        press(-5)
        field.setText("")
        translate("i")
        translate("red", typo = true)
        assertEquals("the field emptied by the app, then a corrected typo", "زه سور ", text())

        field.setText("")
        translate("sun")
        translate("moon")
        // Offset 4 is just after the first translated word and its space. So tree and red are
        // translated where the cursor stands, between the two earlier words.
        field.setSelection(4)
        translate("tree")
        translate("red")
        assertEquals("words typed inside the text", "لمر ونه سور سپوږمۍ ", text())

        // Translation goes off, -3 brings the Pashto layout, and a Pashto word and space are
        // typed. English and translation then come back on, and only sun is replaced while the
        // earlier word stays.
        press(1100)
        field.setText("")
        press(-3)
        type("کور")
        press(32)
        press(-99)
        press(1100)
        translate("sun")
        assertEquals("a word typed before the toggle", "کور لمر ", text())
    }

    @Test
    fun keepsTheWordWhenTheTranslationServiceIsDown() {
        // With the service down, the word stays as typed and a toast is the only sign.
        TestSupport.translationServerDown()
        press(-99)
        press(1100)
        type("hello")
        press(32)
        TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("internet connection error", ShadowToast.getTextOfLatestToast())
        assertEquals("hello", text())
    }

    @Test
    fun emojiPopupTypesTheTappedEmoji() {
        input.findViewById<ImageView>(R.id.emoji).performClick()
        // The grid is looked for first under the input window's root view, then in the latest
        // popup window.
        val grid = findGrid(ime.window.window!!.decorView.rootView) ?: findGridInPopup()
        val emoji = grid.adapter.getItem(0) as String
        // Item 0's String is the emoji text that the item click must type into the field.
        grid.performItemClick(grid, 0, 0)
        assertEquals(emoji, text())
    }

    private fun findGridInPopup(): GridView {
        val popupContent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        return findGrid(popupContent)!!
    }

    /**
     * Searches depth first, returning the first GridView found, or null when there is none.
     */
    private fun findGrid(view: View): GridView? = when (view) {
        is GridView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGrid(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun iconsOpenTheAppThroughTheSplashWhenItIsNotInFront() {
        // With the editor activity paused and stopped, each icon must start SplashActivity with
        // activityAddress set. The numbers 1 to 5 are the same ones MainActivityTest passes to
        // launchMain for these screens.
        editor.pause().stop()
        val icons = mapOf(R.id.googleSearch to 1, R.id.theme to 2, R.id.spellChecking to 3, R.id.kbBackgroundImage to 4, R.id.speechTotext to 5)
        for ((icon, address) in icons) {
            input.findViewById<ImageView>(icon).performClick()
            // Started activities are read from the Application shadow rather than from an
            // activity.
            val started = shadowOf(TestSupport.context as android.app.Application).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, started.component!!.className)
            assertEquals(address, started.getIntExtra("activityAddress", 0))
        }
    }

    @Test
    fun iconsOpenTheScreensOfTheAppInFront() {
        val main = TestSupport.launchMain().get()
        input.findViewById<ImageView>(R.id.spellChecking).performClick()
        TestSupport.idle()
        // With MainActivity launched, the tap navigates its host to the spell checker.
        val nav = androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.spellCheckerFragment, nav.currentDestination!!.id)
        // generateSequence keeps taking started intents until none is left, and none of them may
        // target the splash.
        val started = generateSequence { shadowOf(TestSupport.context as android.app.Application).nextStartedActivity }
        assertTrue(started.none { it.component?.className == SplashActivity::class.java.name })
    }

    @Test
    fun usesTheThemeAndTheBackgroundChosenInTheApp() {
        // These are the same sharepref file and keys that the background screen writes.
        val prefs = ime.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        // themePosition 0 selects keyboard1 and 1 selects keyboard0. Positions 2 to 9 select the
        // view with the same number.
        val expected = listOf(
            R.id.keyboard1, R.id.keyboard0, R.id.keyboard2, R.id.keyboard3, R.id.keyboard4,
            R.id.keyboard5, R.id.keyboard6, R.id.keyboard7, R.id.keyboard8, R.id.keyboard9
        )
        expected.forEachIndexed { position, id ->
            prefs.edit().putBoolean("FromTheme", true).putInt("themePosition", position).commit()
            startInput()
            assertEquals("theme $position", id, keyboardView().id)
        }

        val picture = File(ime.getExternalFilesDir(""), "input.jpg")
        FileOutputStream(picture).use { Bitmap.createBitmap(512, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 50, it) }
        prefs.edit().putBoolean("FromTheme", false).putBoolean("galleryImage", true).commit()
        // With FromTheme false, galleryImage true and input.jpg present, the transparent view is
        // the one in use, and it has a background.
        startInput()
        assertEquals(R.id.keyboardTransparent, keyboardView().id)
        assertNotNull(keyboardView().background)
    }
}
