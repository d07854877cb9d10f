/*
 * Wraps the inflated fragment_test_drive_step4 layout in one object whose final fields point
 * straight at its views, so callers never search the tree again. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each of the fifteen required children by id,
 * in a fixed order, and hands them to the private constructor. A binding therefore exists only
 * when every child was found; otherwise bind throws before any object is made. getRoot returns the
 * FrameLayout at the top of the tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTestDriveStep4Binding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to FrameLayout only after all
     * child lookups succeed, so a root of another class fails at that point with a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is filled once by bind from the view carrying the matching id, and being
     * final it is never reassigned afterwards.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final FrameLayout frameFloatingPromotion;

    @NonNull
    public final TextView lbNameDealer;

    @NonNull
    public final TextView tvAddressFragmentTestDrive;

    @NonNull
    public final TextView tvAddressUserFragmentTestDrive;

    @NonNull
    public final TextView tvAgeFragmentTestDrive;

    @NonNull
    public final TextView tvGenderFragmentTestDrive;

    @NonNull
    public final TextView tvNameVehicleFragmentTestDrive;

    @NonNull
    public final TextView tvPhoneFragmentTestDrive;

    @NonNull
    public final TextView tvPhoneUserFragmentTestDrive;

    @NonNull
    public final TextView tvTimeFragmentTestDrive;

    @NonNull
    public final TextView tvUsernameFragmentTestDrive;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View viewBorder1;

    @NonNull
    public final LinearLayout viewSpinner;

    /**
     * Private, so bind is the only way to create an instance. The constructor stores the
     * references as given and checks nothing itself, because bind has already rejected any null.
     */
    private FragmentTestDriveStep4Binding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull FrameLayout frameFloatingPromotion,
            @NonNull TextView lbNameDealer, @NonNull TextView tvAddressFragmentTestDrive,
            @NonNull TextView tvAddressUserFragmentTestDrive, @NonNull TextView tvAgeFragmentTestDrive,
            @NonNull TextView tvGenderFragmentTestDrive, @NonNull TextView tvNameVehicleFragmentTestDrive,
            @NonNull TextView tvPhoneFragmentTestDrive, @NonNull TextView tvPhoneUserFragmentTestDrive,
            @NonNull TextView tvTimeFragmentTestDrive, @NonNull TextView tvUsernameFragmentTestDrive,
            @NonNull View viewBorder1, @NonNull LinearLayout viewSpinner) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.frameFloatingPromotion = frameFloatingPromotion;
        this.lbNameDealer = lbNameDealer;
        this.tvAddressFragmentTestDrive = tvAddressFragmentTestDrive;
        this.tvAddressUserFragmentTestDrive = tvAddressUserFragmentTestDrive;
        this.tvAgeFragmentTestDrive = tvAgeFragmentTestDrive;
        this.tvGenderFragmentTestDrive = tvGenderFragmentTestDrive;
        this.tvNameVehicleFragmentTestDrive = tvNameVehicleFragmentTestDrive;
        this.tvPhoneFragmentTestDrive = tvPhoneFragmentTestDrive;
        this.tvPhoneUserFragmentTestDrive = tvPhoneUserFragmentTestDrive;
        this.tvTimeFragmentTestDrive = tvTimeFragmentTestDrive;
        this.tvUsernameFragmentTestDrive = tvUsernameFragmentTestDrive;
        this.viewBorder1 = viewBorder1;
        this.viewSpinner = viewSpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching. With a null
     * parent, the layout_ attributes on the layout's root produce no layout params.
     */
    @NonNull
    public static FragmentTestDriveStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestDriveStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the layout's own root rather than the
        // parent. The parent, when given, is still used to build the root's layout params.
        // Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_test_drive_step4, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. A missing child therefore throws with the root already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTestDriveStep4Binding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Before each findViewById call, the id being sought is written into id. When a lookup
        // returns null and the break leaves the block, id still names that view. findViewById
        // searches the root and its descendants, and its result is cast to the declared local
        // type. A view of the wrong class under a required id therefore throws ClassCastException
        // instead of being reported below.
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

            id = R.id.frame_floating_promotion;
            FrameLayout frameFloatingPromotion = rootView.findViewById(id);
            if (frameFloatingPromotion == null) {
                break missingId;
            }

            id = R.id.lb_name_dealer;
            TextView lbNameDealer = rootView.findViewById(id);
            if (lbNameDealer == null) {
                break missingId;
            }

            id = R.id.tv_address_fragment_test_drive;
            TextView tvAddressFragmentTestDrive = rootView.findViewById(id);
            if (tvAddressFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_address_user_fragment_test_drive;
            TextView tvAddressUserFragmentTestDrive = rootView.findViewById(id);
            if (tvAddressUserFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_age_fragment_test_drive;
            TextView tvAgeFragmentTestDrive = rootView.findViewById(id);
            if (tvAgeFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_gender_fragment_test_drive;
            TextView tvGenderFragmentTestDrive = rootView.findViewById(id);
            if (tvGenderFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_name_vehicle_fragment_test_drive;
            TextView tvNameVehicleFragmentTestDrive = rootView.findViewById(id);
            if (tvNameVehicleFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_phone_fragment_test_drive;
            TextView tvPhoneFragmentTestDrive = rootView.findViewById(id);
            if (tvPhoneFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_phone_user_fragment_test_drive;
            TextView tvPhoneUserFragmentTestDrive = rootView.findViewById(id);
            if (tvPhoneUserFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_time_fragment_test_drive;
            TextView tvTimeFragmentTestDrive = rootView.findViewById(id);
            if (tvTimeFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.tv_username_fragment_test_drive;
            TextView tvUsernameFragmentTestDrive = rootView.findViewById(id);
            if (tvUsernameFragmentTestDrive == null) {
                break missingId;
            }

            id = R.id.view_border_1;
            View viewBorder1 = rootView.findViewById(id);
            if (viewBorder1 == null) {
                break missingId;
            }

            id = R.id.view_spinner;
            LinearLayout viewSpinner = rootView.findViewById(id);
            if (viewSpinner == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new FragmentTestDriveStep4Binding((FrameLayout) rootView, btnCancel, btnOk,
                    frameFloatingPromotion, lbNameDealer, tvAddressFragmentTestDrive,
                    tvAddressUserFragmentTestDrive, tvAgeFragmentTestDrive, tvGenderFragmentTestDrive,
                    tvNameVehicleFragmentTestDrive, tvPhoneFragmentTestDrive, tvPhoneUserFragmentTestDrive,
                    tvTimeFragmentTestDrive, tvUsernameFragmentTestDrive, viewBorder1, viewSpinner);
        }
        // Turns the numeric id into its full name, in package:type/entry form. For example, if
        // btn_cancel is found but btn_ok is not, id still holds btn_ok's value and the message
        // ends in id/btn_ok.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
        // overloads true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
