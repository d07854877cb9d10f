/*
 * Binds the activity's view fields by id and releases them. The one-argument constructor searches
 * the window's decor view. The two-argument constructor assigns each of the eight fields from the
 * given root and passes the field's name into the lookup, so a missing or wrongly typed view can
 * be reported by name. unbind nulls the fields and may be called only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public class VarioDetailNewsActivity_ViewBinding implements Unbinder {
    private VarioDetailNewsActivity target;

    public VarioDetailNewsActivity_ViewBinding(VarioDetailNewsActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public VarioDetailNewsActivity_ViewBinding(VarioDetailNewsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleBar, "field 'tvTitle'", TextView.class);
        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_event_top, "field 'imgThumbnail'", ImageView.class);
        target.tf_tittle_event = Utils.findRequiredViewAsType(source, R.id.tf_tittle_event, "field 'tf_tittle_event'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_benefits_warranty, "field 'webView'", VideoEnabledWebView.class);
        target.txtOtherNews = Utils.findRequiredViewAsType(source, R.id.txtOtherNews, "field 'txtOtherNews'", TextView.class);
        target.rcvOtherNews = Utils.findRequiredViewAsType(source, R.id.rcvOtherNews, "field 'rcvOtherNews'", RecyclerView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShareContainer, "field 'btnShare'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        VarioDetailNewsActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, which is what makes a repeated
        // call detectable.
        this.target = null;

        target.tvTitle = null;
        target.imgThumbnail = null;
        target.tf_tittle_event = null;
        target.tv_time = null;
        target.webView = null;
        target.txtOtherNews = null;
        target.rcvOtherNews = null;
        target.btnShare = null;
    }
}
