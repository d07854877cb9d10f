/*
 * Property delegate for AppSharedPrefs that stores a value as an AES-encrypted string entry and
 * keeps the last value read or written in memory. Values that are not Strings go through the
 * application's Gson, turned into JSON before encryption and parsed back after decryption.
 */
package vn.co.ralvivia.hondacrm.data.local.sharedprefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.utils.AESEncyption

class GetSetEncryptPreferenceDelegate<T>(private val key: String,
                                  private val defaultValue: T?, private val type: Class<*>
) : ReadWriteProperty<AppSharedPrefs, T?> {

    private var currentValue: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AppSharedPrefs, property: KProperty<*>): T? {
        // A read happens only when the cache is null, so a property whose value is null is
        // decrypted again on every access. Any failure in decrypting or parsing returns
        // defaultValue and leaves it uncached.
        if (currentValue == null) {
            return try {
                val encryptValue: String = AESEncyption.decrypt(AppSharedPrefs.get(key, "", String::class.java))
                ((if (type == String::class.java) encryptValue else App.getApplication().gSon.fromJson(encryptValue, type) ) as T?).also { currentValue = it }
            } catch (exception: Exception) {
                defaultValue
            }
        }
        return currentValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: AppSharedPrefs, property: KProperty<*>, value: T?) {
        // An equal non-null value skips the write. A null String is stored as a plain empty
        // string. A null of any other type is encrypted as Gson's JSON "null".
        if (currentValue != null && currentValue == value) {
            return
        } else {
            currentValue = value
            val encryptValue = if (value == null && type == String::class.java) "" else AESEncyption.encrypt(if (type == String::class.java) value as String else App.getApplication().gSon.toJson(value))
            AppSharedPrefs.put(key, encryptValue)
        }
    }

}
