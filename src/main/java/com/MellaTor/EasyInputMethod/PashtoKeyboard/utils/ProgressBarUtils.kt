/*
 * Keeps at most one progress dialog in a singleton field: showDialog dismisses any current one
 * before building and showing a new one, and hideDialog dismisses it and forgets it.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.LoaderAnimationBinding

/** One blocking progress dialog at a time, shown over the given activity. */
object ProgressBarUtils {
    private var dialog: Dialog? = null

    /** isLoading shows the "Loading…" text under the spinner. */
    fun showDialog(activity: Activity?, isLoading: Boolean) {
        // A null or finishing activity gets no dialog, and any earlier dialog stays as it is.
        if (activity == null || activity.isFinishing) return
        hideDialog()
        val binding = LoaderAnimationBinding.inflate(activity.layoutInflater)
        binding.loadingText.visibility = if (isLoading) View.VISIBLE else View.GONE
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            // Back and outside taps cannot close it; only hideDialog does.
            setCancelable(false)
            // A transparent window background leaves only the layout's own content visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared even when the dialog was already gone, so the next showDialog starts fresh.
        dialog = null
    }
}
