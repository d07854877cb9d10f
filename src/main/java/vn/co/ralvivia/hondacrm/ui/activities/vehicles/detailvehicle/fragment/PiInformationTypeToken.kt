/*
 * Gson type token that keeps the generic type ArrayList<String> for deserialization.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import com.google.gson.reflect.TypeToken

class PiInformationTypeToken : TypeToken<ArrayList<String>>()
