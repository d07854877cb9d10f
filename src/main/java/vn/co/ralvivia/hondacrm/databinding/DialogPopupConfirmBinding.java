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
 * Binding class for layout <code>dialog_popup_confirm.xml</code>
 */
public final class DialogPopupConfirmBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final LinearLayout rootView;

    /** View Objects */
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, after both views were found non-null.
     */
    private DialogPopupConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogPopupConfirmBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogPopupConfirmBinding.
     */
    @NonNull
    public static DialogPopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes are not applied until the caller adds
        // the view with params.
        return DialogPopupConfirmBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogPopupConfirmBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogPopupConfirmBinding.
     */
    @NonNull
    public static DialogPopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false. The parent only shapes the root's layout params, and
        // attaching is done by hand below with a parent that must then be non-null.
        View view = inflater.inflate(R.layout.dialog_popup_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogPopupConfirmBinding.bind(view);
    }

    /**
     * Bind an instance of DialogPopupConfirmBinding.
     *
     * @param view the root view
     * @return an instance of DialogPopupConfirmBinding
     */
    @NonNull
    public static DialogPopupConfirmBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup so the thrown message can name the missing view.
        int id;
        missingId:

        {
            // btn_ok is checked before tv_title. If both are missing, only btn_ok appears in the
            // message.
            id = R.id.btn_ok;
            TextView btnOk = view.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new DialogPopupConfirmBinding((LinearLayout) view, btnOk, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
