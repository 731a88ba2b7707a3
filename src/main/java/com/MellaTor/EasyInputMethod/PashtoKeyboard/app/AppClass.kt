/*
 * Creates the one OpenApp when the application starts, which begins the activity counting; until
 * then isForegrounded answers false.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.app

import android.app.Application
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.OpenApp

class AppClass : Application() {
    override fun onCreate() {
        super.onCreate()
        openApp = OpenApp(this)
    }

    companion object {
        private var openApp: OpenApp? = null

        /** True while one of the app's activities is in front. */
        fun isForegrounded(): Boolean = openApp?.isForegrounded == true
    }
}
