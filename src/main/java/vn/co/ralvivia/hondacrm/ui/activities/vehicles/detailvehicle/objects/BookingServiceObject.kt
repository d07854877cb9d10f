/*
 * Turns a booking service item's numeric status into display output. setStatusBookingService
 * writes a label and colour into a TextView supplied by the caller and may hide an alert view.
 * getTimeRepair builds the date and time text for a ServiceItem. Neither function keeps any state.
 * Both branch on the same status codes but group them differently, so adding or changing a status
 * means updating both functions.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.objects

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils

object BookingServiceObject {

    /**
     * Set status booking service
     */
    fun setStatusBookingService(context: Context, status: Int?, tvContent: TextView, imgAlertBookingService: View?) {
        // Status 4, any unlisted value and null match no branch, so the TextView keeps whatever
        // text and colour it already had; a recycled view can therefore show a stale label.
        when(status) {
            1 -> {
                tvContent.setText(R.string.txt_booking_no_process)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            5 ->  {
                tvContent.setText(R.string.txt_is_corrected)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
            }
            6 ->  {
                tvContent.setText(R.string.txt_final_checksum)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
            }
            7 ->  {
                tvContent.setText(R.string.txt_washing_the_car)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
            }
            8 ->  {
                tvContent.setText(R.string.txt_wait_for_pay)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
            }
            9 ->  {
                tvContent.setText(R.string.txt_finish)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
            10 ->  {
                tvContent.setText(R.string.txt_cancel_service)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray_service_progress))
            }
            11 ->  {
                tvContent.setText(R.string.txt_expired)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray_service_progress))
            }
            // Only statuses 2 and 3 touch the alert view, and only to make it INVISIBLE; this
            // method never makes it visible again, and a null view is skipped by the safe call.
            2 ->  {
                tvContent.setText(R.string.txt_reconfirm)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.red))
                imgAlertBookingService?.visibility = View.INVISIBLE
            }
            3 ->  {
                tvContent.setText(R.string.txt_confirmed_booking)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorBlueBooking))
                imgAlertBookingService?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Chooses its source fields by status group: 1, 2, 3, 4, 10 and 11 use the booking date plus
     * the time slot; 5 to 8 use the actual start and the expected finish; 9 uses the actual start
     * and end; anything else, including null data or a null status, uses the booking date alone or
     * yields an empty string.
     */
    fun getTimeRepair(data: ServiceItem?): String {
        var time = ""
        val status = data?.status

        if (status == 1 || status == 2 || status == 3 || status == 4 || status == 10 || status == 11) {
            // The !! cannot throw here, because a status that matches this branch means data was
            // not null.
            val date = if (data!!.bookingDate != null) DateTimeUtils.convertDateDDMMYYYY(data.bookingDate, "yyyy/MM/dd") else ""
            val sdfIn = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val sdfOut = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            var endTime = ""
            var startTime = ""
            // The start time is parsed only after the end time parses, so a bad end slot leaves
            // both times empty, while a bad start slot keeps the end time. For example, "08:00:00"
            // and "09:30:00" become "08:00" and "09:30", and these are passed to appendString as
            // date, " ", "08:00", " - ", "09:30".
            try {
                endTime = sdfOut.format(sdfIn.parse(data.endTimeslot))

                try {
                    startTime = sdfOut.format(sdfIn.parse(data.startTimeslot))
                } catch (e: ParseException) {
                    e.message
                }
            } catch (e: ParseException) {
                e.message
            }
            time = StringUtils.appendString(date, " ", startTime, " - ", endTime)
        } else if (status == 5 || status == 6 || status == 7 || status == 8){
            /*Status in*/
            val dateIn = if (data!!.actualTimeStart != null) DateTimeUtils.getDateInString(data.actualTimeStart) else ""
            val timeIn = if (data.actualTimeStart != null) DateTimeUtils.getTimeInString(data.actualTimeStart) else ""
            /*Status out*/
            val dateOut = if (data.expectFinishTime != null) DateTimeUtils.getDateInString(data.expectFinishTime) else ""
            val timeOut = if (data.expectFinishTime != null) DateTimeUtils.getTimeInString(data.expectFinishTime) else ""
            // When compareDateTime returns 3, the date is written once, followed by both times.
            // Any other result writes each side with its own date.
            val dateIsEqualStatus = DateTimeUtils.compareDateTime(dateIn, dateOut)

            time = if (dateIsEqualStatus == 3){
                StringUtils.appendString(dateIn, " ", timeIn, " - ", timeOut)
            } else {
                // The " - " separator is left out when either date is empty, so a missing expected
                // finish time gives only the start date and time.
                StringUtils.appendString(dateIn, " ", timeIn, if (dateIn.isEmpty() || dateOut.isEmpty()) "" else " - ", dateOut, " ", timeOut)
            }

        } else if (status == 9){
            /*Status finish*/
            if (data!!.actualTimeStart == null && data.actualTimeEnd == null){
                // With no actual times recorded, status 9 falls back to bookingDate.toString()
                // rather than the convertDateDDMMYYYY formatting used in the other branches.
                time = if (data.bookingDate != null) data.bookingDate.toString() else ""
            } else {
                /*Status in*/
                val dateIn = if (data.actualTimeStart != null) DateTimeUtils.getDateInString(data.actualTimeStart) else ""
                val timeIn = if (data.actualTimeStart != null) DateTimeUtils.getTimeInString(data.actualTimeStart) else ""
                /*Status out*/
                val dateOut = if (data.actualTimeEnd != null) DateTimeUtils.getDateInString(data.actualTimeEnd) else ""
                val timeOut = if (data.actualTimeEnd != null) DateTimeUtils.getTimeInString(data.actualTimeEnd) else ""
                val dateIsEqualStatus = DateTimeUtils.compareDateTime(dateIn, dateOut)

                time = if (dateIsEqualStatus == 3){
                    StringUtils.appendString(dateIn, " ", timeIn, " - ", timeOut)
                } else {
                    StringUtils.appendString(dateIn, " ", timeIn, if (dateIn.isEmpty() || dateOut.isEmpty()) "" else " - ", dateOut, " ", timeOut)
                }
            }

        } else {
            // This branch is reached for a null data, a null status and any status outside 1 to
            // 11.
            time = if (data?.bookingDate != null) DateTimeUtils.convertDateDDMMYYYY(data.bookingDate, "yyyy/MM/dd") else ""
        }

        return time
    }

}
