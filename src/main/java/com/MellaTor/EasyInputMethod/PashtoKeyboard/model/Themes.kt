/*
 * Data holder for a single Int, kept mutable as Img.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.model

data class Themes(var Img: Int) {


}
