/*
 * Lets the user pick a gallery picture as the keyboard background and then apply it. Either pick
 * button starts the gallery picker. The picked image is scaled and written as a JPEG on an IO
 * coroutine, and a completion handler then shows the picture on the main thread and reveals the
 * change and apply buttons. The `image` field carries the picked URI from the IO work to that
 * handler, which reads it to choose between showing the picture and only hiding the progress
 * dialog. Applying sets preference flags, waits, shows an interstitial and toasts once it closes.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.InterstitialAdUpdated
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentKeyboardBackgroundBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.ProgressBarUtils
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.customDelay
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyboardBackgroundFragment : Fragment() {
    private var adCounter = 0
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentKeyboardBackgroundBinding
    var image: Uri? = null
    /**
     * The gallery picker is started with this code and its result is matched against it, so both
     * places must keep the same value.
     */
    private val galleryRequestCode = 10
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * callbacks.
     */
    private val mainViewModel: MainViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentKeyboardBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        displayNativeAd()

    }

    private fun displayNativeAd() {
        // No ad is requested while the fragment has no activity.
        activity?.let { activity ->
            val nativeAdsHelper = NativeAdsHelper(activity)
            nativeAdsHelper.setNativeAd(
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.large_nativead, getString(R.string.admob_native)
            )
        }
    }

    private fun clickListeners() {
        binding.insertImage.setSafeOnClickListener {
            openGallery()
        }
        // This button starts hidden and only becomes visible after a picture has loaded; it
        // repicks the same way as insertImage.
        binding.change.setSafeOnClickListener {
            openGallery()
        }
        binding.apply.setSafeOnClickListener {
            applyTheme()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick is ignored entirely, so no progress dialog is opened.
        if (resultCode == Activity.RESULT_OK) {
            Log.i("onActivityResult", "onActivityResult: $requestCode")
            if (requestCode == galleryRequestCode) {
                image = data?.data
                // The dialog opens before the IO work, and both branches of the completion handler
                // close it.
                ProgressBarUtils.showDialog(activity, isLoading = false)
                // Scale the picked image to 512 px wide and save it as input.jpg
                CoroutineScope(Dispatchers.IO).launch {
                    // The image is null when the picker returned no data, or is cleared when the
                    // picked file is no picture. Then nothing is written, but the completion
                    // handler still runs.
                    image?.let { uri ->
                        activity?.let { activity ->
                            activity.contentResolver?.openInputStream(uri)?.use { inputStream ->
                                val bitmap = BitmapFactory.decodeStream(inputStream) ?: run {
                                    // Clearing the URI makes the completion handler skip the
                                    // display. Returning from `use` still closes the input stream.
                                    image = null
                                    return@use
                                }
                                val desiredWidth = 512
                                val desiredHeight = (bitmap.height * (desiredWidth / bitmap.width.toDouble())).toInt()
                                val resizedBitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true)
                                // The same file name is used on every pick, so each new pick
                                // overwrites the previous file.
                                val fileOutputStream = FileOutputStream(File(context?.getExternalFilesDir(""), "input.jpg"))
                                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
                                fileOutputStream.flush()
                                fileOutputStream.close()
                            }
                        }
                    }
                }.invokeOnCompletion {
                    // The completion handler may run on the IO thread, so view work is relaunched
                    // on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        activity?.let { activity ->
                            image?.let { uri ->
                                Glide.with(activity)
                                    .load(uri)
                                    .into(binding.backgroundImage)

                                binding.insertImage.visibility = View.GONE
                                binding.insertPhotoText.visibility = View.GONE
                                binding.change.visibility = View.VISIBLE
                                binding.apply.visibility = View.VISIBLE
                                ProgressBarUtils.hideDialog()
                            }?:run {
                                // With no usable picture the dialog is still closed, and the
                                // buttons stay as they were.
                                ProgressBarUtils.hideDialog()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, galleryRequestCode)
    }

    private fun applyTheme() {
        // Marks the gallery picture as the choice by setting galleryImage and clearing the
        // fromBackground and FromTheme flags.
        val pref = context?.getSharedPreferences("sharepref", Context.MODE_PRIVATE)
        val edit = pref?.edit()
        edit?.putBoolean("galleryImage", true)
        edit?.putBoolean("fromBackground", false)
        edit?.putBoolean("FromTheme", false)

        edit?.apply()
        edit?.commit()

        confirmApplied()
    }

    private fun showInterstitialAd(onClosed: (() -> Unit)? = null) {
        activity?.let { activity ->
            InterstitialAdUpdated.getInstance().showInterstitialAdNew(activity) {
                onClosed?.invoke()
            }
        }
    }

    private fun confirmApplied() {
        activity?.let { activity ->
            ProgressBarUtils.showDialog(activity, isLoading = false)
            // The dialog stays up for the 4000 ms delay and through the interstitial, and is only
            // closed in the callback.
            activity.customDelay(4000) {
                showInterstitialAd {
                    ProgressBarUtils.hideDialog()
                    // The qualifier reads the fragment's current activity when the ad closes,
                    // because the lambda parameter shadows `activity`; the toast is skipped if the
                    // fragment has detached by then.
                    this@KeyboardBackgroundFragment.activity?.showToast("Background applied successfully")
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching hides the shared bottom element through the view model; the call does nothing
        // when no callback is set.
        mainViewModel.hideBottomCallback?.invoke()
    }


    override fun onDetach() {
        super.onDetach()
        // Paired with onAttach, this restores the bottom element when the fragment leaves.
        mainViewModel.showBottomCallback?.invoke()
    }
}
