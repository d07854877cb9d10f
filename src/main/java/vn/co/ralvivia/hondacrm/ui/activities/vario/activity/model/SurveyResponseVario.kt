/*
 * Carries a whole survey, with its questions, question-answer pairs, title, status and type codes,
 * between Android components as a Parcel. Each nested list is flattened by calling the item's own
 * writeToParcel, and it is rebuilt through that item's CREATOR. The read and write orders here and
 * in QuestionVario and QuestionAnswerVario must therefore all match.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyResponseVario(
    val question_answer : ArrayList<QuestionAnswerVario>?,
    val questions : ArrayList<QuestionVario>?,
    val status : Int?,
    val title : String?,
    val type : Int?
) : Parcelable {
    /**
     * The read order mirrors writeToParcel: the question_answer list, the questions list, status,
     * title, then type. If one read is out of place, every later value is decoded from the wrong
     * bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else ArrayList<QuestionAnswerVario>().apply { for (i in 0 until readInt()) { add(QuestionAnswerVario.CREATOR.createFromParcel(this@run)) } } },
        parcel.run { if (readInt() == 0) null else ArrayList<QuestionVario>().apply { for (i in 0 until readInt()) { add(QuestionVario.CREATOR.createFromParcel(this@run)) } } },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes 1 and then size 0, and it reads back as an empty list, not null. A
        // list of two items writes 1, then 2, then both items in sequence.
        question_answer.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } }
        questions.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } }
        status.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
        // writeString accepts null, and readString returns it as null, so title needs no presence
        // flag.
        dest.writeString(title)
        type.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyResponseVario> {
            override fun createFromParcel(parcel: Parcel): SurveyResponseVario = SurveyResponseVario(parcel)

            override fun newArray(size: Int): Array<SurveyResponseVario?> = arrayOfNulls(size)
        }
    }
}
