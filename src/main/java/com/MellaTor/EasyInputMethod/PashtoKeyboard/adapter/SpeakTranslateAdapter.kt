/*
 * Lists speak-and-translate entries, each showing its input and output text with a flag on either
 * side. Rows at positions 0, 2 and 5 also show a native ad area that fills once updateADinView
 * stores an ad and rebinds. Each row's speak, copy, share and delete buttons pass the row's bound
 * position to the host through SpeakerItems. The expand button toggles the edit area in the view
 * only, without touching the model.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.SpeakTranslateItemBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.model.SpeakTranslateModel
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setFlag
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.setSafeOnClickListener
import com.google.android.gms.ads.nativead.NativeAd

class SpeakTranslateAdapter(
    private val speakList: List<SpeakTranslateModel>,
    private val speakerItems: SpeakerItems

) :
    RecyclerView.Adapter<SpeakTranslateAdapter.SpeakTranslateHolder>() {
    /**
     * Stays null until updateADinView is called. While it is null, the ad rows show only the
     * running shimmer.
     */
    private var mainNativeAd: NativeAd? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpeakTranslateHolder {
        val binding = SpeakTranslateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeakTranslateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SpeakTranslateHolder,
        position: Int
    ) {
        val speakTranslateModel = speakList[position]
        val binding = holder.binding
        binding.inputText.text = speakTranslateModel.inputString
        binding.outputText.text = speakTranslateModel.outputString
        // setFlag gives a nullable resource id from the context and language name. When it returns
        // null, the flag image is left as it was.
        setFlag(binding.leftFlag.context,speakTranslateModel.leftName)?.let {
            binding.leftFlag.setImageResource(it)
        }
        setFlag(binding.rightFlag.context,speakTranslateModel.rightName)?.let {
            binding.rightFlag.setImageResource(it)
        }
        // The ad positions are fixed indexes, not marked in the data. For example, a list of four
        // rows shows ads at rows 0 and 2 only.
        if (position==0 || position==2 || position==5){
            binding.smallAdLayout.adFrame.visibility = VISIBLE
            // A reused row may have had its shimmer hidden as a plain row.
            binding.smallAdLayout.splashShimmer.visibility = VISIBLE
            binding.smallAdLayout.splashShimmer.startShimmer()
            // The helper receives the shimmer along with the frame and layout, so it can manage
            // the placeholder around the loaded ad.
            mainNativeAd?.let {
                NativeAdsHelper(binding.imgCopy.context)
                    .setLoadedNativeAd(
                        binding.smallAdLayout.adFrame,
                        R.layout.small_native_ad,
                        it,
                        binding.smallAdLayout.splashShimmer
                    )
            }
        }else{
            // Rows without an ad hide both the shimmer and the frame, so a recycled ad row does
            // not carry its ad area over.
            binding.smallAdLayout.splashShimmer.visibility= GONE
            binding.smallAdLayout.adFrame.visibility= GONE
        }

        // Visibility is toggled directly on the view and is not saved, so a recycled row keeps
        // whatever state it last had.
        binding.imgExpand.setOnClickListener {
            if (binding.editFlow.isVisible) {
                binding.editFlow.visibility = GONE
            } else {
                binding.editFlow.visibility = VISIBLE
            }
        }
        // Each click passes the position captured when the row was bound, and the host uses it as
        // an index into speakList.
        binding.imgSpeak.setSafeOnClickListener {
            speakerItems.speak(position)
        }
        binding.imgCopy.setSafeOnClickListener {
            speakerItems.copy(position)

        }
        binding.imgShare.setSafeOnClickListener {
            speakerItems.share(position)
        }
        binding.imgDel.setSafeOnClickListener {
            speakerItems.delete(position)
        }
        binding.imgEdit.setSafeOnClickListener {

        }

    }





    override fun getItemCount(): Int {
        return speakList.size
    }
    /**
     * Stores the ad and rebinds all rows, so the rows at 0, 2 and 5 can attach it.
     */
    fun updateADinView(nativeAd: NativeAd) {
        mainNativeAd = nativeAd
        notifyDataSetChanged()
    }


    class SpeakTranslateHolder(val binding: SpeakTranslateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * Implemented by the host to act on a row. Each method receives that row's adapter position.
     */
    interface SpeakerItems{
        fun speak(position: Int)
        fun copy(position: Int)
        fun share(position: Int)
        fun delete(position: Int)
    }

}
