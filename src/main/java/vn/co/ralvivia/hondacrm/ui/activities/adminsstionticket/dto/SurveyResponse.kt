/*
 * Holds a whole survey (its title, status, type, questions and chosen answers) and moves it
 * through a Parcel. writeToParcel emits the fields in declaration order, with each nullable one
 * behind a 1 or 0 presence flag. Each list is written as a count followed by its elements, using
 * each element class's own Parcelable code, and createFromParcel must read in that same order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class SurveyResponse(
    val question_answer: ArrayList<QuestionAnswer>?,
    val questions: ArrayList<Question>?,
    val status: Int?,
    val title: String?,
    val type: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyResponse> {
            // Both lists are read before status, title and type because writeToParcel writes them
            // first; a nested Question that misreads its own fields would corrupt everything read
            // after it.
            override fun createFromParcel(parcel: Parcel) = SurveyResponse(
                if (parcel.readInt() == 0) null else arrayListOf<QuestionAnswer>().also { list ->
                    val size = parcel.readInt()
                    repeat(size) { list.add(QuestionAnswer.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else arrayListOf<Question>().also { list ->
                    val size = parcel.readInt()
                    repeat(size) { list.add(Question.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SurveyResponse>(size)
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
            questions?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { question -> question.writeToParcel(dest, flags) }
            } ?: run { writeInt(0) }
            status?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
            writeString(title)
            type?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
        }
    }
}
