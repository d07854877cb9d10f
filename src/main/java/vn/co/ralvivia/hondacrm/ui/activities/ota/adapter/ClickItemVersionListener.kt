/*
 * Receives taps from firmware list rows, identified by adapter position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota.adapter

interface ClickItemVersionListener {


    fun onClickAction(position: Int)
    fun onclickShowDetail(position: Int)
}
