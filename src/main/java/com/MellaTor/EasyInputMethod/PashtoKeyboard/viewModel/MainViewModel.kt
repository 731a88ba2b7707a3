/*
 * Holds shared main-screen state: a LiveData flag for keyboard-setting mode plus nullable
 * no-argument callback slots, null until assigned, which callers invoke to open screens, share,
 * copy or show and hide a bottom element.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {


    /**
     * Holds no value until checkKeyboardFragment runs.
     */
    public var isKeyboardSetting: MutableLiveData<Boolean> = MutableLiveData()
    public var openKeyboardFragment: (() -> Unit)? = null
    public var openSpellSetting: (() -> Unit)? = null
    public var openThemesFragment: (() -> Unit)? = null
    public var shareCallback: (() -> Unit)? = null
    public var copyCallback: (() -> Unit)? = null
    public var showBottomCallback: (() -> Unit)? = null
    public var hideBottomCallback: (() -> Unit)? = null
    public var isKeyboardSettingFirstTime = true

    /**
     * Sets the plain flag and the LiveData to the same value, so observers and direct readers
     * agree; LiveData's value setter must run on the main thread.
     */
    public fun checkKeyboardFragment(isFirstTime: Boolean) {
        if (isFirstTime) {
            isKeyboardSettingFirstTime = true
            isKeyboardSetting.value = true
        } else {
            isKeyboardSettingFirstTime = false
            isKeyboardSetting.value = false
        }
    }

}
