package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.textservice.SpellCheckerService
import android.text.style.ClickableSpan
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SpellCheckerSession.SpellCheckerSessionListener
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.service.SpellingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The system's part: the text-services manager binds the app's SpellingService for a new session. */
@Implements(TextServicesManager::class)
class SystemTextServices {
    @Implementation
    fun newSpellCheckerSession(
        bundle: Bundle?, locale: Locale?, listener: SpellCheckerSessionListener, referToSettings: Boolean
    ): SpellCheckerSession {
        val session = Shadow.newInstanceOf(SpellCheckerSession::class.java)
        Shadow.extract<SystemSpellCheckerSession>(session).connect(listener)
        return session
    }
}

/** Carries the session's requests to SpellingService's session and its answers back, on the main thread. */
@Implements(SpellCheckerSession::class)
class SystemSpellCheckerSession {
    private lateinit var listener: SpellCheckerSessionListener
    private lateinit var serviceSession: SpellCheckerService.Session

    fun connect(listener: SpellCheckerSessionListener) {
        this.listener = listener
        serviceSession = Robolectric.setupService(SpellingService::class.java).createSession()
        serviceSession.onCreate()
    }

    @Implementation
    fun getSuggestions(textInfo: TextInfo, suggestionsLimit: Int) {
        val answer = serviceSession.onGetSuggestions(textInfo, suggestionsLimit)
        Handler(Looper.getMainLooper()).post { listener.onGetSuggestions(arrayOf(answer)) }
    }

    @Implementation
    fun isSessionDisconnected() = false

    @Implementation
    fun close() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemTextServices::class, SystemSpellCheckerSession::class])
class SpellCheckerTest {
    private fun openFromHome(): android.app.Activity {
        val main = TestSupport.launchMain().get()
        val carousel = main.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        carousel.scrollToPosition(5)
        TestSupport.idle()
        carousel.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        TestSupport.idle()
        return main
    }

    private fun spans(field: EditText) = field.text.getSpans(0, field.text.length, ClickableSpan::class.java)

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

        spans(field).first().onClick(field)
        TestSupport.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val titles = (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() }
        assertTrue(titles.toString(), "hello" in titles && "Remove" == titles.last())
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(titles.indexOf("hello")))
        TestSupport.idle()

        assertEquals("hello world", field.text.toString().trim())
        assertEquals(0, spans(field).size)
    }

    @Test
    fun removesTheWrongWordAndAsksForTextWhenEmpty() {
        val main = openFromHome()
        val field = main.findViewById<EditText>(R.id.editTextSpellCheck)
        val check = main.findViewById<Button>(R.id.btnCheckSpell)
        check.performClick()
        assertEquals("Please type some text", ShadowToast.getTextOfLatestToast())

        TestSupport.idle(1000)
        field.setText("the cat sxt here")
        check.performClick()
        TestSupport.idle()
        assertEquals(setOf("sxt"), markedWords(field))
        spans(field).first().onClick(field)
        TestSupport.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(popup.menu.size() - 1))
        TestSupport.idle()
        assertEquals("the cat here", field.text.toString().trim())
    }

    @Test
    fun toolbarSettingsIconOpensTheSpellCheckerSettings() {
        val main = openFromHome()
        main.findViewById<ImageView>(R.id.setting_icon).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("com.android.settings.Settings\$SpellCheckersSettingsActivity", started.component!!.className)
    }
}
