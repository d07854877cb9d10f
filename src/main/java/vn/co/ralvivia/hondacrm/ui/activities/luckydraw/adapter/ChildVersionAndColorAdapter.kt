/*
 * Shows the colours of one model as rows, each with a swatch image and a colour name, inside a
 * parent list at index posParent. Tapping a row passes posParent to clickItem and hands the
 * colour's name, price, exterior image, id and modelId to dataTransmission. It then records the
 * row as selected. The selected name turns red only while isChangeColor is true.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataModelColor

class ChildVersionAndColorAdapter(
    newData: List<DataModelColor>,
    private val modelId: Int,
    private val posParent: Int,
    val clickItem: VisionAnColorAdapter.ClickItemChangeColor,
    private val dataTransmission: VisionAnColorAdapter.DataTransmission
): RecyclerView.Adapter<ChildVersionAndColorAdapter.Holder>() {
    var isChangeColor : Boolean = false
    private var posSelect : Int = 0
    private var listParentModels: List<DataModelColor> = ArrayList()


    class Holder(v: View) : RecyclerView.ViewHolder(v){
        val imageVersionAndColor: ImageView = v.findViewById(R.id.imageVersionAndColor)
        val tvNameVersionAndColor: TextView = v.findViewById(R.id.tvNameVersionAndColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_child_version_color, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // posSelect starts at 0 and is set on click with no redraw call here, so the red text
        // appears on the next bind of that row.
        if (position == posSelect && isChangeColor){
            holder.tvNameVersionAndColor.setTextColor(Color.RED)
        } else{
            holder.tvNameVersionAndColor.setTextColor(Color.BLACK)
        }
        val currentItem = listParentModels[position]

        // Loads only into an empty image view. Once Glide has set the placeholder or the image,
        // later binds of the same holder skip the load.
        if (holder.imageVersionAndColor.drawable == null) {
            Glide.with(holder.itemView.context).load(currentItem.color.data.colorImage)
                .override(100,50).placeholder(R.drawable.ic_honda_16_9_800)
                .error(R.drawable.ic_honda_16_9_800).dontTransform().dontAnimate().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(holder.imageVersionAndColor)
        }
        holder.tvNameVersionAndColor.text = currentItem.color.data.colorName

        holder.itemView.setOnClickListener {
            clickItem.clickItem(posParent)
            // The !! assertions throw if the colour name, the price or the colour id is null.
            dataTransmission.data(currentItem.color.data.colorName!!, currentItem.price!!, currentItem.imageExterior, currentItem.color.data.id!!, modelId)
            posSelect = position
        }
    }

    override fun getItemCount(): Int {
        return listParentModels.size
    }

    init {
        listParentModels = newData
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder only ever binds the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
