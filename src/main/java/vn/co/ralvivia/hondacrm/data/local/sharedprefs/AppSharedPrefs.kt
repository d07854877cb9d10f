/*
 * Keeps app settings in one SharedPreferences instance obtained from PrefUtils, and uses the
 * application's Gson for any value that is not a string or a primitive. put picks the typed setter
 * from the runtime value, while get picks the typed getter from the class it is asked for, so a
 * value should be read back with the class that matches how it was written. The delegated
 * properties bind fixed keys to defaults and types. getFullTypeAccessToken reads a stored token
 * and decrypts it.
 */
package vn.co.ralvivia.hondacrm.data.local.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonElement

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey
import vn.co.ralvivia.hondacrm.utils.AESEncyption
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils

object AppSharedPrefs {

    private val mSharedPreferences: SharedPreferences = PrefUtils.getSharedPreferences(
        App.getAppContext()
    )
    private val gSon: Gson = App.getApplication().gSon

    var encryptKey: EncryptKey? by GetSetPreferenceDelegate(
        ENCRYPT_KEY, null, EncryptKey::class.java
    )

    var playLuckyDraw: Boolean by GetSetPreferenceDelegate(
        PLAY_LUCK_DRAW, false, Boolean::class.java
    )

    var deviceId: String? by GetSetPreferenceDelegate(
        DEVICE_ID, null, String::class.java
    )

    var acceptPolicyLuckyDraw: Boolean by GetSetPreferenceDelegate(
        ACCEPT_POLICY_LUCKY_DRAW, false, Boolean::class.java
    )

    /**
     * Reads the ACCESS_TOKEN entry with a null default and hands it to AESEncyption.decrypt. Any
     * exception is logged and turned into an empty string, so callers get "" rather than an error.
     */
    fun getFullTypeAccessToken(): String = try {
        AESEncyption.decrypt(get("ACCESS_TOKEN", null, String::class.java))
    } catch (e : Exception) {
        LogUtils.e(e.message)
        ""
    }

    /**
     * The branch follows the runtime value. A null goes through putString, and the Editor treats
     * that like remove. A Double or any object falls to the else branch and is stored as Gson
     * JSON. apply queues the write without waiting for it to reach disk.
     */
    fun <T> put(key: String, data: T) {
        mSharedPreferences.edit().run {

            when (data) {
                null, is String -> putString(key, data as String?)
                is Boolean -> putBoolean(key, data)
                is Float -> putFloat(key, data)
                is Int -> putInt(key, data)
                is Long -> putLong(key, data)
                else -> putString(key, gSon.toJson(data))
            }
        }.apply()
    }

    inline fun <reified T> get(key: String, defaultValue: T): T? {
        return get(key, defaultValue, T::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T?, type: Class<T>): T? {

        // Types are matched by exact Class. String and the primitive classes for Boolean, Float,
        // Int and Long go to the typed getters. Anything else is read as a JSON string.
        return when (type) {
            String::class.java -> {
                mSharedPreferences.getString(key, defaultValue as String?) as T?
            }
            Boolean::class.javaPrimitiveType -> {
                mSharedPreferences.getBoolean(key, defaultValue as Boolean) as T?
            }
            Float::class.javaPrimitiveType -> {
                mSharedPreferences.getFloat(key, defaultValue as Float) as T?
            }
            Int::class.javaPrimitiveType -> {
                mSharedPreferences.getInt(key, defaultValue as Int) as T?
            }
            Long::class.javaPrimitiveType -> {
                mSharedPreferences.getLong(key, defaultValue as Long) as T?
            }
            else -> {
                // Other types are stored as JSON strings
                val json = mSharedPreferences.getString(key, null)
                // A missing or empty string returns the default. Parsing to a JsonElement first
                // means a stored JSON null also falls back to the default instead of yielding
                // null.
                if (json != null && json.isNotEmpty()) {
                    val jsonElement = gSon.fromJson(json, JsonElement::class.java)
                    if (jsonElement != null && !jsonElement.isJsonNull) {
                        gSon.fromJson(jsonElement, type)
                    } else {
                        defaultValue
                    }
                } else {
                    defaultValue
                }
            }
        }

    }

    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Key names for the delegated properties above and for direct put/get callers.
     */
    const val LOGIN_USER = "login_user"
    const val ENCRYPT_KEY = "encrypt_key"
    const val PLAY_LUCK_DRAW = "play_luck_draw"
    const val DEVICE_ID = "device_id"
    const val ACCEPT_POLICY_LUCKY_DRAW = "accept_policy_lucky_draw"
}
