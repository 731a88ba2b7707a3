/*
 * Shows a horizontal strip of image items where each list entry is either a drawable resource id
 * or an ad slot, choosing one of two row layouts per entry. The slot at position 1 shows a native
 * ad once the host supplies one through updateADinView, which rebinds every row. Ad entries at any
 * other position collapse to nothing. A tap on an image row forwards the view and its adapter
 * position to the listener and then disables repeat taps.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.BlankAdLayoutSmallBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.interfaces.ItemClickListener
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.disableMultiClick
import com.google.android.gms.ads.nativead.NativeAd

class HorizontalRecyclerViewAdapter(
    private val mContext: Context,
    data: ArrayList<Int>,
    private val mItemClickListener: ItemClickListener?,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Holds the caller's list by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private val mData: ArrayList<Int> = data
    /**
     * Set by updateADinView and read on each bind of the ad slot, so it stays null until an ad
     * arrives.
     */
    private var mainNativeAd: NativeAd? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so ITEM_TYPE_AD builds the ad holder and any
        // other value builds an image holder.
        return if (viewType == ITEM_TYPE_VIEW) {
            val view = mInflater.inflate(R.layout.recycler_view_item, parent, false)
            ViewHolder(view)
        } else {
            val binding = BlankAdLayoutSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderAd(binding)
        }

    }

    // An entry of -1 marks an ad slot
    override fun getItemViewType(position: Int): Int {
        if (mData[position] == -1) {
            return ITEM_TYPE_AD
        } else {
            return ITEM_TYPE_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_VIEW -> {
                val viewHolder: ViewHolder = holder as ViewHolder
                // Clears the drawable left over from a recycled row before the new resource is
                // set.
                viewHolder.imageView?.setImageDrawable(null)

                // The entry itself is used as the drawable resource id.
                viewHolder.imageView?.setImageResource(mData[position])
            }

            ITEM_TYPE_AD -> {
                val viewHolder: ViewHolderAd = holder as ViewHolderAd
                val binding = viewHolder.binding
                // Only the ad slot at position 1 shows an ad. For example, with entries [5, -1, 7,
                // -1], the -1 at index 3 is bound as an empty, hidden row.
                if (position == 1) {
                    binding.smallAdLayout.adFrame.visibility = View.VISIBLE
                    binding.smallAdLayout.splashShimmer.startShimmer()
                    mainNativeAd?.let {
                        NativeAdsHelper(binding.smallAdLayout.adFrame.context).setLoadedNativeAd(
                            binding.smallAdLayout.adFrame,
                            R.layout.very_small_native_ad,
                            it,
                            binding.smallAdLayout.splashShimmer
                        )
                    }
                        ?: run {
                            // With no ad stored yet, the shimmer stays visible as a placeholder
                            // until updateADinView triggers a rebind.
                            binding.smallAdLayout.splashShimmer.isVisible = true
                        }
                }
                else {
                    binding.smallAdLayout.splashShimmer.visibility = View.GONE
                    binding.smallAdLayout.adFrame.visibility = View.GONE
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Returns the raw entry as text, so an ad slot yields "-1" and an image row yields its
     * resource id in decimal.
     */
    fun getItem(id: Int): String {
        return mData[id].toString()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var englishText: TextView? = null
        var urduText: TextView? = null
        var imageView: ImageView? = null

        init {
            imageView = itemView.findViewById(R.id.image)
            itemView.setOnClickListener(this)
        }


        override fun onClick(view: View) {
            // The position is read at tap time rather than at bind time, so it matches the row's
            // current place in the list.
            mItemClickListener?.onItemClick(view, adapterPosition)
           disableMultiClick(mContext,view)
        }
    }

inner class ViewHolderAd(var binding: BlankAdLayoutSmallBinding) : RecyclerView.ViewHolder(
    binding.root
)


    /**
     * Stores the ad and rebinds every row, since the ad slot only looks at mainNativeAd while it
     * is being bound.
     */
    fun updateADinView(nativeAd: NativeAd) {
        mainNativeAd = nativeAd
        notifyDataSetChanged()
    }



    /**
     * Values returned by getItemViewType that pick the layout in onCreateViewHolder.
     */
    companion object {
        const val ITEM_TYPE_VIEW = 0
        const val ITEM_TYPE_AD = 1
    }

}
