/*
 * Displays one e-voucher and lets the user redeem it or book a service with it. It is the view for
 * EVoucherDetailPresenter: initData reads the voucher id and type from the launching intent and
 * asks the presenter to fetch the voucher. The presenter answers through the
 * IEVoucherDetailActivity callbacks, and loadDataEVoucher stores the result in mEVoucher before
 * setupData renders it. Type 1 redeems by checking a dealer code and then opening a password
 * popup, while any other type goes straight to a passcode check. Pull-to-refresh, a successful
 * redemption and a successful booking result each refetch the same voucher by id and type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Gift;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Program;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.SelectVehicleBottomDialogFragment;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.evoucher.presenter.EVoucherDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.evoucher.presenter.IEVoucherDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EVoucherDetailActivity extends BaseActivity implements IEVoucherDetailActivity, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra holding the voucher id; when it is absent, -1 is read and the deleted label is
     * shown instead of loading.
     */
    public static final String E_VOUCHER_ID_KEY = "E_VOUCHER_ID_KEY";
    /**
     * Intent extra selecting the flow: 1, the default, uses dealer-code redemption; 2 switches the
     * labels to password wording; any value other than 1 uses the passcode check.
     */
    public static final String E_VOUCHER_TYPE = "E_VOUCHER_TYPE";
    /**
     * Set to true on the result intent after a successful redemption.
     */
    public static final String REQUEST_REFRESH_KEY = "REQUEST_REFRESH_KEY";
    /**
     * Sent as true to SearchDealerActivity when booking from this screen.
     */
    public static final String DISPLAY_ONLY_E_VOUCHER_VIN = "DISPLAY_ONLY_E_VOUCHER_VIN";
    /**
     * Request code for dealer search, matched again in onActivityResult.
     */
    private static final int RESULT_BOOKING = 300;

    /**
     * Latest voucher from the presenter, null until the first load. The button, refresh and
     * activity-result paths check it before use.
     */
    private EVoucher mEVoucher;
    private ImageButton mButtonBack;
    private TextView mLabelTitle;
    private TextView mTextExpiryDate;
    private ImageView mImageEVoucher;
    private NestedScrollView mScrollLayout;
    private TextView mLabelGiftPolicy;
    private TextView mTextGiftPolicy;
    private TextView mLabelProgramPolicy;
    private TextView mTextProgramPolicy;
    private TextView mButtonShowMore;
    private TextView mButtonShowLess;
    private TextView mLabelDealerInform;
    private EditText mEditTextDealerCode;
    private TextView mTextErrorMessage;
    private TextView mButtonUse;
    private TextView mButtonBooking;
    private TextView mLabelEVoucherDeleted;
    private IEVoucherDetailPresenter mPresenter;

    /**
     * Parcelable voucher read from the E_VOUCHER_KEY extra; it is only forwarded to dealer search
     * when booking and is never rendered.
     */
    private EVoucher selectedDetailEVoucher;
    /**
     * Overwritten by initData from the E_VOUCHER_TYPE extra.
     */
    private int eVoucherType = 1;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evoucher_detail);
        // Must run before setListeners and initData, because both use the views and the presenter
        // created here.
        initViews();
        setListeners();
        initData();
        showChatBotView();
    }

    private void initViews() {
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        mButtonBack = findViewById(R.id.btn_back);
        TextView mLabelToolbar = findViewById(R.id.label_toolbar);
        mLabelToolbar.setText(getString(R.string.label_e_voucher_detail));
        mLabelTitle = findViewById(R.id.label_title);
        mTextExpiryDate = findViewById(R.id.text_expiry_date);
        mImageEVoucher = findViewById(R.id.image_e_voucher);
        mScrollLayout = findViewById(R.id.scroll_layout);
        mLabelGiftPolicy = findViewById(R.id.label_gift_policy);
        mTextGiftPolicy = findViewById(R.id.html_text_gift_policy);
        mLabelProgramPolicy = findViewById(R.id.label_program_policy);
        mTextProgramPolicy = findViewById(R.id.html_text_program_policy);
        mButtonShowMore = findViewById(R.id.btn_show_more);
        mButtonShowLess = findViewById(R.id.btn_show_less);
        mLabelDealerInform = findViewById(R.id.label_distribution_info);
        mEditTextDealerCode = findViewById(R.id.edit_text_dealer_code);
        mTextErrorMessage = findViewById(R.id.text_error_message);
        mButtonUse = findViewById(R.id.btn_use);
        mButtonBooking = findViewById(R.id.btn_booking);
        mLabelEVoucherDeleted = findViewById(R.id.label_e_voucher_deleted);
        mPresenter = new EVoucherDetailPresenter(this, this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Refreshes the presenter's cached vehicle list, then refetches only once a voucher with
        // an id has loaded. The spinner is cleared at once rather than when the reply arrives.
        mPresenter.updateCacheDataVehicleList();
        if (mEVoucher != null && mEVoucher.getId() != null) {
            mPresenter.getDataEVoucherById(mEVoucher.getId(), eVoucherType);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setListeners() {
        mButtonBack.setOnClickListener(view -> finish());
        // The scroll bar stays hidden while collapsed and is shown only while the program policy
        // is expanded.
        mScrollLayout.setVerticalScrollBarEnabled(false);
        mButtonShowMore.setOnClickListener(view -> {
            mScrollLayout.setVerticalScrollBarEnabled(true);
            mButtonShowMore.setVisibility(View.GONE);
            mButtonShowLess.setVisibility(View.VISIBLE);
            mLabelProgramPolicy.setVisibility(View.VISIBLE);
            mTextProgramPolicy.setVisibility(View.VISIBLE);
        });
        mButtonShowLess.setOnClickListener(view -> {
            mScrollLayout.setVerticalScrollBarEnabled(false);
            // Scrolls back to the top before the program policy is hidden again.
            mScrollLayout.fullScroll(View.FOCUS_UP);
            mButtonShowMore.setVisibility(View.VISIBLE);
            mButtonShowLess.setVisibility(View.GONE);
            mLabelProgramPolicy.setVisibility(View.GONE);
            mTextProgramPolicy.setVisibility(View.GONE);
        });

        mEditTextDealerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Use is enabled and drawn with the active background only while the field holds
                // text, checked again on every edit.
                if (!TextUtils.isEmpty(s)) {
                    mButtonUse.setBackground(getDrawable(R.drawable.button_background));
                    mButtonUse.setEnabled(true);
                } else {
                    mButtonUse.setBackground(getDrawable(R.drawable.button_gray_background));
                    mButtonUse.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mButtonUse.setOnClickListener(view -> {
            if (mEVoucher != null) {
                if (eVoucherType == 1) {
                    // A missing program id is sent as -1.
                    int programId = mEVoucher.getProgramId() != null ? mEVoucher.getProgramId() : -1;
                    mPresenter.checkDealerCode(mEditTextDealerCode.getText().toString(), programId);
                } else {
                    // Non-type-1 vouchers send the typed text as a passcode together with the
                    // voucher's dealer id, voucher id and type.
                    mPresenter.checkPasscode(mEVoucher.getDealerId(), mEVoucher.getId(),
                            mEditTextDealerCode.getText().toString(), eVoucherType); //check pass
                }
            }
        });

        mButtonBooking.setOnClickListener(view -> {
            if (mEVoucher != null) {
                // With no VIN on the voucher, the user picks a vehicle from a bottom sheet; with a
                // VIN, the presenter takes over directly.
                if (TextUtils.isEmpty(mEVoucher.getVin())) {
                    SelectVehicleBottomDialogFragment selectVehicleBottomDialogFragment = new SelectVehicleBottomDialogFragment();
                    selectVehicleBottomDialogFragment.show(getSupportFragmentManager(), SelectVehicleBottomDialogFragment.class.getName());
                } else {
                    mPresenter.bookServiceWithVin(mEVoucher.getVin());
                }
            }
        });
    }

    private void initData() {
        if (getIntent() != null) {
            // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU); older
            // versions use the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedDetailEVoucher = getIntent().getParcelableExtra("E_VOUCHER_KEY",
                        EVoucher.class);
            } else {
                //noinspection deprecation
                selectedDetailEVoucher = getIntent().getParcelableExtra("E_VOUCHER_KEY");
            }
        }
        int idEVoucher = getIntent().getIntExtra(E_VOUCHER_ID_KEY, -1);
        eVoucherType = getIntent().getIntExtra(E_VOUCHER_TYPE, 1);
        if (idEVoucher != -1) {
            mPresenter.getDataEVoucherById(idEVoucher, eVoucherType);
            String label = getResources().getString(R.string.label_enter_dealer_code);
            String message = getResources().getString(R.string.text_error_message_dealer_code);
            // Type 2 swaps the dealer-code label and error text for password wording, and every
            // other type keeps the dealer-code text.
            if (eVoucherType == 2) {
                label = getResources().getString(R.string.label_enter_password);
                message = getResources().getString(R.string.text_error_message_wrong_password);
            }
            mLabelDealerInform.setText(label);
            mTextErrorMessage.setText(message);
        } else {
            mLabelEVoucherDeleted.setVisibility(View.VISIBLE);
        }
    }

    private void setupData() {
        // A missing voucher, program or gift shows the deleted label and stops before any field is
        // filled.
        if (mEVoucher == null || mEVoucher.getProgram() == null || mEVoucher.getProgram().getGift() == null) {
            mLabelEVoucherDeleted.setVisibility(View.VISIBLE);
            return;
        }
        Program program = mEVoucher.getProgram();
        Gift gift = program.getGift();
        Locale currentLocale = getResources().getConfiguration().locale;
        // Each localized pair is applied only when both the Vietnamese and English values are
        // non-empty. Vietnamese is chosen when the device language is "vi" and English otherwise,
        // so a half-filled pair leaves the layout's existing text.
        if (!TextUtils.isEmpty(gift.getNameVi()) && !TextUtils.isEmpty(gift.getNameEn()))
            mLabelTitle.setText(currentLocale.getLanguage().equals("vi") ? gift.getNameVi() : gift.getNameEn());
        // The expiry date is parsed as yyyy-MM-dd and shown as dd/MM/yyyy inside the formatted
        // string.
        if (!TextUtils.isEmpty(mEVoucher.getExpiredDate()))
            mTextExpiryDate.setText(String.format(getString(R.string.text_expiring_date_e_voucher_detail),
                    DateTimeUtils.convertDate(mEVoucher.getExpiredDate(), "yyyy-MM-dd", "dd/MM/yyyy")));
        // With no gift image URL, no request is made and the view keeps its current drawable; a
        // failed load shows the bundled fallback.
        if (!TextUtils.isEmpty(gift.getImage()))
            Glide.with(getApplicationContext())
                    .load(gift.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(mImageEVoucher);
        if (!TextUtils.isEmpty(gift.getPolicyTitleVi()) && !TextUtils.isEmpty(gift.getPolicyTitleEn()))
            mLabelGiftPolicy.setText(currentLocale.getLanguage().equals("vi") ? gift.getPolicyTitleVi() : gift.getPolicyTitleEn());
        if (!TextUtils.isEmpty(gift.getPolicyVi()) && !TextUtils.isEmpty(gift.getPolicyEn()))
            mTextGiftPolicy.setText(currentLocale.getLanguage().equals("vi") ? gift.getPolicyVi() : gift.getPolicyEn());
        if (!TextUtils.isEmpty(program.getPolicyTitleVi()) && !TextUtils.isEmpty(program.getPolicyTitleEn()))
            mLabelProgramPolicy.setText(currentLocale.getLanguage().equals("vi") ? program.getPolicyTitleVi() : program.getPolicyTitleEn());
        if (!TextUtils.isEmpty(program.getPolicyVi()) && !TextUtils.isEmpty(program.getPolicyEn()))
            mTextProgramPolicy.setText(currentLocale.getLanguage().equals("vi") ? program.getPolicyVi() : program.getPolicyEn());
        // Status drives the action area. USED and EXPIRED/SOLD switch to read-only layouts,
        // BOOKING only hides the booking button, and any other status leaves the layout untouched.
        if (mEVoucher != null && mEVoucher.getStatus() != null) {
            switch (mEVoucher.getStatus()) {
                case "USED":
                    displayAsUsed();

                    break;
                case "BOOKING":
                    mButtonBooking.setVisibility(View.GONE);
                    break;
                case "EXPIRED":
                case "SOLD":
                    displayAsExpired();
                    break;
            }
        }
    }

    /**
     * Turns the dealer-code field into a read-only, left-aligned box of up to two lines, and hides
     * both buttons while keeping their space.
     */
    public void displayAsUsed() {
        mLabelDealerInform.setText(getString(R.string.text_used_e_voucher_successfully));
        mEditTextDealerCode.setMaxLines(2);
        mEditTextDealerCode.setSingleLine(false);
        mEditTextDealerCode.setFocusable(false);
        mEditTextDealerCode.setGravity(Gravity.LEFT);
        // The dealer-and-date line replaces the field text only when both values exist. The used
        // date is read as yyyy-MM-dd HH:mm:ss and shown as dd/MM/yyyy.
        if (!TextUtils.isEmpty(mEVoucher.getUsedDealerName()) && !TextUtils.isEmpty(mEVoucher.getUsedDate())) {
            mEditTextDealerCode.getText().clear();
            mEditTextDealerCode.getText()
                    .append(getString(R.string.text_e_voucher_used_time_and_dealer, mEVoucher.getUsedDealerName(),
                            DateTimeUtils.convertToFormat(mEVoucher.getUsedDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")));
        }
        mButtonUse.setVisibility(View.INVISIBLE);
        mButtonBooking.setVisibility(View.INVISIBLE);
    }

    /**
     * The label and field are removed from the layout (GONE), while the buttons stay INVISIBLE and
     * keep their space.
     */
    public void displayAsExpired() {
        mEditTextDealerCode.setEnabled(false);
        mLabelDealerInform.setVisibility(View.GONE);
        mEditTextDealerCode.setVisibility(View.GONE);
        mButtonUse.setVisibility(View.INVISIBLE);
        mButtonBooking.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionUseVoucherWhenDealerCodeValid(String dealerCode) {
        mTextErrorMessage.setVisibility(View.GONE);
        // Clears any earlier error, then passes the accepted dealer code to the presenter's
        // password popup for this voucher.
        mPresenter.showPopupCheckPassword(mEVoucher.getId(), dealerCode, eVoucherType);
    }

    @Override
    public void warningWrongDealerCode(String errorCode, Boolean isPassWrong) {
        // When isPassWrong is true, the wrong-password text is used. Otherwise VOUCHER_NOT_EXIST
        // and DEALER_INVALID map to their own messages, and any other code gets the generic
        // dealer-code message.
        if (!isPassWrong) {
            if (errorCode.equals("VOUCHER_NOT_EXIST")) {
                mTextErrorMessage.setText(getString(R.string.text_validate_dealer_not_ext));
            } else if (errorCode.equals("DEALER_INVALID")) {
                mTextErrorMessage.setText(getString(R.string.text_validate_dealer_invalid));
            } else {
                mTextErrorMessage.setText(getString(R.string.text_error_message_dealer_code));
            }
        } else {
            mTextErrorMessage.setText(getString(R.string.text_error_message_wrong_password));
        }
        mTextErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void popupUseEVoucherSuccessfully() {
        mTextErrorMessage.setVisibility(View.GONE);
        DialogUtils.showDialogSuccessCheckedGreen
                (this, getString(R.string.text_used_e_voucher_successfully)).show();
        // Refetching lets setupData redraw the voucher with its new status.
        if (mEVoucher.getId() != null) {
            mPresenter.getDataEVoucherById(mEVoucher.getId(), eVoucherType);
        }
        String isRating = PrefUtils.getStringPref(this, "RATE_CH_PLAY");
        // The rating dialog is offered while the stored rating flag is "0" or empty.
        if (isRating.equals("0") || isRating.isEmpty()) {
            DialogUtils.showDialogRating(this);
        }
        // Reuses the launching intent as the result; setResult leaves this screen open.
        Intent result = getIntent();
        result.putExtra(REQUEST_REFRESH_KEY, true);
        setResult(RESULT_OK, result);
    }

    @Override
    public void bookServiceWithVin(String vin, int vehicleType, String plateNumber) {
        Intent intentSearchDealers = new Intent(getBaseContext(), SearchDealerActivity.class);
        BookService service = new BookService();
        service.setVin(vin);
        service.setVehicleType(vehicleType);
        service.setPlateNumber(plateNumber);
        intentSearchDealers.putExtra("bookService", service);
        // Dealer search is told VEHICLE_MC for that vehicle type and VEHICLE_AM for any other.
        if (service.getVehicleType().equals(Constants.VEHICLE_MC)) {
            intentSearchDealers.putExtra("search_dealer_type", Constants.VEHICLE_MC);
        } else intentSearchDealers.putExtra("search_dealer_type", Constants.VEHICLE_AM);
        intentSearchDealers.putExtra(DISPLAY_ONLY_E_VOUCHER_VIN, true);
        if (selectedDetailEVoucher != null) {
            intentSearchDealers.putExtra("E_VOUCHER_KEY", selectedDetailEVoucher);
        }
        // A RESULT_OK coming back from dealer search triggers a refetch in onActivityResult.
        startActivityForResult(intentSearchDealers, RESULT_BOOKING);
    }

    @Override
    public void loadDataEVoucher(EVoucher response) {
        mEVoucher = response;
        setupData();
    }

    @Override
    public void showDialogNoEVoucherAvailable() {
        // Pressing OK only dismisses the popup, and cancel does nothing.
        DialogUtils.showPopupConfirm(this,
                R.layout.dialog_data_not_found,
                0.9f,
                0.5f,
                getString(R.string.text_no_e_voucher_available),
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelButtonClick() {
                    }
                });
    }

    @Override
    public void popupVinIsNotValid() {
        String textErrorCheckVin = getResources().getString(R.string.text_vin_invalid);
        String labelCancel = getResources().getString(R.string.btn_ok);
        HondaAction cancelListener = new HondaAction(labelCancel, null);
        // Error dialog carrying the invalid-VIN text and a single OK action with no callback; all
        // other positional slots are null, false or zero.
        HondaDialogCustomCommon.Params paramsError = new HondaDialogCustomCommon.Params(
                null, textErrorCheckVin,
                null, null, cancelListener, null,
                null, null, null, null, null, false, false, null, 0, false, 0, 0, false);
        createDialog(DialogFactory.COMMON_CUSTOM).put(paramsError).shows(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the booking request refetches the voucher.
        if (requestCode == RESULT_BOOKING) {
            if (resultCode == RESULT_OK) {
                if (mEVoucher != null && mEVoucher.getId() != null) {
                    mPresenter.getDataEVoucherById(mEVoucher.getId(), eVoucherType);
                }
            }
        }
    }
}
