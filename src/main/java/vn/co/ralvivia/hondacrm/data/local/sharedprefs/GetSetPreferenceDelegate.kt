package vn.co.ralvivia.hondacrm.data.local.sharedprefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of AppSharedPrefs stored as is under key (primitives natively, other types as Gson
 * JSON), read back as type, defaultValue when absent.
 */
class GetSetPreferenceDelegate<T>(
    private val key: String, private val defaultValue: T, private val type: Class<*>
) : ReadWriteProperty<AppSharedPrefs, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AppSharedPrefs, property: KProperty<*>): T =
        AppSharedPrefs.get(key, defaultValue, type as Class<T>) ?: defaultValue

    override fun setValue(thisRef: AppSharedPrefs, property: KProperty<*>, value: T) {
        AppSharedPrefs.put(key, value)
    }
}
