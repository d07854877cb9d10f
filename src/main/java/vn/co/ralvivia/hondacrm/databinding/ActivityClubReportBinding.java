/*
 * Binds the club report screen's layout to typed references for its form fields, member and image
 * lists, reject-comment area and toolbar. inflate inflates R.layout.activity_club_report and
 * delegates to bind. bind resolves 29 child views by ID in a fixed order, wraps the included
 * toolbar in a ToolBarWinnerLeagueBinding, and builds the binding through the private constructor.
 * A single missing view aborts the whole bind with an exception naming that view, so a returned
 * binding never holds a null field. The root LinearLayout is exposed twice, through getRoot and
 * through the fragmentContainer field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Only bind and the inflate overloads create instances. Each field is final and assigned once in
 * the private constructor.
 */
public final class ActivityClubReportBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as fragmentContainer, since bind passes the cast
     * root for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout. bind casts the view found under R.id.btnAddImage to that class, so a
     * different class in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout btnAddImage;

    /**
     * A Material Components button, unlike btnConfirm, which is typed as the platform Button.
     */
    @NonNull
    public final MaterialButton btnAddOther;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbAddAll;

    @NonNull
    public final CheckBox cbAddOthers;

    /**
     * Kept as a plain View because bind applies no cast to this lookup, so any view class under
     * R.id.coverAllView is accepted.
     */
    @NonNull
    public final View coverAllView;

    @NonNull
    public final TextInputEditText editDateEvent;

    @NonNull
    public final TextInputEditText edtAddress;

    @NonNull
    public final TextInputEditText etNameEvent;

    /**
     * Not a separate child. bind casts the root view itself to LinearLayout and stores it here and
     * as rootView, so both names refer to one object.
     */
    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final TextInputEditText idDistrictPopup;

    @NonNull
    public final TextInputEditText idProvincePopup;

    @NonNull
    public final ImageView imgReject;

    @NonNull
    public final TextView lblNumberMember;

    @NonNull
    public final ConstraintLayout membersClubContainer;

    @NonNull
    public final ConstraintLayout rejectReportContainer;

    /**
     * bind only finds rvImages and rvMember. It sets no adapter or layout manager on either, so
     * the caller must supply them before the lists show anything.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final RecyclerView rvMember;

    /**
     * This is the AppCompat SearchView, not android.widget.SearchView. The layout must use the
     * AppCompat class, or the cast in bind fails.
     */
    @NonNull
    public final SearchView svMemberClub;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilDateEvent;

    @NonNull
    public final TextInputLayout tilDistrict;

    @NonNull
    public final TextInputLayout tilNameEvent;

    @NonNull
    public final TextInputLayout tilProvince;

    /**
     * Nested binding for the included toolbar, built in bind rather than stored as a raw view.
     */
    @NonNull
    public final ToolBarWinnerLeagueBinding toolbarEvent;

    @NonNull
    public final TextView tvTermAndCondition;

    @NonNull
    public final TextView txtAllMember;

    @NonNull
    public final TextView txtCmtReject;

    @NonNull
    public final TextView txtImage;

    @NonNull
    public final TextView txtNumberMember;

    /**
     * Assigns the arguments one to one in declaration order. When called from bind, rootView2 and
     * fragmentContainer2 are the same object.
     */
    private ActivityClubReportBinding(@NonNull LinearLayout rootView2, @NonNull FrameLayout btnAddImage2, @NonNull MaterialButton btnAddOther2, @NonNull Button btnConfirm2, @NonNull CheckBox cbAddAll2, @NonNull CheckBox cbAddOthers2, @NonNull View coverAllView2, @NonNull TextInputEditText editDateEvent2, @NonNull TextInputEditText edtAddress2, @NonNull TextInputEditText etNameEvent2, @NonNull LinearLayout fragmentContainer2, @NonNull TextInputEditText idDistrictPopup2, @NonNull TextInputEditText idProvincePopup2, @NonNull ImageView imgReject2, @NonNull TextView lblNumberMember2, @NonNull ConstraintLayout membersClubContainer2, @NonNull ConstraintLayout rejectReportContainer2, @NonNull RecyclerView rvImages2, @NonNull RecyclerView rvMember2, @NonNull SearchView svMemberClub2, @NonNull TextInputLayout tilAddress2, @NonNull TextInputLayout tilDateEvent2, @NonNull TextInputLayout tilDistrict2, @NonNull TextInputLayout tilNameEvent2, @NonNull TextInputLayout tilProvince2, @NonNull ToolBarWinnerLeagueBinding toolbarEvent2, @NonNull TextView tvTermAndCondition2, @NonNull TextView txtAllMember2, @NonNull TextView txtCmtReject2, @NonNull TextView txtImage2, @NonNull TextView txtNumberMember2) {
        this.rootView = rootView2;
        this.btnAddImage = btnAddImage2;
        this.btnAddOther = btnAddOther2;
        this.btnConfirm = btnConfirm2;
        this.cbAddAll = cbAddAll2;
        this.cbAddOthers = cbAddOthers2;
        this.coverAllView = coverAllView2;
        this.editDateEvent = editDateEvent2;
        this.edtAddress = edtAddress2;
        this.etNameEvent = etNameEvent2;
        this.fragmentContainer = fragmentContainer2;
        this.idDistrictPopup = idDistrictPopup2;
        this.idProvincePopup = idProvincePopup2;
        this.imgReject = imgReject2;
        this.lblNumberMember = lblNumberMember2;
        this.membersClubContainer = membersClubContainer2;
        this.rejectReportContainer = rejectReportContainer2;
        this.rvImages = rvImages2;
        this.rvMember = rvMember2;
        this.svMemberClub = svMemberClub2;
        this.tilAddress = tilAddress2;
        this.tilDateEvent = tilDateEvent2;
        this.tilDistrict = tilDistrict2;
        this.tilNameEvent = tilNameEvent2;
        this.tilProvince = tilProvince2;
        this.toolbarEvent = toolbarEvent2;
        this.tvTermAndCondition = tvTermAndCondition2;
        this.txtAllMember = txtAllMember2;
        this.txtCmtReject = txtCmtReject2;
        this.txtImage = txtImage2;
        this.txtNumberMember = txtNumberMember2;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root layout without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityClubReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root detached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params.
        // The explicit addView below then attaches the root at most once.
        View root = inflater.inflate(R.layout.activity_club_report, parent, false);
        // Asking to attach with a null parent fails on the addView call, so callers passing true
        // must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubReportBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on the first null result, the throw at the
        // end names the missing view. The nesting is strictly sequential. For example, if
        // etNameEvent is found but idDistrictPopup is absent, id holds R.id.idDistrictPopup and no
        // later view is examined.
        int id = R.id.btnAddImage;
        FrameLayout btnAddImage2 = (FrameLayout) view.findViewById(R.id.btnAddImage);
        if (btnAddImage2 != null) {
            id = R.id.btnAddOther;
            MaterialButton btnAddOther2 = (MaterialButton) view.findViewById(R.id.btnAddOther);
            if (btnAddOther2 != null) {
                id = R.id.btnConfirm;
                Button btnConfirm2 = (Button) view.findViewById(R.id.btnConfirm);
                if (btnConfirm2 != null) {
                    id = R.id.cbAddAll;
                    CheckBox cbAddAll2 = (CheckBox) view.findViewById(R.id.cbAddAll);
                    if (cbAddAll2 != null) {
                        id = R.id.cbAddOthers;
                        CheckBox cbAddOthers2 = (CheckBox) view.findViewById(R.id.cbAddOthers);
                        if (cbAddOthers2 != null) {
                            id = R.id.coverAllView;
                            // No cast here, so this lookup can only fail on a missing ID, never on
                            // a wrong view class.
                            View coverAllView2 = view.findViewById(R.id.coverAllView);
                            if (coverAllView2 != null) {
                                id = R.id.edit_date_event;
                                TextInputEditText editDateEvent2 = (TextInputEditText) view.findViewById(R.id.edit_date_event);
                                if (editDateEvent2 != null) {
                                    id = R.id.edtAddress;
                                    TextInputEditText edtAddress2 = (TextInputEditText) view.findViewById(R.id.edtAddress);
                                    if (edtAddress2 != null) {
                                        id = R.id.etNameEvent;
                                        TextInputEditText etNameEvent2 = (TextInputEditText) view.findViewById(R.id.etNameEvent);
                                        if (etNameEvent2 != null) {
                                            // The root is taken as the fragment container without
                                            // any lookup. bind therefore requires a LinearLayout
                                            // root and throws ClassCastException otherwise, after
                                            // the earlier lookups but before the remaining ones
                                            // run.
                                            LinearLayout fragmentContainer2 = (LinearLayout) view;
                                            id = R.id.idDistrictPopup;
                                            TextInputEditText idDistrictPopup2 = (TextInputEditText) view.findViewById(R.id.idDistrictPopup);
                                            if (idDistrictPopup2 != null) {
                                                // The layout's IDs mix snake_case and camelCase, as
                                                // with id_province_popup beside idDistrictPopup.
                                                // Each R.id constant used here must match the
                                                // layout's android:id exactly.
                                                id = R.id.id_province_popup;
                                                TextInputEditText idProvincePopup2 = (TextInputEditText) view.findViewById(R.id.id_province_popup);
                                                if (idProvincePopup2 != null) {
                                                    id = R.id.imgReject;
                                                    ImageView imgReject2 = (ImageView) view.findViewById(R.id.imgReject);
                                                    if (imgReject2 != null) {
                                                        id = R.id.lblNumberMember;
                                                        TextView lblNumberMember2 = (TextView) view.findViewById(R.id.lblNumberMember);
                                                        if (lblNumberMember2 != null) {
                                                            id = R.id.membersClubContainer;
                                                            ConstraintLayout membersClubContainer2 = (ConstraintLayout) view.findViewById(R.id.membersClubContainer);
                                                            if (membersClubContainer2 != null) {
                                                                id = R.id.rejectReportContainer;
                                                                ConstraintLayout rejectReportContainer2 = (ConstraintLayout) view.findViewById(R.id.rejectReportContainer);
                                                                if (rejectReportContainer2 != null) {
                                                                    id = R.id.rvImages;
                                                                    RecyclerView rvImages2 = (RecyclerView) view.findViewById(R.id.rvImages);
                                                                    if (rvImages2 != null) {
                                                                        id = R.id.rvMember;
                                                                        RecyclerView rvMember2 = (RecyclerView) view.findViewById(R.id.rvMember);
                                                                        if (rvMember2 != null) {
                                                                            id = R.id.svMemberClub;
                                                                            SearchView svMemberClub2 = (SearchView) view.findViewById(R.id.svMemberClub);
                                                                            if (svMemberClub2 != null) {
                                                                                id = R.id.til_address;
                                                                                TextInputLayout tilAddress2 = (TextInputLayout) view.findViewById(R.id.til_address);
                                                                                if (tilAddress2 != null) {
                                                                                    id = R.id.til_date_event;
                                                                                    TextInputLayout tilDateEvent2 = (TextInputLayout) view.findViewById(R.id.til_date_event);
                                                                                    if (tilDateEvent2 != null) {
                                                                                        id = R.id.til_district;
                                                                                        TextInputLayout tilDistrict2 = (TextInputLayout) view.findViewById(R.id.til_district);
                                                                                        if (tilDistrict2 != null) {
                                                                                            id = R.id.til_name_event;
                                                                                            TextInputLayout tilNameEvent2 = (TextInputLayout) view.findViewById(R.id.til_name_event);
                                                                                            if (tilNameEvent2 != null) {
                                                                                                id = R.id.til_province;
                                                                                                TextInputLayout tilProvince2 = (TextInputLayout) view.findViewById(R.id.til_province);
                                                                                                if (tilProvince2 != null) {
                                                                                                    id = R.id.toolbar_event;
                                                                                                    // Fetched as a plain View because this is the root
                                                                                                    // of an included layout.
                                                                                                    // ToolBarWinnerLeagueBinding.bind then builds the
                                                                                                    // nested binding from it. If a later lookup such as
                                                                                                    // txtImage fails, that nested binding is discarded
                                                                                                    // along with everything else.
                                                                                                    View toolbarEvent2 = view.findViewById(R.id.toolbar_event);
                                                                                                    if (toolbarEvent2 != null) {
                                                                                                        ToolBarWinnerLeagueBinding viewBinding = ToolBarWinnerLeagueBinding.bind(toolbarEvent2);
                                                                                                        id = R.id.tv_term_and_condition;
                                                                                                        TextView tvTermAndCondition2 = (TextView) view.findViewById(R.id.tv_term_and_condition);
                                                                                                        if (tvTermAndCondition2 != null) {
                                                                                                            id = R.id.txtAllMember;
                                                                                                            TextView txtAllMember2 = (TextView) view.findViewById(R.id.txtAllMember);
                                                                                                            if (txtAllMember2 != null) {
                                                                                                                id = R.id.txtCmtReject;
                                                                                                                TextView txtCmtReject2 = (TextView) view.findViewById(R.id.txtCmtReject);
                                                                                                                if (txtCmtReject2 != null) {
                                                                                                                    id = R.id.txtImage;
                                                                                                                    TextView txtImage2 = (TextView) view.findViewById(R.id.txtImage);
                                                                                                                    if (txtImage2 != null) {
                                                                                                                        id = R.id.txtNumberMember;
                                                                                                                        TextView txtNumberMember2 = (TextView) view.findViewById(R.id.txtNumberMember);
                                                                                                                        if (txtNumberMember2 != null) {
                                                                                                                            // Reached only after all 29 lookups succeed.
                                                                                                                            // fragmentContainer2 is passed twice, once as the
                                                                                                                            // root and once as the fragmentContainer field.
                                                                                                                            ActivityClubReportBinding activityClubReportBinding = new ActivityClubReportBinding(fragmentContainer2, btnAddImage2, btnAddOther2, btnConfirm2, cbAddAll2, cbAddOthers2, coverAllView2, editDateEvent2, edtAddress2, etNameEvent2, fragmentContainer2, idDistrictPopup2, idProvincePopup2, imgReject2, lblNumberMember2, membersClubContainer2, rejectReportContainer2, rvImages2, rvMember2, svMemberClub2, tilAddress2, tilDateEvent2, tilDistrict2, tilNameEvent2, tilProvince2, viewBinding, tvTermAndCondition2, txtAllMember2, txtCmtReject2, txtImage2, txtNumberMember2);
                                                                                                                            return activityClubReportBinding;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the int in id into a
        // name of the form package:id/txtImage, so a missing txtImage yields the message "Missing
        // required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
