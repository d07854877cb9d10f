/*
 * Data binding adapters let layout XML set views through custom attributes, for example HTML text,
 * Glide image loading, swipe-refresh state, scroll listeners, web URLs and tints. Most of them
 * treat a null or empty value as "leave the view as it is" and do not clear it. Image loads go
 * through Glide, which is keyed to the view's context, and the remote-URL adapter can also turn
 * caching off.
 */
package vn.co.ralvivia.hondacrm.ui.bindingadapter

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@BindingAdapter("setContentAsHtml")
fun TextView.setContentAsHtml(content: String) {
    // Bind to TextView.text
    text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            content, Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(content)
    autoLinkMask = Linkify.WEB_URLS
    setLinksClickable(true)
    // LinkMovementMethod is what makes the links in the parsed spans respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("onRefreshListener")
fun SwipeRefreshLayout.customRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
    // A null listener leaves any listener already on the view in place.
    listener?.run { setOnRefreshListener(listener) }
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.customRefreshing(refreshing: Boolean?) {
    // A null value counts as not refreshing.
    isRefreshing = refreshing == true
}

/**
 * With requireAll set to false, either attribute can be bound alone, and noCache then falls back
 * to false.
 */
@BindingAdapter("imageFromUrl", "noCache", requireAll = false)
fun bindImageFromUrl(
    view: ImageView,
    imageUrl: String?,
    noCache: Boolean = false
) {
    // A null or empty URL starts no load, so the image already shown stays.
    if (!imageUrl.isNullOrEmpty()) {
        val glide = Glide.with(view.context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
        // With noCache set, the image skips both Glide's memory cache and its disk cache, so it is
        // fetched again each time.
        if (noCache) {
            glide.skipMemoryCache(true)
            glide.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        glide.into(view)
    }
}

@BindingAdapter("onScrollListener")
fun RecyclerView.customScrollListener(listener: RecyclerView.OnScrollListener?) {
    // This adds to the listeners already on the view and does not replace them.
    listener?.run { addOnScrollListener(this) }
}

@BindingAdapter("glideSrc")
fun ImageView.setGlideSrc(@RawRes @DrawableRes src: Int?) {
    Glide.with(context).load(src).into(this)
}

@BindingAdapter("loadUri")
fun ImageView.loadLocalImage(uri: Uri?) {
    Glide.with(context).load(uri).into(this)
}

/**
 * This overload sets the resource directly, without Glide, and is told apart from the Uri version
 * by its parameter type.
 */
@BindingAdapter("loadImageLocal")
fun ImageView.loadLocalImage(resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("setTextAndSelected")
fun TextView.setTextAndSelected(text: String?) {
     this.text = text
     // The view is marked selected, which TextView needs before a marquee ellipsize will scroll.
     this.isSelected = true
}

@BindingAdapter("loadUrl")
fun WebView.loadWebUrl(url: String?) {
    url?.let {
        loadUrl(it)
    }
}

@BindingAdapter("backgroundTint")
fun TextView.customBackgroundTint(@ColorInt color: Int?) {
    if (color == null) return
    // If the color is null or the view has no background, nothing is tinted.
    background?.setTint(color)
}

@BindingAdapter("tint")
fun ImageView.customTint(@ColorInt color: Int?) {
    // A null color returns early, so the existing tint list is kept.
    imageTintList = ColorStateList.valueOf(color ?: return)
}
