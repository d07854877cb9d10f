/*
 * Gives callers typed, non-null access to three text views in the dialog_verify_vin layout, so
 * they need no repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id and creates the binding, or throws if any child is absent.
 * bind can also be called directly on a tree inflated elsewhere, as long as that tree's root is a
 * ScrollView.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogVerifyVinBinding implements ViewBinding {
    /**
     * Holds the layout's root view, which getRoot returns as a ScrollView so that callers need no
     * cast when they place it in a dialog.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView txtDia;

    /**
     * The constructor is private and only bind calls it, so every instance holds views that were
     * all found under the same root.
     */
    private DialogVerifyVinBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull TextView txtDia) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDia = txtDia;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyVinBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no parent-derived layout params, and the false
        // flag means nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyVinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params, and the inflater is
        // told not to attach. With attachToRoot false the inflater returns the layout's own root,
        // which is what bind must receive. Attaching is then done by hand, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_verify_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifyVinBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.txt_dia;
            TextView txtDia = rootView.findViewById(id);
            if (txtDia == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ScrollView, so bind must be
            // given the layout root and not its parent or a child.
            return new DialogVerifyVinBinding((ScrollView) rootView, btnCancel, btnOk, txtDia);
        }
        // Only a break reaches this line, and id then holds the first id that was not found. If
        // btn_ok and txt_dia are both absent, id is still R.id.btn_ok, because the lookups stop at
        // the first miss. getResourceName turns that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
