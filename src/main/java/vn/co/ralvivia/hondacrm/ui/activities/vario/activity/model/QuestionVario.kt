/*
 * Holds one survey question with its answer list and answered flag, and lets it be passed between
 * Android components as a Parcel. writeToParcel and the private Parcel constructor must stay in
 * step. Every nullable field is written as a presence int, 0 for null or 1 for set, followed by
 * its value. Fields are read back in the same order, so adding or reordering a field means
 * changing both sides.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionVario(
    val answer_multi : Int?,
    var answers : ArrayList<AnswerVario>?,
    val id : Int?,
    val question : String?,
    val status : Int?,
    var isAnswered : Boolean?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. For answers, the size int is read once
     * when the range is built, and then that many AnswerVario items are decoded from this same
     * parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else ArrayList<AnswerVario>().apply { for (i in 0 until readInt()) { add(AnswerVario.CREATOR.createFromParcel(this@run)) } } },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        answer_multi.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
        answers.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } }
        id.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
        dest.writeString(question)
        status.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
        // When set, isAnswered takes two ints: true writes 1 then 1, and false writes 1 then 0.
        // Null writes a single 0.
        isAnswered.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionVario> {
            override fun createFromParcel(parcel: Parcel): QuestionVario = QuestionVario(parcel)

            override fun newArray(size: Int): Array<QuestionVario?> = arrayOfNulls(size)
        }
    }
}
