/*
 * Opens a Firebase Dynamic Link that carries the VIN and the saved user's phone number in
 * encrypted form. connectToAOC reads the phone from the saved profile, buildDeepLink encrypts it
 * and wraps it in a link, and shareDeepLink starts an ACTION_VIEW intent with that link.
 */
package vn.co.ralvivia.hondacrm.utils.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.utils.EncryptSecret
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.encrypt

class AOCUtils(private val context: Context?) {

    private fun buildDeepLink(phoneNumber: String, vin: String): Uri {
        val encryptKey = AppSharedPrefs.encryptKey
        // The !! throws a NullPointerException if AppSharedPrefs holds no key object yet, so a key
        // must be stored before any link is built.
        val key = encryptKey!!.encryptKeyAOC
        val iv = encryptKey.encryptIVAOC
        val secret = EncryptSecret(key, iv)
        // Payload is "<vin>:<phone>", encrypted with the AOC key and IV
        val original = "$vin:$phoneNumber"
        val encryptedString = encrypt(original, secret)
        val link = Uri.parse("https://www.vendor.example?data=$encryptedString")
        val domain = "https://dynamiclink.vendor.example"
        val androidPackage = "vn.co.ralvivia.hconnect"
        // buildDynamicLink assembles the long-form link on the device without a network request.
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix(domain)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(androidPackage).build()
            )
            .buildDynamicLink()

        return dynamicLink.uri
    }

    private fun shareDeepLink(deepLink: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = deepLink
        // With a null context nothing is started and no error is raised.
        context?.startActivity(intent)
    }

    fun connectToAOC(vin: String){
        val phoneNumber = Utils.getSavedUserProfile().phone
        shareDeepLink(buildDeepLink(phoneNumber = phoneNumber, vin = vin))
    }
}
