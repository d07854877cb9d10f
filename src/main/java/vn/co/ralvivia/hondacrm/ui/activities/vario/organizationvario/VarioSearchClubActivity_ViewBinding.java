/*
 * Connects the six @BindView fields of VarioSearchClubActivity to views in its layout and clears
 * them again. progressBar and llSuggestion are looked up as plain View. The other four are checked
 * against their declared types: ChipGroup, EditText, RecyclerView and SwipeRefreshLayout. After
 * unbind, the activity's view fields are null and this binding cannot be used again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import vn.co.ralvivia.hondacrm.R;

public class VarioSearchClubActivity_ViewBinding implements Unbinder {
    private VarioSearchClubActivity target;

    @UiThread
    public VarioSearchClubActivity_ViewBinding(VarioSearchClubActivity target) {
        // Searches the activity window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VarioSearchClubActivity_ViewBinding(VarioSearchClubActivity target, View source) {
        this.target = target;

        // Throws with the field name if the id is absent from the layout. No type check is made,
        // because the field is a plain View.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        // Typed lookups also throw if the view found has a different class.
        target.cg = Utils.findRequiredViewAsType(source, R.id.cg_club_suggestion, "field 'cg'", ChipGroup.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.llSuggestion = Utils.findRequiredView(source, R.id.ll_suggestion, "field 'llSuggestion'");
        target.rvListClub = Utils.findRequiredViewAsType(source, R.id.rv_list_club, "field 'rvListClub'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VarioSearchClubActivity target = this.target;
        // The first unbind sets target to null, so any later call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.cg = null;
        target.etSearch = null;
        target.llSuggestion = null;
        target.rvListClub = null;
        target.srl = null;
    }
}
