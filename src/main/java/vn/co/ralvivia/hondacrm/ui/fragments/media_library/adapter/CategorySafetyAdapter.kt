/*
 * Lists safety-driving post groups and opens a group's posts in ViewPostSafetyDrivingActivity when
 * its row is tapped. Each bind reads App.localeManager.language: "en" selects groupNameEn and any
 * other value selects groupNameVi, both for the row label and for the title sent on click. The
 * click handler packs the title, the row position and a copy of the group's content into one
 * Bundle before starting the activity. The list is held as given, so the adapter shows whatever
 * that list holds.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.ViewPostSafetyDrivingActivity
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ListPostSafetyDriving

class CategorySafetyAdapter(
    listPost: List<ListPostSafetyDriving>,
    val clickItem: IOnclickItemSafetyImage,
    val context: Context
) : RecyclerView.Adapter<CategorySafetyAdapter.ViewHolder>() {

    private val listPost: List<ListPostSafetyDriving> = listPost

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_library_safety_driving, parent, false)
        )
    }

    /**
     * The language is read on each bind, so rows bound after a locale change show the new
     * language. A null name for the chosen language leaves whatever text the recycled view already
     * held.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val language = App.localeManager.language
        if (language == "en") {
            listPost[position].groupNameEn?.let { holder.textView.text = it }
        } else {
            listPost[position].groupNameVi?.let { holder.textView.text = it }
        }

        holder.btnShowCategory.setOnClickListener {
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the group's content is copied into one
            // here.
            val list = ArrayList(listPost[position].content)
            val intent = Intent(context, ViewPostSafetyDrivingActivity::class.java)
            if (language == "en") {
                bundle.putString("title", listPost[position].groupNameEn)
            } else {
                bundle.putString("title", listPost[position].groupNameVi)
            }
            // The position captured at bind time is sent as the category id, so it is an index
            // into this list and not an id from the post data.
            bundle.putInt("IDCategory", position)
            bundle.putParcelableArrayList("ListContent", list)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return listPost.size
    }

    /**
     * Caches the label and the row view that takes taps, so binds skip repeated findViewById
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.item_safety_driving)
        val btnShowCategory: View = view.findViewById(R.id.cl_item)
    }

    /**
     * A tap callback that takes an item position.
     */
    interface IOnclickItemSafetyImage {
        fun onClickItem(position: Int)
    }
}
