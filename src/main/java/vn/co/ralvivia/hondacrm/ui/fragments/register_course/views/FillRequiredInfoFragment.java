/*
 * Collects the photos a course registration needs: health photos always, and driving-licence
 * photos only when a certificate type id is given. Each add button opens a camera-or-gallery
 * chooser. onActivityResult turns the returned image into a file, appends it to the list that
 * numberCamera names, and notifies that list's adapter. Each adapter's data observer copies the
 * file paths into the shared RegisterCourse, and the adapters report their item counts through
 * iOnSizeChange, which turns the Next button on or off. Next hands the RegisterCourse to the host
 * activity as step 3. The certificate name comes back from the presenter through
 * getListDrivingCertification.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.RegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.ImageHealthAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.Certification;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.DrivingCertificationPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.ICallBackStepRegister;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.IDrivingCertificationPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.IOnSizeChange;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

public class FillRequiredInfoFragment extends BaseFragment implements IDrivingCertification {
    private LinearLayout mBtnAddHealth, mBtnAddDriving, mBtnNext;
    private RecyclerView mRecycleHealth, mRecycleDriving;
    private ImageHealthAdapter mImageHealthAdapter, mImageDrivingAdapter;
    private ImageView mImgGuidHealth, mImgGuidDriving;
    private Context mContext;
    private ICallBackStepRegister iCallBackStepRegister;
    /**
     * These lists are handed straight to the two adapters, so adding a file here and calling
     * notifyDataSetChanged is how an image shows up on screen.
     */
    private List<File> mFileListHealth, mFileListDriving;
    /**
     * Holds the most recent file made from a camera or gallery result and is overwritten on each
     * result.
     */
    private File mFileUpload;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Names the list that the next camera or gallery result goes into: 1 for health, 2 for
     * driving. chooseGalleryOrCamera sets it before the chooser is shown.
     */
    private int numberCamera;
    /**
     * Holds the item counts the adapters last reported through iOnSizeChange; the Next button
     * state is computed from these counters, not from the file lists.
     */
    private int mSizeFileListHealth = 0;
    private int mSizeFileListDriving = 0;
    private IDrivingCertificationPresenter iDrivingCertificationPresenter;
    private List<String> mListRequiredDriving;
    private TextView mSpinnerDriving;
    /**
     * Holds the registration data passed on at the next step. getMessage replaces it, and the data
     * observers write image paths into whichever object this field holds at that moment.
     */
    private RegisterCourse mRegisterCourse;
    /**
     * A null or -1 value means no driving certificate is needed: the certificate section is hidden
     * and Next depends on health photos alone.
     */
    private Integer mIDCertificateType;
    private View ViewCertificate;


    public FillRequiredInfoFragment() {
    }

    /**
     * Stores the certificate type that drives both the certificate lookup in initData and the rule
     * for enabling Next.
     */
    public FillRequiredInfoFragment(Integer mIDCertificateType) {
        this.mIDCertificateType = mIDCertificateType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Only a RegisterCourseActivity host supplies the step callback; under any other host
        // iCallBackStepRegister stays null.
        if (context instanceof RegisterCourseActivity) {
            iCallBackStepRegister = (RegisterCourseActivity) context;
        }
    }

    @Override
    protected void initView(View view) {
        mFileListHealth = new ArrayList<>();
        mFileListDriving = new ArrayList<>();
        ViewCertificate = view.findViewById(R.id.ViewCertificate);
        mBtnAddHealth = view.findViewById(R.id.tv_add_image_health);
        mBtnAddDriving = view.findViewById(R.id.tv_add_image_driving);
        mRecycleHealth = view.findViewById(R.id.recycle_health);
        mRecycleDriving = view.findViewById(R.id.recycle_driving);
        mImgGuidHealth = view.findViewById(R.id.img_guid_health);
        mImgGuidDriving = view.findViewById(R.id.img_guid_driving);
        mSpinnerDriving = view.findViewById(R.id.spinner_driving);
        mBtnNext = view.findViewById(R.id.layout_button_next);
        mListRequiredDriving = new ArrayList<>();
        // Next starts disabled until the adapters report the required photos.
        setDisableButtonNext();
        mRegisterCourse = new RegisterCourse();
    }

    @Override
    protected void initData() {
        // The presenter reports back to this fragment through getListDrivingCertification or
        // showPopupError.
        iDrivingCertificationPresenter = new DrivingCertificationPresenterImpl(this, mContext);
        // For example, type 3 asks the presenter for that certificate, while null or -1 skips the
        // lookup and hides the section.
        if (mIDCertificateType != null && mIDCertificateType != -1) {
            iDrivingCertificationPresenter.getListCertification(mIDCertificateType);
        } else {
            ViewCertificate.setVisibility(View.GONE);
        }

        // The trailing 1 here and 2 below are the option values that iOnSizeChange uses to tell
        // the health list from the driving list.
        mImageHealthAdapter = new ImageHealthAdapter(mContext, mFileListHealth, 1);
        // Rebuilds the list of health paths on every full data change; an empty list is stored as
        // null, not as an empty list.
        mImageHealthAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mFileListHealth.isEmpty()) {
                    mRegisterCourse.setListImageHealth(null);
                } else {
                    List<String> list = new ArrayList<>();
                    for (File file : mFileListHealth) {
                        list.add(file.getAbsolutePath());
                    }
                    mRegisterCourse.setListImageHealth(list);
                }
            }
        });
        // Each RecyclerView needs its own layout manager, so a second one is built for the driving
        // list below.
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleHealth.setLayoutManager(llm);
        mRecycleHealth.setAdapter(mImageHealthAdapter);
        mImageHealthAdapter.setOnImage(iOnSizeChange);

        mImageDrivingAdapter = new ImageHealthAdapter(mContext, mFileListDriving, 2);
        // Mirrors the driving photos' paths into mRegisterCourse in the same way as the health
        // observer.
        mImageDrivingAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mFileListDriving.isEmpty()) {
                    mRegisterCourse.setListImageDriving(null);
                } else {
                    List<String> list = new ArrayList<>();
                    for (File file : mFileListDriving) {
                        list.add(file.getAbsolutePath());
                    }
                    mRegisterCourse.setListImageDriving(list);
                }
            }
        });
        LinearLayoutManager llm1 = new LinearLayoutManager(getBaseContext());
        llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleDriving.setLayoutManager(llm1);
        mRecycleDriving.setAdapter(mImageDrivingAdapter);
        mImageDrivingAdapter.setOnImage(iOnSizeChange);

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {
        // The argument picks the target list through numberCamera: 1 for health, 2 for driving.
        mBtnAddHealth.setOnClickListener(view1 -> chooseGalleryOrCamera(1));
        mBtnAddDriving.setOnClickListener(view1 -> chooseGalleryOrCamera(2));
        mImgGuidHealth.setOnClickListener(view -> showDialogGuideCaptureHealth());
        mImgGuidDriving.setOnClickListener(view -> showDialogGuideCapture());
        mBtnNext.setOnClickListener(view -> {
            // Hands step index 3 and the accumulated registration data to the host activity.
            iCallBackStepRegister.onNextStep(3, mRegisterCourse);
        });
    }

    /**
     * Both adapters share this one listener, so a count change in either list updates the same
     * pair of counters.
     */
    private final IOnSizeChange iOnSizeChange = new IOnSizeChange() {
        // Records the new count for the list named by option; any value other than 1 means
        // driving. It then re-evaluates Next. Without a certificate type only health photos count;
        // with one, both lists must be non-empty. For example, with type 4, health 2 and driving
        // 0, Next stays disabled, and once driving reports 1 it becomes active.
        @Override
        public void onSizeChange(int size, int option) {
            if (option == 1) {
                mSizeFileListHealth = size;
            } else {
                mSizeFileListDriving = size;
            }

            if (mIDCertificateType == null || mIDCertificateType == -1) {
                if (mSizeFileListHealth != 0) {
                    setActiveButtonNext();
                } else {
                    setDisableButtonNext();
                }
            } else {
                if (mSizeFileListDriving == 0 || mSizeFileListHealth == 0) {
                    setDisableButtonNext();
                } else {
                    setActiveButtonNext();
                }
            }

        }

        @Override
        public void onClickItemImage(File item) {

        }
    };

    /**
     * Shows the photo guide layout for the driving list through the activity's fragment manager.
     */
    private void showDialogGuideCapture() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogGuide dialogGuide = new DialogGuide(R.layout.dialog_guide_take_photos_course_gplx, 0.9f);
        dialogGuide.show(fragmentManager, null);
    }

    /**
     * Shows the photo guide layout for the health list in the same way.
     */
    private void showDialogGuideCaptureHealth() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogGuide dialogGuide = new DialogGuide(R.layout.dialog_guide_take_photos_course_health, 0.9f);
        dialogGuide.show(fragmentManager, null);
    }

    /**
     * Request code 1 is the camera and 2 is the gallery, matching the startActivityForResult calls
     * in chooseGalleryOrCamera; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The capture intent is started without an output location, so the image comes
                    // back only as a Bitmap in the "data" extra; if that extra is missing, the
                    // result is dropped.
                    if (data.getExtras() == null || data.getExtras().get("data") == null) {
                        return;
                    }
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    // Writing the bitmap to a file lets both sources end up as File entries in the
                    // same lists.
                    mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                    if (numberCamera == 1) {

                        mFileListHealth.add(mFileUpload);
                        // Each list is capped at 10. For example, 9 photos plus one gives 10,
                        // which disables the add button for that list.
                        if (mFileListHealth.size() >= 10) {
                            mBtnAddHealth.setEnabled(false);
                        } else {
                            mBtnAddHealth.setEnabled(true);
                        }
                        // notifyDataSetChanged fires the data observer, which copies the paths
                        // into mRegisterCourse.
                        mImageHealthAdapter.notifyDataSetChanged();
                    } else {
                        mFileListDriving.add(mFileUpload);
                        if (mFileListDriving.size() >= 10) {
                            mBtnAddDriving.setEnabled(false);
                        } else {
                            mBtnAddDriving.setEnabled(true);
                        }
                        mImageDrivingAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or a null content URI leaves both lists unchanged.
                    if (data == null) {
                        return;
                    }
                    try {
                        if (data.getData() != null) {
                            Bitmap bitmap;
                            // Opens the picked content URI through the content resolver;
                            // try-with-resources closes it once decoding is done.
                            try (InputStream inputStream = getBaseContext().getContentResolver().openInputStream(data.getData())) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                            if (numberCamera == 1) {
                                mFileListHealth.add(mFileUpload);
                                if (mFileListHealth.size() >= 10) {
                                    mBtnAddHealth.setEnabled(false);
                                } else {
                                    mBtnAddHealth.setEnabled(true);
                                }
                                mImageHealthAdapter.notifyDataSetChanged();
                            } else {

                                mFileListDriving.add(mFileUpload);
                                if (mFileListDriving.size() >= 10) {
                                    mBtnAddDriving.setEnabled(false);
                                } else {
                                    mBtnAddDriving.setEnabled(true);
                                }
                                mImageDrivingAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IOException e) {
                        // If the URI cannot be read, the error is only logged and no file is
                        // added.
                        LogUtils.e(e.getMessage());
                    }
                }
                break;
        }
    }

    /**
     * Otto delivers CourseAndTime events here. The event's RegisterCourse always replaces the
     * field. If it is non-null, initData and listener run again, rebuilding the presenter, the
     * adapters and the click listeners around it; if it is null, that rebuild is skipped.
     */
    @Subscribe
    public void getMessage(Events.CourseAndTime courseAndTime) {
        mRegisterCourse = courseAndTime.getRegisterCourse();
        if (mRegisterCourse != null) {
            initData();
            listener();
        }
    }

    private void showGuideHealthCertification(int option) {
        Dialog dialog;
        if (option == 1) {
            dialog = getDialogDefault(R.layout.dialog_guide_capture_health_certification);
        } else {
            dialog = getDialogDefault(R.layout.dialog_guide_driving_certification);
        }

        ImageView img = dialog.findViewById(R.id.btn_close);
        img.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * The target list must be stored before the chooser opens, because the result arrives later in
     * onActivityResult with only the request code to go on.
     */
    private void chooseGalleryOrCamera(int option) {
        if (option == 1) {
            numberCamera = 1;
        } else {
            numberCamera = 2;
        }

        DialogUtils.showDialogChooseImage(mContext, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // If the camera permission is already granted, capture starts at once under
                // request code 1.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 1);
                } else {
                    // You can directly ask for the permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Runs only on Android N and later. If the user chose never to be asked
                        // again, PermissionUtils shows its dialog; otherwise the system permission
                        // prompt is requested.
                        if (PermissionUtils.neverAskAgainSelected((Activity)
                                mContext, Manifest.permission.CAMERA)) {
                            PermissionUtils.displayNeverAskAgainDialog(mContext);
                        } else {
                            requestPermission();
                        }
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                // ACTION_GET_CONTENT limited to image MIME types returns a content URI under
                // request code 2.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 2);
            }

            @Override
            public void cancelButtonClick() {

            }
        });

    }


    /**
     * Asks for the camera permission on the host activity; it does not start a capture itself.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Sets both the enabled state and the drawable, so the disabled look always matches the state.
     */
    private void setDisableButtonNext() {
        mBtnNext.setEnabled(false);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
    }

    private void setActiveButtonNext() {
        mBtnNext.setEnabled(true);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Builds a dialog with no title that the back key can cancel but a touch outside cannot. It is
     * 90% of the screen width; for example, a 1080 px wide screen gives 972 px.
     */
    private Dialog getDialogDefault(int resourceLayout) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(resourceLayout);

        Window window = dialog.getWindow();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);

        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
        }
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_fill_required_info;
    }

    /**
     * A certificate makes the section visible and shows its name in the app's current language.
     * Only "en" and "vi" set the text, so any other language leaves the previous text in place. A
     * null certificate hides the section.
     */
    @Override
    public void getListDrivingCertification(Certification data) {
        if (data != null) {
            ViewCertificate.setVisibility(View.VISIBLE);
            String currentLanguage = App.localeManager.getLanguage();
            if (currentLanguage.equals("en")) {
                mSpinnerDriving.setText(data.getNameEn());
            }
            if (currentLanguage.equals("vi")) {
                mSpinnerDriving.setText(data.getNameVi());
            }
        } else {
            ViewCertificate.setVisibility(View.GONE);
        }
    }

    /**
     * Sends presenter errors to the base fragment's request-error popup.
     */
    @Override
    public void showPopupError(Throwable error) {
        showPopupRequestError(error);
    }
}
