/*
 * Pairs a question id with the ids of the answers picked for it, and moves that pair through a
 * Parcel. Each nullable field sits behind a 1 or 0 flag, and the list goes out as its size
 * followed by each id, which createFromParcel reads back in the same order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswer(
    var answer_id: ArrayList<Int>?,
    val question_id: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionAnswer> {
            override fun createFromParcel(parcel: Parcel) = QuestionAnswer(
                if (parcel.readInt() == 0) null else arrayListOf<Int>().also { list ->
                    val size = parcel.readInt()
                    repeat(size) { list.add(parcel.readInt()) }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<QuestionAnswer>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // An empty list writes 1, 0 and comes back as an empty list, not null; [4, 7] writes
            // 1, 2, 4, 7.
            answer_id?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value -> writeInt(value) }
            } ?: run { writeInt(0) }
            question_id?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
        }
    }
}
