/*
 * Loads each slider result's image with Glide into a fitted image view, one item per list entry.
 * The image address is the image_url string resource followed by the entry's image value, read
 * through the context kept from construction.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.wellero.R
import com.wellero.response.GetSliderResponse

import java.util.ArrayList

class SliderAdapter(
    context: Context?,
    sliderDataArrayList: ArrayList<GetSliderResponse.Result>
) : RecyclerView.Adapter<SliderAdapter.SliderAdapterViewHolder>() {
    /**
     * Holds the same list object the caller passed in, so later changes to that list reach the
     * adapter once a notify call is made.
     */
    private val mSliderItems: MutableList<GetSliderResponse.Result> = sliderDataArrayList
    private var tempContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SliderAdapterViewHolder {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item, parent, false)
        return SliderAdapterViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterViewHolder, position: Int) {
        // Glide is tied to the item view here, so the request follows that view's lifetime, and
        // each bind starts a new load for the bound position.
        Glide.with(viewHolder.itemView)
            .load(
                tempContext?.getString(R.string.image_url)
                    .toString() + mSliderItems[position].image
            )
            .fitCenter()
            .into(viewHolder.imageView)
    }

    override fun getItemCount(): Int {
        return mSliderItems.size
    }

    class SliderAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)

    }

    init {
        tempContext = context
    }
}
