/*
 * Wraps a fragment so invoking it returns its host activity's default ViewModel factory, usable as
 * a factory-producer lambda.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultActivityFactory(private val thisActivityViewModels: Fragment): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
