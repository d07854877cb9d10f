/*
 * Gson type token describing an android.util.Pair of String and Boolean.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import android.util.Pair
import com.google.gson.reflect.TypeToken

class StatusChangePhoneType : TypeToken<Pair<String, Boolean>>()
