/*
 * Pages connected vehicles in a ViewPager, inflating one detail header for each Vehicle in the
 * list passed to the constructor. Each page shows name, plate, VIN, connection state and
 * oil-change state. Taps on the oil area and on the connect button go to an optional listener as a
 * page position plus a type string. instantiateItem returns the inflated view itself, which is why
 * isViewFromObject compares by identity and destroyItem removes that same object.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.LogUtils

/**
 * res supplies the status strings and context supplies the colors. Pages read the list by index,
 * and getCount reports its size.
 */
class VpgConnectedVehicleDetailTop(private val someList: ArrayList<Vehicle>, private val res: Resources, private val context: Context) : PagerAdapter() {
    override fun isViewFromObject(collection: View, obj: Any): Boolean = collection === obj

    override fun getCount(): Int = someList.size

    /**
     * Stays null until setOnItemClickedListener is called; taps before then are dropped by the
     * safe call.
     */
    private var onItemClickedListener : OnItemClickedListener? = null

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = collection.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.item_connected_vehicle_detail_top, collection, false)

        val tvName = layout.findViewById<View>(R.id.tv_item_connected_vehicle_detail_top_name) as TextView
        val btnConnectNow = layout.findViewById<View>(R.id.btn_item_connected_vehicle_detail_top_connect_now) as TextView
        val tvLicense = layout.findViewById<View>(R.id.tv_item_connected_vehicle_detail_top_license) as TextView
        val tvVinCode = layout.findViewById<View>(R.id.tv_item_connected_vehicle_detail_top_vin_code) as TextView
        val tvStatusTitle = layout.findViewById<View>(R.id.tv_item_connected_vehicle_detail_top_status_title) as TextView
        val ivStatusImg = layout.findViewById<View>(R.id.iv_item_connected_vehicle_detail_top_status_img) as ImageView
        val tvChangeOil = layout.findViewById<View>(R.id.tv_item_connected_vehicle_detail_top_change_oil) as TextView
        val ivChangeOilImg = layout.findViewById<View>(R.id.iv_item_connected_vehicle_detail_top_change_oil_img) as ImageView
        val clConnectOil = layout.findViewById<View>(R.id.cl_connect_oil) as ConstraintLayout

        // The position captured here is the page index at inflation time. The listener tells the
        // two tap targets apart only by the exact type string.
        clConnectOil.setOnClickListener {
            onItemClickedListener?.onItemClick(position,"ITEM_CHANGE_OIL")
        }

        btnConnectNow.setOnClickListener {
            onItemClickedListener?.onItemClick(position,"ITEM_CONNECT_NƠW")
        }

        try {
            tvName.text = someList[position].name
            tvLicense.text = someList[position].license_plate
            tvVinCode.text = someList[position].VIN
            // Connected pages get the dark red name color and the connected icon; otherwise the
            // name is black and the icon is the gray Bluetooth one. The connect button is set to
            // gone in both branches.
            if(someList[position].isConnected) {
                tvStatusTitle.text = res.getString(R.string.connect_is_connected)
                ivStatusImg.setImageResource(R.drawable.ic_connected)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorRedDark2))

                btnConnectNow.visibility = View.GONE
            } else {
                tvStatusTitle.text = res.getString(R.string.connect_is_disconnected)
                ivStatusImg.setImageResource(R.drawable.ic_bluetooth_gray)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black))

                btnConnectNow.visibility = View.GONE
            }

            // The oil-change need is shown only by red versus black text and icon.
            if(someList[position].isNeedChangeOil) {
                tvChangeOil.setTextColor(ContextCompat.getColor(context, R.color.colorRedDark2))
                ivChangeOilImg.setImageResource(R.drawable.ic_change_oil_red)
            } else {
                tvChangeOil.setTextColor(ContextCompat.getColor(context, R.color.black))
                ivChangeOilImg.setImageResource(R.drawable.ic_change_oil_black)
            }
        } catch (ex : Exception) {
            LogUtils.e(ex.message)
        }

        (collection as ViewPager).addView(layout, 0)
        // The page was inserted at index 0 of the pager. The view itself is the key object that
        // ViewPager later hands back to isViewFromObject and destroyItem.
        return layout
    }

    /**
     * Removes the page view that instantiateItem returned; obj must be that View for the cast to
     * succeed.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        (collection as ViewPager).removeView(obj as View)
    }

    /**
     * Callback for page taps: pos is the page index and type is the tap key string.
     */
    interface OnItemClickedListener {
        fun onItemClick(pos : Int, type : String)
    }

    fun setOnItemClickedListener(onItemClickedListener: OnItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener
    }
}
