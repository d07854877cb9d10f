/*
 * Connects the three @BindView fields of VarioGalleryNonLeaderActivity to views in its layout and
 * disconnects them later. The constructor looks each view up by id and type, and unbind sets the
 * fields back to null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VarioGalleryNonLeaderActivity_ViewBinding implements Unbinder {
    private VarioGalleryNonLeaderActivity target;

    @UiThread
    public VarioGalleryNonLeaderActivity_ViewBinding(VarioGalleryNonLeaderActivity target) {
        // Uses the window's decor view as the root when searching for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VarioGalleryNonLeaderActivity_ViewBinding(VarioGalleryNonLeaderActivity target,
                                                     View source) {
        this.target = target;

        // If an id is missing or its view has a different type, this throws and names the field in
        // the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VarioGalleryNonLeaderActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.title = null;
    }
}
