/*
 * Wraps another SpinnerAdapter and puts a placeholder row at position 0 in front of its rows, so
 * every wrapped position p appears here at p + 1. Count, item, id and view calls subtract one
 * before they go to the wrapped adapter, while position 0 is answered locally. Observers are
 * registered straight on the wrapped adapter, so its change notices reach the spinner unchanged.
 * The placeholder is only added when the wrapped adapter has rows, and it is disabled so it cannot
 * be picked from the list.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.spinner

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import vn.co.ralvivia.hondacrm.R

class SpnTOMAddNewTextItemAdapter(val spinnerAdapter: SpinnerAdapter) : SpinnerAdapter, ListAdapter {

    override fun registerDataSetObserver(observer: DataSetObserver?) = spinnerAdapter.registerDataSetObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver?) = spinnerAdapter.unregisterDataSetObserver(observer)

    /**
     * With no wrapped rows the placeholder is left out as well, which keeps this consistent with
     * isEmpty; for example, 3 wrapped rows give 4 here and 0 wrapped rows give 0.
     */
    override fun getCount(): Int {
        val count = spinnerAdapter.count
        return if (count == 0) {
            0
        } else {
            count + 1
        }
    }

    /**
     * Position 0 has no backing item, so callers get null for it.
     */
    override fun getItem(position: Int): Any? {
        return when (position) {
            0 -> null
            else -> spinnerAdapter.getItem(position - 1)
        }
    }

    /**
     * Only position 0 reaches the first branch, so the placeholder's id is -1.
     */
    override fun getItemId(position: Int): Long {
        return when {
            position < 1 -> {
                (position - 1).toLong()
            }
            else -> {
                spinnerAdapter.getItemId(position - 1)
            }
        }
    }

    override fun hasStableIds(): Boolean = spinnerAdapter.hasStableIds()

    /**
     * convertView is not handed on because only one view type is reported, so a recycled view may
     * be the placeholder layout; the wrapped adapter always gets null and builds its own view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when (position) {
            0 -> {
                LayoutInflater.from(parent?.context).inflate(R.layout.tom_spinner_first_item, parent, false)
            }
            else -> {
                spinnerAdapter.getView(position - 1, null, parent)
            }
        }
    }

    override fun isEmpty(): Boolean = spinnerAdapter.isEmpty

    /**
     * In the drop-down list the placeholder is a bare View, so that row shows nothing.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when (position) {
            0 -> {
                View(parent?.context)
            }
            else -> {
                spinnerAdapter.getDropDownView(position - 1, null, parent)
            }
        }
    }

    /**
     * Returns false because position 0 is disabled, which tells the list to ask isEnabled for each
     * row.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
