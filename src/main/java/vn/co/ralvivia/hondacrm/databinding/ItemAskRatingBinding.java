/*
 * Binds a rating question row: a CheckBox and a TextView under a LinearLayout root, which is also
 * published as containerAboutServiceAttitude. Both inflate overloads load R.layout.item_ask_rating
 * and delegate to bind. bind finds the check box, casts the root, then finds the text. It returns
 * a binding only when both children are present, and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemAskRatingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAboutServiceAttitude;

    /**
     * Same object as rootView; bind passes the cast root here, so no lookup backs this field.
     */
    @NonNull
    public final LinearLayout containerAboutServiceAttitude;

    @NonNull
    public final TextView tvAboutServiceAttitude;

    private ItemAskRatingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAboutServiceAttitude, @NonNull LinearLayout containerAboutServiceAttitude, @NonNull TextView tvAboutServiceAttitude) {
        this.rootView = rootView;
        this.cbAboutServiceAttitude = cbAboutServiceAttitude;
        this.containerAboutServiceAttitude = containerAboutServiceAttitude;
        this.tvAboutServiceAttitude = tvAboutServiceAttitude;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAskRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAskRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-suited layout params without
        // adding it; addView then attaches it only when asked, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_ask_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAskRatingBinding bind(@NonNull View rootView) {
        // i starts at cbAboutServiceAttitude and is moved to tvAboutServiceAttitude only after
        // that second lookup fails. The message therefore names whichever child was absent first.
        int i = R.id.cbAboutServiceAttitude;
        CheckBox cbAboutServiceAttitude = (CheckBox) rootView.findViewById(R.id.cbAboutServiceAttitude);
        if (cbAboutServiceAttitude != null) {
            // The root needs no lookup. A root that is not a LinearLayout throws
            // ClassCastException here, after the check box has already been found.
            LinearLayout containerAboutServiceAttitude = (LinearLayout) rootView;
            TextView tvAboutServiceAttitude = (TextView) rootView.findViewById(R.id.tvAboutServiceAttitude);
            if (tvAboutServiceAttitude != null) {
                return new ItemAskRatingBinding((LinearLayout) rootView, cbAboutServiceAttitude, containerAboutServiceAttitude, tvAboutServiceAttitude);
            }
            i = R.id.tvAboutServiceAttitude;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
