/*
 * Holds one answer option for a survey question (text, free-text marker, ids, timestamps, a
 * selection flag and an order) and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val answer: String?,
    var answer_freetext: Int?,
    val created_at: String?,
    val id: Int?,
    val survey_question_id: Int?,
    val updated_at: String?,
    var isSelected: Boolean?,
    var order: Int?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Fields are written in declaration order; any reorder here needs the same reorder in the
     * Parcel constructor, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        // answer_freetext is a var, so it is copied to a local before the null check to allow the
        // smart cast to Int.
        val answerFreetext = answer_freetext
        if (answerFreetext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answerFreetext)
        }
        parcel.writeString(created_at)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (survey_question_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(survey_question_id)
        }
        parcel.writeString(updated_at)
        // The Boolean goes out as ints: true becomes flag 1 then 1, false becomes flag 1 then 0,
        // and null becomes flag 0 alone.
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        val orderValue = order
        if (orderValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
