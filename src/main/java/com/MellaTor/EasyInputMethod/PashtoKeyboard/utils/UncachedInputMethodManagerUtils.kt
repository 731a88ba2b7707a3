/*
 * Asks InputMethodManager for the enabled input methods on every call and compares package names,
 * with no cached answer.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

object UncachedInputMethodManagerUtils {
    /** True when one of the enabled input methods is this app's keyboard; asks the manager each time. */
    fun isThisImeEnabled(context: Context?, imm: InputMethodManager?): Boolean {
        // A null context or manager counts as not enabled.
        if (context == null || imm == null) return false
        // Any enabled input method from this package counts.
        return imm.enabledInputMethodList.any { it.packageName == context.packageName }
    }
}
