/*
 * Shows theme preview images with a check mark on the selected one, and native ad slots on fixed
 * items. The selected index is read once from the "T_ListPref" preferences and then kept only in
 * memory. A tap changes the selection only when the keyboard input method is enabled: the old and
 * new items are redrawn and the position goes to ItemListener.loadData. A NativeAd passed to
 * updateADinView is reused by every ad slot after a full redraw.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.MellaTor.EasyInputMethod.PashtoKeyboard.ads.NativeAdsHelper
import com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding.ThemeItemLayoutBinding
import com.MellaTor.EasyInputMethod.PashtoKeyboard.model.Themes
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.hideView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.isInputMethodEnabled
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.showToast
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.visibleView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

class ThemesAdapter(
    var themeList: List<Themes>,
    var context: Context,
    var itemListener: ItemListener
) : RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ThemeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter only reads these preferences and never writes to them.
     */
    private var sharedPreferencesT: SharedPreferences =
        context.getSharedPreferences("T_ListPref", Context.MODE_PRIVATE)

    /**
     * Holds -3 when nothing was saved. Any negative value means no item shows the check mark.
     */
    private var checkedPosition = sharedPreferencesT.getInt("t_list_position", -3)

    interface ItemListener {
        fun loadData(position: Int)
    }

    /**
     * Stays null until updateADinView is called. While it is null, the ad slots show only the
     * shimmer placeholder.
     */
    private var mainNativeAd: NativeAd? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ThemeItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding

        Glide.with(binding.themeImg.context).load(themeList[position].Img)
            .into(binding.themeImg)

        // The mark is set on every bind because holders are recycled and may still show a previous
        // item's mark.
        if (checkedPosition < 0) holder.binding.imgCheck.hideView()
        else if (checkedPosition == holder.adapterPosition) {
            binding.imgCheck.visibleView()
        } else binding.imgCheck.hideView()


        // Native ad slots sit on items 1, 4 and 7
        if (position == 1 || position == 4 || position == 7) {

            // Items other than 1, 4 and 7 hide both ad views, so a recycled holder does not keep a
            // stale ad.
            binding.smallAdLayout.adFrame.visibility = View.VISIBLE
            binding.smallAdLayout.splashShimmer.startShimmer()

            // The same NativeAd object is bound into each of the three slots.
            if (mainNativeAd != null) {
                NativeAdsHelper(binding.imgCheck.context).setLoadedNativeAd(
                    binding.smallAdLayout.adFrame,
                    R.layout.themes_large_nativead,
                    mainNativeAd!!,
                    binding.smallAdLayout.splashShimmer
                )
            } else binding.smallAdLayout.splashShimmer.visibility = View.VISIBLE
        } else {
            binding.smallAdLayout.splashShimmer.visibility = View.GONE
            binding.smallAdLayout.adFrame.visibility = View.GONE
        }


        binding.themeImg.setOnClickListener {

            val ctx = binding.themeImg.context
            if (ctx.isInputMethodEnabled()) {
                // Tapping the item that is already selected does nothing. Example: with item 2
                // selected, a tap on item 5 redraws item 2 without the mark and sets
                // checkedPosition to 5. Item 5 is then redrawn with the mark, and loadData(5)
                // runs.
                if (checkedPosition != holder.adapterPosition) {

                    notifyItemChanged(checkedPosition)

                    checkedPosition = holder.adapterPosition


                    notifyItemChanged(checkedPosition)
                    itemListener.loadData(position)
                    binding.imgCheck.visibility = View.VISIBLE

                }
            } else
                binding.imgCheck.context.showToast("Enable Pashto keyboard from keyboard setting to apply themes")
        }

    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    /**
     * Stores the ad and redraws every item, because any of the ad slots may be on screen.
     */
    fun updateADinView(nativeAd: NativeAd) {

        mainNativeAd = nativeAd
        notifyDataSetChanged()
    }
}
