/*
 * Shows followed vehicles as cards with a banner image, product name and formatted price. setData
 * and addData fill the backing list as the promotion adapter does, capping incoming items by an
 * optional limit and redrawing all rows. Tapping a row opens ProductMotocycleDetailActivity with
 * the product id and name as extras.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.user.Follow
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity
import vn.co.ralvivia.hondacrm.utils.Utils

class VehicleHomeAdapter(
    private val context: Context? = null

) :

    RecyclerView.Adapter<VehicleHomeAdapter.VehicleVH>() {

    /**
     * Backing list for binding and counting; setData may store the caller's list itself rather
     * than a copy.
     */
    private var listItem: MutableList<Follow> = ArrayList()

    /**
     * Limit 0 keeps every item; with limit 2 and 5 items only items 0 and 1 are copied into a new
     * list.
     */
    fun setData(list: MutableList<Follow>, limit: Int = 0) {
        listItem = ArrayList()

        if (limit == 0) {
            listItem = list
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listItem.add(list[i])
                }
            } else {
                listItem = list
            }
        }

        notifyDataSetChanged()
    }

    /**
     * The limit applies to the incoming batch only; rows already present are kept.
     */
    fun addData(list: List<Follow>, limit: Int = 0) {
        if (limit == 0) {
            listItem.addAll(list)
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listItem.add(list[i])
                }
            } else {
                listItem.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle_home, parent, false)
        return VehicleVH(view)
    }

    override fun onBindViewHolder(holder: VehicleVH, @SuppressLint("RecyclerView") position: Int) {

        val item = listItem[position]

        holder.viewItem.setOnClickListener {
            val idProduct = item.id
            val nameProduct = item.productName
            // Rows missing an id or a product name do nothing when tapped.
            if (idProduct != null && nameProduct != null) {
                val intent = Intent(context, ProductMotocycleDetailActivity::class.java)
                intent.putExtra("idProduct", idProduct)
                intent.putExtra("nameProduct", nameProduct)

                context?.startActivity(intent)
            }

        }

        // A missing or invalid banner URL shows the 16:9 placeholder; a valid URL that fails to
        // load shows the error drawable instead.
        if (URLUtil.isValidUrl(item.bannerImage)) {
            context?.let {
                Glide.with(it).load(item.bannerImage)
                    .placeholder(R.drawable.ic_honda_16_9_800)
                    .error(R.drawable.ic_confirm_error)
                    .into(holder.imgVehicle)
            }
        } else {
            // Clears any pending Glide request on the recycled view so an earlier row's banner
            // cannot arrive after the placeholder is set.
            context?.let { Glide.with(it).clear(holder.imgVehicle) }
            holder.imgVehicle.setImageResource(R.drawable.ic_honda_16_9_800)
        }

        holder.vehicleName.text = item.productName
        // The price is formatted by Utils.formatPriceService and followed by the unit_price string
        // resource.
        holder.price.text = "${Utils.formatPriceService(item.price)} ${context?.getString(R.string.unit_price)}"

    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    inner class VehicleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewItem: View = itemView.findViewById(R.id.view_item_vehicle)
        val imgVehicle: ShapeableImageView = itemView.findViewById(R.id.img_vehicle)
        val vehicleName: TextView = itemView.findViewById(R.id.vehicle_name)
        val price: TextView = itemView.findViewById(R.id.price_vehicle)
    }


}
