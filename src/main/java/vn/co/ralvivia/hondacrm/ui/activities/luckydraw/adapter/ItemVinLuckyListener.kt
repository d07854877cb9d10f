/*
 * Callback that receives a clicked VIN and its nullable list position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

interface ItemVinLuckyListener {
    fun onClickItemVin(position: Int?, vin: String)
}
