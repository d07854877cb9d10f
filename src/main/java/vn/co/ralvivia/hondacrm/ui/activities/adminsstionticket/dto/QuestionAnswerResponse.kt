/*
 * Wraps a nullable list of QuestionAnswer entries for passing through a Parcel. The list is
 * written as a 1 or 0 presence flag, then the count, then each entry in turn. Entries are written
 * and read by QuestionAnswer's own Parcelable code, so this class relies on that code keeping its
 * reads and writes in step.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswerResponse(
    val question_answer: ArrayList<QuestionAnswer>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionAnswerResponse> {
            override fun createFromParcel(parcel: Parcel) = QuestionAnswerResponse(
                if (parcel.readInt() == 0) null else arrayListOf<QuestionAnswer>().also { list ->
                    val size = parcel.readInt()
                    repeat(size) { list.add(QuestionAnswer.CREATOR.createFromParcel(parcel)) }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<QuestionAnswerResponse>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            question_answer?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { qa -> qa.writeToParcel(dest, flags) }
            } ?: run { writeInt(0) }
        }
    }
}
