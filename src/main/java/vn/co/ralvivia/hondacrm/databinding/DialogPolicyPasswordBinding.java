package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_policy_password.xml</code>
 */
public final class DialogPolicyPasswordBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final FrameLayout rootView;

    /** View Objects */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView btnCloseTv;

    /**
     * Private so only bind can build it, once both close views have been found.
     */
    private DialogPolicyPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
                                        @NonNull TextView btnCloseTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCloseTv = btnCloseTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogPolicyPasswordBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogPolicyPasswordBinding.
     */
    @NonNull
    public static DialogPolicyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes are not applied.
        return DialogPolicyPasswordBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogPolicyPasswordBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogPolicyPasswordBinding.
     */
    @NonNull
    public static DialogPolicyPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, and the parent only shapes layout params. When the
        // flag is true, the parent must be non-null for the addView below.
        View view = inflater.inflate(R.layout.dialog_policy_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogPolicyPasswordBinding.bind(view);
    }

    /**
     * Bind an instance of DialogPolicyPasswordBinding.
     *
     * @param view the root view
     * @return an instance of DialogPolicyPasswordBinding
     */
    @NonNull
    public static DialogPolicyPasswordBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup so the error after a break names it.
        int id;
        missingId:

        {
            // The result of findViewById is cast to the declared type on assignment, so a view of
            // another class under this id throws ClassCastException instead of reaching the null
            // check.
            id = R.id.btn_close;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_close_tv;
            TextView btnCloseTv = view.findViewById(id);
            if (btnCloseTv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new DialogPolicyPasswordBinding((FrameLayout) view, btnClose, btnCloseTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
