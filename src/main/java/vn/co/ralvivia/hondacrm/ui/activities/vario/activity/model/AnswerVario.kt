/*
 * Survey answer model that Android can parcel by hand. writeToParcel and the Parcel constructor
 * must keep the same field order: answer, answer_freetext, created_at, id, survey_question_id,
 * updated_at, isSelected, order. Each nullable number or flag goes out as a presence int and then
 * the value. Any field added to one side has to be added at the same spot on the other.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerVario(
    var answer : String?,
    var answer_freetext : Int?,
    val created_at : String?,
    val id : Int?,
    val survey_question_id : Int?,
    val updated_at : String?,
    var isSelected : Boolean?,
    var order : Int?
): Parcelable {
    // nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * For example, id = 5 writes 1 then 5, while a null id writes only 0, and the constructor then
     * skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        // A local copy is needed because a var property cannot be smart-cast to non-null.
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
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as 1 or 0 after its presence flag, and is read back as value !=
            // 0.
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

    /**
     * Named CREATOR so that Android's Parcelable lookup finds this object.
     */
    companion object CREATOR : Parcelable.Creator<AnswerVario> {
        override fun createFromParcel(parcel: Parcel): AnswerVario {
            return AnswerVario(parcel)
        }

        override fun newArray(size: Int): Array<AnswerVario?> {
            return arrayOfNulls(size)
        }
    }
}
