package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_no_file.xml</code>
 */
public final class DialogNoFileBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final LinearLayout rootView;

    /** View Objects */
    @NonNull
    public final TextView btnOk;

    /**
     * Private so only bind creates it, and only once btnOk has been found.
     */
    private DialogNoFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogNoFileBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogNoFileBinding.
     */
    @NonNull
    public static DialogNoFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from the XML are not applied until the
        // caller adds the view with its own params.
        return DialogNoFileBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogNoFileBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogNoFileBinding.
     */
    @NonNull
    public static DialogNoFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told false. The parent only shapes the root's layout params, and
        // attaching is done by hand below. A true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_no_file, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogNoFileBinding.bind(view);
    }

    /**
     * Bind an instance of DialogNoFileBinding.
     *
     * @param view the root view
     * @return an instance of DialogNoFileBinding
     */
    @NonNull
    public static DialogNoFileBinding bind(@NonNull View view) {
        int id;
        missingId:

        {
            id = R.id.btn_ok;
            TextView btnOk = view.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new DialogNoFileBinding((LinearLayout) view, btnOk);
        }
        // Reached only when btn_ok was not found. The id is turned into its full resource name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
