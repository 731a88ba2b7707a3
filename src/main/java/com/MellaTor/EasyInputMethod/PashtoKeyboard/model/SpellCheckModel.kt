/*
 * Data holder pairing one string with its list of suggestion strings.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.model

data class SpellCheckModel(val string: String,val suggestionsList: List<String>) {


}
