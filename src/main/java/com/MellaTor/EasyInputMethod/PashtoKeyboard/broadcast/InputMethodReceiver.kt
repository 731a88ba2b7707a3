/*
 * Ignores the context and intent and only calls the listener, so the listener has to read the
 * current input method state itself.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells its listener that the input methods changed (registered for INPUT_METHOD_CHANGED). */
class InputMethodReceiver(private val listener: OnInputMethodReceive) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onReceive()
    }

    interface OnInputMethodReceive {
        fun onReceive()
    }
}
