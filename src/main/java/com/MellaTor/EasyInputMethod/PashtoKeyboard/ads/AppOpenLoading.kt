package com.MellaTor.EasyInputMethod.PashtoKeyboard.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R

class AppOpenLoading(context: Activity) : Dialog(context) {
    private var context: Activity = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


    }


    /**
     * The dialog closes only while it is showing and its activity is not destroyed. Otherwise the
     * call is ignored.
     */
    override fun dismiss() {
       if (isShowing&&!this.context.isDestroyed){
           super.dismiss()
       }
    }
}
