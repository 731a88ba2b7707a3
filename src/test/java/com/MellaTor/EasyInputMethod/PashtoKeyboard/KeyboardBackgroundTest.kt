/*
 * Exercises the keyboard background picker end to end. Tapping insertImage must start an image
 * pick intent, which the test answers through the activity shadow with a file URI. A file that
 * does not decode leaves the buttons as they were. A 1024x768 PNG ends up as input.jpg in the
 * external files directory at half size and swaps insertImage for apply. Tapping apply then writes
 * the gallery flags to the sharepref preferences and leads to a success toast.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class KeyboardBackgroundTest {
    @Test
    fun aPickedPictureIsScaledSavedAndAppliedToTheKeyboard() {
        val main = TestSupport.launchMain().get()
        TestSupport.click(main, R.id.backgroundsCardView)
        TestSupport.click(main, R.id.insertImage)
        val pick = TestSupport.started().single()
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        // As on a device, a file that is no picture decodes to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val notAPicture = File(main.cacheDir, "broken.png").apply { writeText("not a picture") }
        // receiveResult hands the URI to the activity as if the system picker had returned it. The
        // wait that follows ends once the latest dialog is no longer showing.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAPicture)))
        TestSupport.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("a file that is no picture changes nothing", View.VISIBLE, main.findViewById<View>(R.id.insertImage).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.apply).visibility)
        TestSupport.idle(1000)
        // started().single() after this tap expects to find only the new pick intent, so the first
        // pick must already have been taken.
        TestSupport.click(main, R.id.insertImage)

        val picture = File(main.cacheDir, "picked.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(TestSupport.started().single(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val saved = File(main.getExternalFilesDir(""), "input.jpg")
        TestSupport.idleUntil { main.findViewById<View>(R.id.apply).visibility == View.VISIBLE }
        // inJustDecodeBounds reads only the size, not the pixels. 1024x768 halved on both sides
        // gives 512x384, which keeps the 4:3 ratio.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.path, size)
        assertEquals(512 to 384, size.outWidth to size.outHeight)
        assertEquals(View.GONE, main.findViewById<View>(R.id.insertImage).visibility)

        TestSupport.click(main, R.id.apply)
        val prefs = main.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check.
        assertTrue(prefs.getBoolean("galleryImage", false))
        assertFalse(prefs.getBoolean("FromTheme", true))
        // The success toast is read only after 4000 ms of looper time have passed.
        TestSupport.idle(4000)
        assertEquals("Background applied successfully", TestSupport.toast())
    }
}
