/*
 * Extends NewTranslation without changes; its empty TranslationComplete extends the parent
 * listener, so setTranslationComplete accepts one.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.speakAndTranslate

import android.content.Context
import com.MellaTor.EasyInputMethod.PashtoKeyboard.translation.NewTranslation

/** The text translator's name for the app's translation client. */
class TranslationHelper(context: Context) : NewTranslation(context) {
    interface TranslationComplete : NewTranslation.TranslationComplete
}
