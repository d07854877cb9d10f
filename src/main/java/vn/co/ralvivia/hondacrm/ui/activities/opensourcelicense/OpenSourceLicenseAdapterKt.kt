/*
 * Data binding adapters for the license screens. The first renders a website label followed by a
 * clickable, non-underlined link that opens in the browser; the second renders an HTML description
 * with clickable links.
 */
@file:JvmName("OpenSourceLicenseAdapterKt")

package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense

import android.os.Build
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.extension.browse
import vn.co.ralvivia.hondacrm.utils.extension.getString
import vn.co.ralvivia.hondacrm.utils.extension.plus
import vn.co.ralvivia.hondacrm.utils.extension.spanText
import vn.co.ralvivia.hondacrm.utils.extension.toSpannable

@BindingAdapter("setLinkWebsite", "redirect")
fun TextView.setLinkWebsite(link: String, redirect: Boolean) {
    // Without LinkMovementMethod the ClickableSpan receives no touches, so with redirect false the
    // link is shown but cannot be clicked.
    if (redirect) movementMethod = LinkMovementMethod.getInstance()

    text = getString(R.string.website).toSpannable()+ " " + link.toSpannable().spanText(object : ClickableSpan() {
        override fun onClick(widget: View) {
            context.browse(link)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the span's link color but drops the underline.
            ds.isUnderlineText = false
        }
    })
}

@BindingAdapter("setDescriptionAsHtml")
fun TextView.setDescriptionAsHtml(description : String){

    // FROM_HTML_MODE_LEGACY needs API 24; older devices use the single-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)

    } else {
        text = Html.fromHtml(description)
    }
    autoLinkMask = Linkify.WEB_URLS

    linksClickable = true
    movementMethod = LinkMovementMethod.getInstance()
}
