/*
 * Builds one inflated page per VehicleIntroduce entry for a ViewPager. instantiateItem fills the
 * page's image, title and content from the list entry at that position. It then adds the view to
 * the pager and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes the same view.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.VehicleIntroduce
import vn.co.ralvivia.hondacrm.utils.LogUtils

class VpgIntroduceNewProductAdapter(private val someList: ArrayList<VehicleIntroduce>) : PagerAdapter() {

    override fun isViewFromObject(collection: View, obj: Any): Boolean {
        return collection === obj as View
    }

    override fun getCount(): Int {
        return someList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = collection.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The layout is inflated with attachToRoot false so that it can be added to the pager
        // explicitly further down.
        val layout = inflater.inflate(R.layout.item_intro_new_product, collection, false)

        val imgVehicleImg = layout.findViewById<View>(R.id.iv_intro_image) as ImageView
        val tvVehicleName = layout.findViewById<View>(R.id.tv_intro_title) as TextView
        val tvVehicleContent = layout.findViewById<View>(R.id.tv_intro_content) as TextView
        // If filling a field throws, the message is logged and the page is still added, possibly
        // with some fields left blank.
        try {
            imgVehicleImg.setImageResource(someList[position].imgVehicle)
            tvVehicleName.text = someList[position].name
            tvVehicleContent.text = someList[position].content
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }


        (collection as ViewPager).addView(layout, 0)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        (collection as ViewPager).removeView(obj as View)
    }
}
