/*
 * Parcelable pair of a question id and the ids of its chosen answers. The answer list goes first,
 * then the question id as a presence flag and value, and the Parcel constructor reads them back in
 * that order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswerVario(
    var answer_id: ArrayList<String>?,
    val question_id: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList and createStringArrayList carry a null list themselves, so this field
        // needs no presence flag.
        parcel.writeStringList(answer_id)
        // A null question_id writes only 0; otherwise 1 is written, then the id.
        if (question_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(question_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswerVario> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswerVario {
            return QuestionAnswerVario(parcel)
        }

        override fun newArray(size: Int): Array<QuestionAnswerVario?> {
            return arrayOfNulls(size)
        }
    }
}
