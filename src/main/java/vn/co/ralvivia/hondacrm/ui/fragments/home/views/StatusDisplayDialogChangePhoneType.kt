/*
 * Gson type token describing a Kotlin Triple of String, Long and Long.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import com.google.gson.reflect.TypeToken

class StatusDisplayDialogChangePhoneType : TypeToken<Triple<out String, out Long, out Long>>()
