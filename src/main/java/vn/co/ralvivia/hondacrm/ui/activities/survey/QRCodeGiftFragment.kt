/*
 * Shows a survey gift as a QR code. Once the view exists, the fragment fills the title and expiry
 * labels from the survey. It then builds a JSON object holding the gift code, the saved user's id
 * when a profile exists, the completion time and the expiry time. The JSON text is encoded as a
 * 600 by 600 QR bitmap and shown in an image view.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Survey
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * The survey is supplied through newInstance, kept in the arguments and read from them when the
 * view is created.
 */
class QRCodeGiftFragment :
    Fragment(R.layout.fragment_qr_code_gift) {

    /**
     * Each access reads the survey from the arguments again. requireArguments throws when no
     * arguments were set, and the cast fails when the entry is absent, so the fragment must be
     * built with newInstance.
     */
    val survey: Survey
        get() = requireArguments().getSerializable(ARG_SURVEY) as Survey

    companion object {
        private const val ARG_SURVEY = "survey"

        @JvmStatic
        fun newInstance(survey: Survey) = QRCodeGiftFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SURVEY, survey) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, and not earlier, because showQRCodeGift reaches its views through view!!.
        showQRCodeGift()
    }

    private fun showQRCodeGift() {
        // When name or expiry is null, the label keeps whatever text the layout gives it.
        if (survey.name != null) {
            view!!.findViewById<TextView>(R.id.tvTitleQR).text = survey.name
        }
        if (survey.expriedTime != null) {
            view!!.findViewById<TextView>(R.id.tvExpireTime).text = String.format("%s %s", getString(R.string.survey_expire_time), survey.expriedTime)
        }
        try {
            val json = JsonObject()
            json.addProperty("gift_code", survey.giftCode)
            val userProfile = Utils.getSavedUserProfile()
            if (userProfile != null) {
                // With no saved profile, the customer_id key is left out entirely rather than
                // written empty.
                json.addProperty("customer_id", userProfile.id.toString())
            }
            json.addProperty("survey_complete_at", survey.completedAt)
            json.addProperty("expired_time", survey.expriedTime)
            val barcodeEncoder = BarcodeEncoder()
            // The compact JSON string is the payload a scanner reads, shaped like
            // {"gift_code":…,"customer_id":…,…}.
            val bitmap = barcodeEncoder.encodeBitmap(json.toString(), BarcodeFormat.QR_CODE, 600, 600)
            view!!.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(bitmap)
        } catch (e: WriterException) {
            LogUtils.e(e.message)
        }
    }
}
