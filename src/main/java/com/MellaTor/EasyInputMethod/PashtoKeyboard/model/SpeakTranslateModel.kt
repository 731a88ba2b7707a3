/*
 * Plain holder for an input and output string, their codes and two names.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.model

class SpeakTranslateModel(val inputString: String, val outputString: String,val inputCode : String,val outputCode : String,val leftName : String,val rightName : String) {


}
