/*
 * Holds one firmware release record parsed from JSON by Gson, with each property bound to the
 * snake_case key named in its SerializedName annotation. Expose keeps each property if Gson is set
 * to skip unannotated fields. Serializable lets a whole record be written with Java serialization,
 * for example as an Intent or Bundle extra.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Any key missing from the JSON then keeps -1 for Int fields or an empty string for
 * String fields, so -1 marks a number the response did not carry. Version and file size arrive
 * both as plain values and as hex text, and nothing here checks that the two agree.
 */
data class OTAFirmware(
    
    @SerializedName("id")
    @Expose
    var id: Int = -1,

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("name_en")
    @Expose
    var nameEN: String = "",

    @SerializedName("model_vehicle")
    @Expose
    var modelVehicle: String = "",

    @SerializedName("version")
    @Expose
    var version: String = "",

    @SerializedName("short_description")
    @Expose
    var shortDescription: String = "",

    @SerializedName("short_description_en")
    @Expose
    var shortDescriptionEN: String = "",

    @SerializedName("full_description")
    @Expose
    var fullDescription: String = "",

    @SerializedName("full_description_en")
    @Expose
    var fullDescriptionEN: String = "",

    @SerializedName("force_update")
    @Expose
    var forceUpdate: Int = -1,

    @SerializedName("status")
    @Expose
    var status: Int = -1,

    @SerializedName("file")
    @Expose
    var file: String = "",

    @SerializedName("file_name")
    @Expose
    var fileName: String = "",

    @SerializedName("created_by")
    @Expose
    var createdBy: Int = -1,

    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int = -1,

    @SerializedName("published_at")
    @Expose
    var publishedAt: String = "",

    @SerializedName("send_noti_new_at")
    @Expose
    var sendNotifyNewAt: String = "",

    @SerializedName("send_noti_new_by")
    @Expose
    var sendNotifyNewBy: String = "",

    @SerializedName("send_noti_remind_at")
    @Expose
    var sendNotifyRemindAt: String = "",

    @SerializedName("send_noti_remind_by")
    @Expose
    var sendNotifyRemindBy: String = "",

    @SerializedName("created_at")
    @Expose
    var createdAt: String = "",

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String = "",

    @SerializedName("is_updated")
    @Expose
    var isUpdated: Int = -1,

    @SerializedName("version_hex")
    @Expose
    var versionHex: String = "",

    @SerializedName("file_size")
    @Expose
    var fileSize: Int = -1,
    
    @SerializedName("file_size_hex")
    @Expose
    var fileSizeHex: String = "",

    @SerializedName("image_id")
    @Expose
    var imageId: String = ""

) : Serializable
