/*
 * Holds one survey question with its answer choices and moves it to and from an Android Parcel.
 * Each nullable number or list is written behind a presence flag (1 or 0) so that null survives
 * the round trip. Each Answer is handled by Answer's own Parcelable code, and writeToParcel and
 * createFromParcel must keep the same field order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val answer_multi: Int?,
    var answers: ArrayList<Answer>?,
    val id: Int?,
    val question: String?,
    val status: Int?,
    var isAnswered: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            // Reads fields in the order writeToParcel wrote them, reading the flag first and the
            // value only when the flag is nonzero; one misplaced read would shift every later
            // field.
            override fun createFromParcel(parcel: Parcel) = Question(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<Answer>().also { list ->
                    val size = parcel.readInt()
                    repeat(size) { list.add(Answer.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )

            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            answer_multi?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
            answers?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { answer -> answer.writeToParcel(dest, flags) }
            } ?: run { writeInt(0) }
            id?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
            writeString(question)
            status?.let {
                writeInt(1)
                writeInt(it) } ?: run { writeInt(0) }
            // A Boolean goes out as two ints: true as 1, 1 and false as 1, 0, while null is a lone
            // 0.
            isAnswered?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0) } ?: run { writeInt(0) }
        }
    }
}
