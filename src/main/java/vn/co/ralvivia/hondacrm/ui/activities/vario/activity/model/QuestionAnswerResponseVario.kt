/*
 * Parcelable wrapper around an optional list of question answers. It is sent as a presence flag,
 * then the item count, then each item in QuestionAnswerVario's own parcel format. Reading and
 * writing must follow this same order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswerResponseVario(
    val question_answer: ArrayList<QuestionAnswerVario>?
) : Parcelable {
    // a presence flag, then the size and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Sized to the count read just before, so adding the items needs no further growth.
            val list = ArrayList<QuestionAnswerVario>(size)
            repeat(size) {
                // Reads each item with the same layout that the item's writeToParcel used.
                list.add(QuestionAnswerVario.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (question_answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(question_answer.size)
            for (item in question_answer) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswerResponseVario> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswerResponseVario {
            return QuestionAnswerResponseVario(parcel)
        }

        override fun newArray(size: Int): Array<QuestionAnswerResponseVario?> {
            return arrayOfNulls(size)
        }
    }
}
