/*
 * Carries one employee's profile, level and rating data, decoded from JSON by Gson, and lets it
 * travel through an Android Parcel. writeToParcel and the CREATOR's createFromParcel must handle
 * the same properties in the same order and format, because Parcel reads are positional. Adding,
 * removing or reordering a property therefore needs matching edits in both places, or every later
 * field is read from the wrong bytes.
 */
package vn.co.ralvivia.hondacrm.net.model.service

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmployeeHistory(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("emp_code")
        var empCode: String? = null,
        @Expose
        @SerializedName("emp_name")
        var empName: String? = null,
        @Expose
        @SerializedName("emp_avatar")
        var empAvatar: String? = null,
        @Expose
        @SerializedName("experience")
        var experience: Any? = null,
        @Expose
        @SerializedName("rating")
        var rating: Float? = null,
        @Expose
        @SerializedName("rating_count")
        var ratingCount: Int? = null,
        @Expose
        @SerializedName("status")
        var status: Int? = null,
        @Expose
        @SerializedName("dealer_code")
        var dealerCode: String? = null,
        @Expose
        @SerializedName("level")
        var level: String? = null,
        @Expose
        @SerializedName("competition_info")
        var competitionInfo: Any? = null,
        @Expose
        @SerializedName("num_best_tech")
        var numBestTech: Int? = null,
        @Expose
        @SerializedName("level_vi")
        var levelVi: String? = null,
        @Expose
        @SerializedName("level_en")
        var levelEn: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = set) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, which it
        // will not do for a mutable property.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null, so the String properties need no presence flag.
        parcel.writeString(empCode)
        parcel.writeString(empName)
        parcel.writeString(empAvatar)
        // writeValue stores a type tag with the value, so the untyped experience field round-trips
        // only when its runtime type is one that writeValue supports.
        parcel.writeValue(experience)
        val rating = this.rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a rating of 4.5 is written as int 1 and then float 4.5. A null rating
            // writes only int 0, so the reader consumes nothing more for it.
            parcel.writeFloat(rating)
        }
        val ratingCount = this.ratingCount
        if (ratingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingCount)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(dealerCode)
        parcel.writeString(level)
        parcel.writeValue(competitionInfo)
        val numBestTech = this.numBestTech
        if (numBestTech == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numBestTech)
        }
        parcel.writeString(levelVi)
        parcel.writeString(levelEn)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeHistory> {
            override fun createFromParcel(parcel: Parcel): EmployeeHistory {
                // Kotlin evaluates the arguments left to right, so the reads follow
                // writeToParcel's order. Each flagged number reads its flag first and reads the
                // value only when that flag is nonzero.
                return EmployeeHistory(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(EmployeeHistory::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(EmployeeHistory::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Returns an array of nulls of the requested size for Parcel to fill when it reads
            // arrays of this type.
            override fun newArray(size: Int): Array<EmployeeHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
