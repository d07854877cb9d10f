package vn.co.ralvivia.hondacrm.utils.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener

/**
 * Logs an analytics event that carries no parameters.
 */
fun checkEventNoParams(context: Context, eventName: String) {
    FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
}

@JvmName("checkEventNoParamsOf")
fun Context.checkEventNoParams(eventName: String) = checkEventNoParams(this, eventName)

/**
 * A click listener that ignores taps coming faster than OnSingleClickListener allows.
 */
fun View.setSingleClick(action: (View) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            action(v)
        }
    })
}

fun TextView.setDrawableLeft(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), null, null, null)
}

fun toSpannable(text: CharSequence): Spannable = SpannableString(text)

fun String.toSpannable(): Spannable = SpannableString(this)

operator fun Spannable.plus(other: CharSequence): Spannable = SpannableString(SpannableStringBuilder(this).append(other))

/**
 * Applies span to the whole text.
 */
fun Spannable.spanText(span: Any): Spannable {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.underline(): Spannable = toSpannable().spanText(UnderlineSpan())

/**
 * Keeps the links of the text clickable but draws them without an underline.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

fun View.setMarginTop(marginTop: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = marginTop
    layoutParams = params
}

/**
 * Opens the dialer with the number filled in.
 */
fun Context.makeCall(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.browse(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun getString(view: View, resId: Int): String = view.context.getString(resId)

@JvmName("getStringOfView")
fun View.getString(resId: Int): String = context.getString(resId)

/**
 * A tag named after the object's class, for fragments and logs.
 */
fun getTAG(any: Any): String = any.javaClass.simpleName

/**
 * Pads the view's top by the status bar height, so content drawn under a transparent status bar
 * stays clear of it; asMargin adds it to the top margin instead.
 */
fun View.adjustToCompatibleWithStatusBar(asMargin: Boolean) {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    if (asMargin) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += statusBarHeight
        layoutParams = params
    } else {
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }
}
