/*
 * Robolectric shadows that put the app's own SpellingService behind the system's spell checker.
 * When the app opens a session, SystemTextServices makes a bare SpellCheckerSession and connects
 * its shadow to the app's listener. SystemSpellCheckerSession then answers each request from a
 * SpellingService session. It posts every answer to the main looper, so tests must idle before
 * they see results.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.textservice.SpellCheckerService
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SpellCheckerSession.SpellCheckerSessionListener
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import com.MellaTor.EasyInputMethod.PashtoKeyboard.service.SpellingService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.util.Locale

// The system spell checker for every test (robolectric.properties): the device's chosen one is the app's own.

/** The system's part: the text-services manager binds the app's SpellingService for a new session. */
@Implements(TextServicesManager::class)
class SystemTextServices {
    @Implementation
    fun newSpellCheckerSession(
        bundle: Bundle?, locale: Locale?, listener: SpellCheckerSessionListener, referToSettings: Boolean
    ): SpellCheckerSession {
        val session = Shadow.newInstanceOf(SpellCheckerSession::class.java)
        // The shadow has to be connected before it is returned, because getSuggestions posts to
        // the lateinit listener and would throw without it.
        Shadow.extract<SystemSpellCheckerSession>(session).connect(listener)
        return session
    }
}

/**
 * Carries the session's requests to SpellingService's session and its answers back, as the system
 * does: the session connects a moment after it is made (until then it reports itself disconnected),
 * answers come later on the main thread, and a closed session answers nothing.
 */
@Implements(SpellCheckerSession::class)
class SystemSpellCheckerSession {
    /**
     * The connected and closed flags live only on the main thread: they are set in posts or in
     * direct main-thread calls.
     */
    private lateinit var listener: SpellCheckerSessionListener
    private val main = Handler(Looper.getMainLooper())
    private var connected = false
    private var closed = false

    /** The service is bound when the first request comes. */
    private val serviceSession: SpellCheckerService.Session by lazy {
        Robolectric.setupService(SpellingService::class.java).createSession().apply { onCreate() }
    }

    fun connect(listener: SpellCheckerSessionListener) {
        this.listener = listener
        // The session reads as connected on the next looper turn, and only if close did not come
        // first, so a session closed at once never reports connected.
        main.post { connected = !closed }
    }

    @Implementation
    fun getSuggestions(textInfo: TextInfo, suggestionsLimit: Int) {
        // The service answers at once, inside the call; only the delivery waits for the looper. A
        // close in between drops the answer.
        val answer = serviceSession.onGetSuggestions(textInfo, suggestionsLimit)
        main.post { if (!closed) listener.onGetSuggestions(arrayOf(answer)) }
    }

    @Implementation
    fun isSessionDisconnected() = !connected

    @Implementation
    fun close() {
        // After close the session reports itself disconnected, and no answer already posted
        // reaches the listener.
        closed = true
        connected = false
    }
}
