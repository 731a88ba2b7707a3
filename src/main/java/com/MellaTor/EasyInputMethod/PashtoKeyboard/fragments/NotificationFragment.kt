/*
 * Shows the last stored notification (title, body and image, read from
 * SharedPreferencesNotification) and lets the user share or copy it through callbacks placed on
 * the activity-scoped MainViewModel. onViewCreated installs those callbacks, then reads the stored
 * values into fields and views, starts loading the image, loads a native ad and makes the texts
 * scrollable. The image is shown through Glide and is also fetched a second time on the IO
 * dispatcher, decoded and written as a JPEG whose path is kept for sharing. Callbacks are cleared
 * in onDestroyView, while onAttach and onDetach run the view model's hide and show callbacks as a
 * pair.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.FragmentNotificationBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.copyText
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferencesNotification
import com.MellaTor.EasyInputMethod.PashtoKeyboard.viewModel.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

class NotificationFragment : Fragment() {
    private var _binding: FragmentNotificationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Title and body are filled by downloadImageHandling and read by the share and copy callbacks
     * only when they fire.
     */
    private var notificationTitle: String? = ""
    private var notificationBody: String? = ""
    /**
     * Path of the saved JPEG. shareContent attaches it only when it names an existing file.
     */
    private var imagePath: String = ""
    /**
     * Created in downloadImageHandling, so it is null until that runs and the safe calls on it do
     * nothing before then.
     */
    private var sharePref: SharedPreferencesNotification? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only installs callbacks. They read the fields at click time, after downloadImageHandling
        // below has filled them.
        handleClicks()
        downloadImageHandling()
        displayNativeAd()
        scrollableText()
        clearSharedPrefValues()
    }
    private fun shareContent() {
        activity?.let {
            try {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws. That case is caught below. Without a saved image (its
                // download failed) the text is shared alone.
                val shareImage = if (!File(imagePath).isFile) null else FileProvider.getUriForFile(
                    it, "com.MellaTor.EasyInputMethod.PashtoKeyboard.fileProvider",
                    File(imagePath)
                )
                val shareIntent = Intent(Intent.ACTION_SEND)
                // A wildcard type fits both cases: text alone, or text plus an image stream.
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, notificationTitle)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    notificationBody
                )
                shareImage?.let { uri -> shareIntent.putExtra(Intent.EXTRA_STREAM, uri) }
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun scrollableText() {
        binding.notificationTitle.movementMethod = ScrollingMovementMethod()
        binding.notificationBody.movementMethod = ScrollingMovementMethod()
    }

    private fun downloadImageHandling() {
        activity?.let {
            sharePref = SharedPreferencesNotification(it)
            // Clears the stored notification flag as soon as the screen opens.
            // clearSharedPrefValues writes the same value again.
            sharePref!!.putBoolean(Constants.notification, false)
            val notificationImage =
                sharePref?.getString(
                    Constants.notificationImage,
                    "https://play-lh.googleusercontent.com/3sPvNlSYxsVAM_PPBGY2s_viKpV5ClbzbofAFfFUIhm6RBQuWhiZGU_QLvspE6Fn5ZO0=s180-rw"
                ) ?: "https://play-lh.googleusercontent.com/3sPvNlSYxsVAM_PPBGY2s_viKpV5ClbzbofAFfFUIhm6RBQuWhiZGU_QLvspE6Fn5ZO0=s180-rw"
            notificationTitle = sharePref?.getString(Constants.notificationTitle, "")
            notificationBody = sharePref?.getString(Constants.notificationBody, "")
            Log.d("downloadImageHandling", "downloadImageHandling:$notificationTitle ")
            // A null title touches neither group. An empty title shows the empty-state group
            // instead of the content.
            notificationTitle?.let { title ->
                if (title.isNotEmpty()) {
                    notificationVisibility(true)
                    binding.notificationTitle.text = title
                } else {
                    notificationVisibility(false)
                }
            }
            notificationBody?.let { body ->
                if (body.isNotEmpty()) {
                    binding.notificationBody.text = body
                } else {
                    binding.notificationBody.visibility = View.GONE
                }
            }
            // Runs on Main because Glide's into() and the view it fills must be used from the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                downloadImage(notificationImage)
            }
        }


    }

    private fun handleClicks() {
        // toString() turns a null result into text, so imagePath is never null.
        imagePath = sharePref?.getString(Constants.savedImage, "").toString()

        // Shares only when a non-empty title was stored. Otherwise the tap does nothing.
        mainViewModel.shareCallback = {
            if (!notificationTitle.isNullOrEmpty()) {
                shareContent()
            }
        }
        mainViewModel.copyCallback = {
            notificationTitle?.let { title ->
                val text = "$title \n $notificationBody"
                // The text always contains the separator, so the check passes whenever the title
                // is non-null. For example, "Hi" and "Ok" give "Hi \n Ok".
                if (text.isNotEmpty()) {
                    activity?.let {
                        copyText(it, text)
                    }
                }
            }
        }
    }

    private fun downloadImage(image: String) {

        // DATA caches the fetched source bytes, so reopening the screen can show the image from
        // disk.
        Glide.with(this)
            .load(image)
            .placeholder(R.drawable.appicon)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.notificationImg)

        // This second fetch exists only to get a Bitmap that can be saved for sharing. onComplete
        // never runs if the download or decode fails, which leaves the previous savedImage entry
        // unchanged.
        downloadImageFromUri(image, onComplete = { bitMap ->
            imagePath = saveImage(bitMap)
            sharePref?.putString(Constants.savedImage, imagePath)

        })

    }

    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // A fixed name means each new notification image overwrites the one before.
        val imageFileName = "PASHTO_NOTIFICATION.jpg"
        val storageDir = File(activity?.getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        // If the directory cannot be created, the result is an empty path, which shareContent
        // treats as no image.
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            // The path is returned even when writing throws, so a partial or missing file is
            // possible. shareContent checks isFile before use.
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the JPEG maximum, giving the largest files.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    private fun displayNativeAd() {

        activity?.let {
            val shimmer = binding.smallAdLayout.splashShimmer
            val frameLayout = binding.smallAdLayout.nativeAdContainerView
            val adHelper = NativeAdsHelper(it)
            // The shimmer view and the frame are handed to NativeAdsHelper, which fills the frame
            // with the small_native_ad layout for the AdMob id from resources.
            adHelper.setNativeAd(
                shimmerView = shimmer,
                frameLayout = frameLayout,
                layout = R.layout.small_native_ad,
                adsId = getString(R.string.admob_native)
            )

        }
    }

    /**
     * The two groups are always set to opposite visibilities, so only one of them shows.
     */
    private fun notificationVisibility(isAvailable: Boolean) {
        when (isAvailable) {
            true -> {
                binding.contentGroup.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.GONE
            }

            false -> {
                binding.contentGroup.visibility = View.GONE
                binding.emptyGroup.visibility = View.VISIBLE
            }
        }
    }
    private fun clearSharedPrefValues() {
        activity?.let {
            sharePref?.putBoolean(Constants.notification, false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs the hide callback only if the activity has set one. onDetach runs the matching show
        // callback.
        mainViewModel.hideBottomCallback?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        mainViewModel.showBottomCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, and the toolbar callbacks that hold this fragment, so the
        // destroyed view hierarchy is not retained.
        _binding = null
        mainViewModel.shareCallback = null
        mainViewModel.copyCallback = null
    }

    // Decodes the image on the IO dispatcher, then hands it to onComplete on the main thread
    private fun downloadImageFromUri(url: String, onComplete: (Bitmap) -> Unit) {
        var myBitmap: Bitmap? = null
        // myBitmap is a captured local. It is written on IO and read in the completion handler
        // only after the job has finished.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                URL(url).openStream().use { input ->
                    myBitmap = BitmapFactory.decodeStream(input)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                // A null bitmap (failed fetch, or data BitmapFactory cannot decode) skips
                // onComplete.
                myBitmap?.let {
                    onComplete.invoke(it)
                }
            }
        }

    }
}
