/*
 * Callback for a tap on a list item, given the tapped view and its adapter position.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.interfaces

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}
