/*
 * Binds a request row made of a RadioButton and a total-price TextView under a RelativeLayout
 * root. inflate loads R.layout.item_arises_request and calls bind. bind finds the radio button,
 * then the price text, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemArisesRequestBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton radioArisesRequest;

    @NonNull
    public final TextView tvTotalNumPrice;

    private ItemArisesRequestBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioArisesRequest, @NonNull TextView tvTotalNumPrice) {
        this.rootView = rootView;
        this.radioArisesRequest = radioArisesRequest;
        this.tvTotalNumPrice = tvTotalNumPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemArisesRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArisesRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params; attaching happens below and only on
        // request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_arises_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArisesRequestBinding bind(@NonNull View rootView) {
        // If the radio button is present but tv_total_num_price is not, i has already moved to
        // that ID, so the message reports the price view.
        int i = R.id.radio_arises_request;
        RadioButton radioArisesRequest = (RadioButton) rootView.findViewById(R.id.radio_arises_request);
        if (radioArisesRequest != null) {
            i = R.id.tv_total_num_price;
            TextView tvTotalNumPrice = (TextView) rootView.findViewById(R.id.tv_total_num_price);
            if (tvTotalNumPrice != null) {
                // Root must be a RelativeLayout; any other type fails this cast with
                // ClassCastException.
                return new ItemArisesRequestBinding((RelativeLayout) rootView, radioArisesRequest, tvTotalNumPrice);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
