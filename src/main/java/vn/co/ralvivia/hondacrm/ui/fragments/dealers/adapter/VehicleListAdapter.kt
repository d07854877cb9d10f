/*
 * Shows vehicles as selectable cards with a name and key image, highlights one card and reports
 * taps through IOnClickVehicle. selectedPosition is the shared state: onBindViewHolder styles each
 * row by comparing it with that row's position. A tap updates selectedPosition, calls the
 * callback, then rebinds every row, so the tapped card takes the red style and the rest the plain
 * one.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey

class VehicleListAdapter(
    private val listVehicle: List<Item>,
    val clickItem: IOnClickVehicle,
    val context: Context
) : RecyclerView.Adapter<VehicleListAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first vehicle is shown as selected before any tap. It holds an adapter
     * position, not a vehicle.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_test_drive, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val item = listVehicle[position]
        if (item.productName != null) {
            holder.vehicleName.text = item.productName
        }
        if (position == 1) {
            holder.itemViewVehicle.setBackgroundResource(R.drawable.border_textview_radius_8sdp_red_stroke)
            holder.vehicleName.setBackgroundResource(R.drawable.border_name_item_red)
            holder.vehicleName.setTextColor(Color.WHITE)
        }

        // Glide loads the image through a custom cache key. It shows a thumbnail at a tenth of
        // full size first, and the fallback drawable if loading fails.
        if (item.keyVisualImage != null) {
            Glide.with(context)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(item.keyVisualImage))
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.imgVehicle)
        } else {
            // Clearing cancels any load still tied to this reused view, so a late image of an
            // earlier vehicle cannot replace the placeholder.
            Glide.with(context).clear(holder.imgVehicle)
            holder.imgVehicle.setImageResource(R.drawable.placeholder_picture)
        }
        // Both branches set the card background, name background and text colour, so each bind
        // ends with the row's look decided by selectedPosition.
        if (selectedPosition == position) {
            holder.itemViewVehicle.setBackgroundResource(R.drawable.border_textview_radius_8sdp_red_stroke)
            holder.vehicleName.setBackgroundResource(R.drawable.border_name_item_red)
            holder.vehicleName.setTextColor(Color.WHITE)
        } else {
            holder.itemViewVehicle.setBackgroundResource(R.drawable.border_textview_radius_8sdp_no_stroke)
            holder.vehicleName.setBackgroundResource(R.drawable.border_name_item_white)
            holder.vehicleName.setTextColor(Color.BLACK)
        }

        // The position is captured when the row is bound. Example: with selectedPosition 0,
        // tapping row 3 stores 3 and sends that row's Item to the callback. The full refresh then
        // restyles row 0 white with black text and row 3 red with white text.
        holder.itemViewVehicle.setOnClickListener {
            this.selectedPosition = position
            clickItem.onClickItem(item)
            notifyDataSetChanged()
        }

    }


    override fun getItemCount(): Int {
        return listVehicle.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgVehicle: ImageView = view.findViewById(R.id.img_vehicle)
        val vehicleName: TextView = view.findViewById(R.id.name_vehicle)
        val itemViewVehicle: LinearLayout = view.findViewById(R.id.item_view_vehicle)

    }

    interface IOnClickVehicle {
        fun onClickItem(vehicle: Item)
    }
}
