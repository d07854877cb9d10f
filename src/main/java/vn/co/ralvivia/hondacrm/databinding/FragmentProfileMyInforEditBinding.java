/*
 * Binds the views of a layout whose root is a ScrollView, giving screen code typed fields for its
 * EditText boxes, TextView labels, RecyclerView, Spinner and layout containers. Either inflate
 * overload creates the tree and passes its root to bind. bind searches for 28 views by id in
 * declaration order and hands them, with the root, to the private constructor. The first id not
 * found stops the search and throws a NullPointerException carrying that id's resource name, so a
 * caller gets either every field filled or no binding at all. All fields are final and share the
 * one tree that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentProfileMyInforEditBinding implements ViewBinding {
    /**
     * The same ScrollView instance as contentView, because bind passes the root once for each
     * field.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed only as View, so code that needs a subtype must cast it itself.
     */
    @NonNull
    public final View bottom;

    /**
     * Not found by id: bind takes it from the root, so it is the very object getRoot() returns.
     */
    @NonNull
    public final ScrollView contentView;

    @NonNull
    public final EditText editProfileAddress;

    @NonNull
    public final EditText editProfileBirthday;

    @NonNull
    public final EditText editProfileIdnumber;

    @NonNull
    public final EditText editProfileJob;

    @NonNull
    public final EditText editProfileMail;

    @NonNull
    public final EditText idDistrictPopup;

    @NonNull
    public final EditText idGenderPopup;

    @NonNull
    public final EditText idProvinePopup;

    @NonNull
    public final TextView lbInvalidBirthday;

    @NonNull
    public final TextView lbInvalidEmail;

    @NonNull
    public final TextView lbInvalidIdNumber;

    /**
     * bind only finds this RecyclerView; no adapter or layout manager is set here, so the caller
     * must supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView listIconComplete;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final FrameLayout mFrameInfor;

    /**
     * Only the Spinner is found here; its adapter and items are left to the code that uses the
     * binding.
     */
    @NonNull
    public final Spinner spnCategory;

    /**
     * Bound as a TextView, while tfPhoneNumber below is an EditText, so code written against one
     * cannot assume the other's type despite the shared prefix.
     */
    @NonNull
    public final TextView tfIdNumber;

    @NonNull
    public final EditText tfPhoneNumber;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtBirthdate;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtDistrict;

    @NonNull
    public final TextView txtEmailUser;

    /**
     * txtLoyalti and txtLoyaltiShow come from separate ids, txtLoyalti and txtLoyalti_show, so
     * they are two distinct views.
     */
    @NonNull
    public final TextView txtLoyalti;

    @NonNull
    public final TextView txtLoyaltiShow;

    @NonNull
    public final TextView txtfillGender;

    @NonNull
    public final TextView txtfillUpdate;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share the TextView or EditText type, so the argument order in bind
     * must match this list exactly: a swap would still compile but would bind the wrong views.
     */
    private FragmentProfileMyInforEditBinding(@NonNull ScrollView rootView, @NonNull View bottom,
            @NonNull ScrollView contentView, @NonNull EditText editProfileAddress,
            @NonNull EditText editProfileBirthday, @NonNull EditText editProfileIdnumber,
            @NonNull EditText editProfileJob, @NonNull EditText editProfileMail,
            @NonNull EditText idDistrictPopup, @NonNull EditText idGenderPopup,
            @NonNull EditText idProvinePopup, @NonNull TextView lbInvalidBirthday,
            @NonNull TextView lbInvalidEmail, @NonNull TextView lbInvalidIdNumber,
            @NonNull RecyclerView listIconComplete, @NonNull LinearLayout llDone,
            @NonNull LinearLayout llEdit, @NonNull FrameLayout mFrameInfor,
            @NonNull Spinner spnCategory, @NonNull TextView tfIdNumber,
            @NonNull EditText tfPhoneNumber, @NonNull TextView txtAddress,
            @NonNull TextView txtBirthdate, @NonNull TextView txtCity, @NonNull TextView txtDistrict,
            @NonNull TextView txtEmailUser, @NonNull TextView txtLoyalti,
            @NonNull TextView txtLoyaltiShow, @NonNull TextView txtfillGender,
            @NonNull TextView txtfillUpdate) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.contentView = contentView;
        this.editProfileAddress = editProfileAddress;
        this.editProfileBirthday = editProfileBirthday;
        this.editProfileIdnumber = editProfileIdnumber;
        this.editProfileJob = editProfileJob;
        this.editProfileMail = editProfileMail;
        this.idDistrictPopup = idDistrictPopup;
        this.idGenderPopup = idGenderPopup;
        this.idProvinePopup = idProvinePopup;
        this.lbInvalidBirthday = lbInvalidBirthday;
        this.lbInvalidEmail = lbInvalidEmail;
        this.lbInvalidIdNumber = lbInvalidIdNumber;
        this.listIconComplete = listIconComplete;
        this.llDone = llDone;
        this.llEdit = llEdit;
        this.mFrameInfor = mFrameInfor;
        this.spnCategory = spnCategory;
        this.tfIdNumber = tfIdNumber;
        this.tfPhoneNumber = tfPhoneNumber;
        this.txtAddress = txtAddress;
        this.txtBirthdate = txtBirthdate;
        this.txtCity = txtCity;
        this.txtDistrict = txtDistrict;
        this.txtEmailUser = txtEmailUser;
        this.txtLoyalti = txtLoyalti;
        this.txtLoyaltiShow = txtLoyaltiShow;
        this.txtfillGender = txtfillGender;
        this.txtfillUpdate = txtfillUpdate;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without a parent and unattached; the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentProfileMyInforEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileMyInforEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return this layout's ScrollView root, which bind
        // casts. If attachToParent is true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.fragment_profile_my_infor_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the 28 ids, not only one made by inflate. findViewById
     * searches the root and its descendants and returns the first match, so if an id appears twice
     * in the tree, only one of those views is bound.
     */
    @NonNull
    public static FragmentProfileMyInforEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        missingId: {
            // The order of these blocks decides which missing id is reported when several are
            // absent: only the first failure in this sequence is named.
            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            // The cast comes after the bottom lookup, so a root that is not a ScrollView throws
            // ClassCastException only if bottom was found.
            ScrollView contentView = (ScrollView) rootView;

            id = R.id.edit_profile_address;
            EditText editProfileAddress = rootView.findViewById(id);
            if (editProfileAddress == null) {
                break missingId;
            }

            id = R.id.edit_profile_birthday;
            EditText editProfileBirthday = rootView.findViewById(id);
            if (editProfileBirthday == null) {
                break missingId;
            }

            id = R.id.edit_profile_idnumber;
            EditText editProfileIdnumber = rootView.findViewById(id);
            if (editProfileIdnumber == null) {
                break missingId;
            }

            id = R.id.edit_profile_job;
            EditText editProfileJob = rootView.findViewById(id);
            if (editProfileJob == null) {
                break missingId;
            }

            id = R.id.edit_profile_mail;
            EditText editProfileMail = rootView.findViewById(id);
            if (editProfileMail == null) {
                break missingId;
            }

            id = R.id.idDistrictPopup;
            EditText idDistrictPopup = rootView.findViewById(id);
            if (idDistrictPopup == null) {
                break missingId;
            }

            id = R.id.idGenderPopup;
            EditText idGenderPopup = rootView.findViewById(id);
            if (idGenderPopup == null) {
                break missingId;
            }

            id = R.id.idProvinePopup;
            EditText idProvinePopup = rootView.findViewById(id);
            if (idProvinePopup == null) {
                break missingId;
            }

            id = R.id.lb_Invalid_Birthday;
            TextView lbInvalidBirthday = rootView.findViewById(id);
            if (lbInvalidBirthday == null) {
                break missingId;
            }

            id = R.id.lb_Invalid_Email;
            TextView lbInvalidEmail = rootView.findViewById(id);
            if (lbInvalidEmail == null) {
                break missingId;
            }

            id = R.id.lb_Invalid_IdNumber;
            TextView lbInvalidIdNumber = rootView.findViewById(id);
            if (lbInvalidIdNumber == null) {
                break missingId;
            }

            id = R.id.list_icon_complete;
            RecyclerView listIconComplete = rootView.findViewById(id);
            if (listIconComplete == null) {
                break missingId;
            }

            id = R.id.llDone;
            LinearLayout llDone = rootView.findViewById(id);
            if (llDone == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout llEdit = rootView.findViewById(id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.mFrameInfor;
            FrameLayout mFrameInfor = rootView.findViewById(id);
            if (mFrameInfor == null) {
                break missingId;
            }

            id = R.id.spnCategory;
            Spinner spnCategory = rootView.findViewById(id);
            if (spnCategory == null) {
                break missingId;
            }

            id = R.id.tf_id_number;
            TextView tfIdNumber = rootView.findViewById(id);
            if (tfIdNumber == null) {
                break missingId;
            }

            id = R.id.tf_phoneNumber;
            EditText tfPhoneNumber = rootView.findViewById(id);
            if (tfPhoneNumber == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtBirthdate;
            TextView txtBirthdate = rootView.findViewById(id);
            if (txtBirthdate == null) {
                break missingId;
            }

            id = R.id.txtCity;
            TextView txtCity = rootView.findViewById(id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txtDistrict;
            TextView txtDistrict = rootView.findViewById(id);
            if (txtDistrict == null) {
                break missingId;
            }

            id = R.id.txtEmailUser;
            TextView txtEmailUser = rootView.findViewById(id);
            if (txtEmailUser == null) {
                break missingId;
            }

            id = R.id.txtLoyalti;
            TextView txtLoyalti = rootView.findViewById(id);
            if (txtLoyalti == null) {
                break missingId;
            }

            id = R.id.txtLoyalti_show;
            TextView txtLoyaltiShow = rootView.findViewById(id);
            if (txtLoyaltiShow == null) {
                break missingId;
            }

            id = R.id.txtfill_Gender;
            TextView txtfillGender = rootView.findViewById(id);
            if (txtfillGender == null) {
                break missingId;
            }

            id = R.id.txtfill_Update;
            TextView txtfillUpdate = rootView.findViewById(id);
            if (txtfillUpdate == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once already cast as contentView, so
            // both fields hold the same ScrollView.
            return new FragmentProfileMyInforEditBinding((ScrollView) rootView, bottom, contentView,
                    editProfileAddress, editProfileBirthday, editProfileIdnumber, editProfileJob, editProfileMail,
                    idDistrictPopup, idGenderPopup, idProvinePopup, lbInvalidBirthday, lbInvalidEmail,
                    lbInvalidIdNumber, listIconComplete, llDone, llEdit, mFrameInfor, spnCategory, tfIdNumber,
                    tfPhoneNumber, txtAddress, txtBirthdate, txtCity, txtDistrict, txtEmailUser, txtLoyalti,
                    txtLoyaltiShow, txtfillGender, txtfillUpdate);
        }
        // For example, if the layout lacks lb_Invalid_Email, the lookups through lbInvalidBirthday
        // succeed. id then holds the lb_Invalid_Email id, findViewById returns null and the break
        // lands here. The message ends with a name of the form <package>:id/lb_Invalid_Email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
