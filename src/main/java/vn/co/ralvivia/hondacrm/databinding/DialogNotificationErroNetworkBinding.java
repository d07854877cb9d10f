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
 * Binding class for layout <code>dialog_notification_erro_network.xml</code>
 */
public final class DialogNotificationErroNetworkBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final LinearLayout rootView;

    /** View Objects */
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView txtTitleConfirm;

    /**
     * Private so instances come only from bind, after both views were found.
     */
    private DialogNotificationErroNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                                 @NonNull TextView txtTitleConfirm) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.txtTitleConfirm = txtTitleConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogNotificationErroNetworkBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogNotificationErroNetworkBinding.
     */
    @NonNull
    public static DialogNotificationErroNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes are not applied, so the caller
        // supplies params when adding the view.
        return DialogNotificationErroNetworkBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogNotificationErroNetworkBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogNotificationErroNetworkBinding.
     */
    @NonNull
    public static DialogNotificationErroNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false. The parent only lets the root's layout params be
        // built for it, and the addView below does the attaching, which needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_notification_erro_network, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogNotificationErroNetworkBinding.bind(view);
    }

    /**
     * Bind an instance of DialogNotificationErroNetworkBinding.
     *
     * @param view the root view
     * @return an instance of DialogNotificationErroNetworkBinding
     */
    @NonNull
    public static DialogNotificationErroNetworkBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup so the thrown message names the one that failed.
        int id;
        missingId:

        {
            // btn_ok is checked before txt_title_confirm. When both are missing, only btn_ok is
            // reported.
            id = R.id.btn_ok;
            TextView btnOk = view.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.txt_title_confirm;
            TextView txtTitleConfirm = view.findViewById(id);
            if (txtTitleConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new DialogNotificationErroNetworkBinding((LinearLayout) view, btnOk, txtTitleConfirm);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
