/*
 * Holds one open-source license entry decoded by Gson, with each property bound through
 * @SerializedName to a snake_case JSON key. It implements Serializable, so an instance can be
 * written with Java serialization as a whole object.
 */
package vn.co.ralvivia.hondacrm.net.model.opensourcelicense

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a non-null Kotlin type, and the version and the created and updated timestamps
 * stay raw strings that nothing here parses.
 */
data class OpenSourceLicense(
        @SerializedName("id")
        val id: Int,
        @SerializedName("platform")
        val platform: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("supply_unit")
        val supplyUnit: String,
        @SerializedName("url_link")
        val urlLink: String,
        @SerializedName("creator")
        val creator: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("short_description")
        val shortDescription: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String
) : Serializable
