/*
 * Shows a read-only summary of a test-drive request (vehicle image and name, dealer details and
 * the user's profile) and submits it. initData reads the product and dealer from the host
 * activity's intent extras, and the user profile, changed-field list and IS_CHECKED flag from the
 * fragment arguments. It then fills the views and wires three clicks. Submit shows a progress
 * dialog and calls requestTestDrive, which sends the request on an IO thread and comes back to the
 * main thread to hide the dialog and open the success screen or an error popup. The dealer phone
 * starts a call, and the edit row pops this fragment off the back stack.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item
import vn.co.ralvivia.hondacrm.net.model.productstest.SendRequestTestDrive
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveFillInfoAndSubmitActivity
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveRequestSuccessActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class TestDriveReviewAndSubmitFragment : BaseFragment() {

    val TAG = TestDriveReviewAndSubmitFragment::class.java.simpleName
    private var product: Item? = null
    private var dealer: Dealers2? = null
    private var user: UserProfile? = null
    /**
     * Read from the IS_CHECKED argument; only the value 1 makes requestTestDrive send fieldChange
     * as optionalField, and any other value sends an empty list.
     */
    private var changeProfile = 0
    /**
     * Names of the profile fields the user changed, taken from the arguments under
     * Constants.EXTRA_DATA_CHANGE.
     */
    private lateinit var fieldChange: ArrayList<String>

    lateinit var imgVehicle: ImageView
    lateinit var txtVehicle: TextView
    lateinit var txtDealer: TextView
    lateinit var txtLocation: TextView
    lateinit var txtTimeWorking: TextView
    lateinit var txtDealerPhone: TextView
    lateinit var txtNameUser: TextView
    lateinit var txtPhoneNumberUser: TextView
    lateinit var txtGender: TextView
    lateinit var txtProvince: TextView
    lateinit var txtDistrict: TextView
    lateinit var txtAddress: TextView
    lateinit var btnSubmit: TextView
    lateinit var txtDateOfBirth: TextView
    lateinit var llEditProfile: LinearLayout

    /**
     * Assigned in initData before the submit listener exists, so a submit click always finds it
     * set.
     */
    lateinit var mTypeFullAccessToken: String

    override fun getLayout(): Int {
        return R.layout.fragment_test_drive_review_and_submit
    }

    override fun initView(rootView: View) {
        imgVehicle = rootView.findViewById(R.id.img_vehicle)
        txtVehicle = rootView.findViewById(R.id.txt_name_vehicle)
        txtDealer = rootView.findViewById(R.id.txt_dealer_name)
        txtLocation = rootView.findViewById(R.id.txt_location)
        txtTimeWorking = rootView.findViewById(R.id.txt_time_working)
        txtDealerPhone = rootView.findViewById(R.id.txt_phone_number_dealer)
        txtNameUser = rootView.findViewById(R.id.txt_name_user)
        txtPhoneNumberUser = rootView.findViewById(R.id.txt_phone_number_user)
        txtGender = rootView.findViewById(R.id.txt_gender_user)
        txtProvince = rootView.findViewById(R.id.txt_province_user)
        txtDistrict = rootView.findViewById(R.id.txt_district_user)
        txtAddress = rootView.findViewById(R.id.txt_address_user)
        btnSubmit = rootView.findViewById(R.id.btn_submit)
        txtDateOfBirth = rootView.findViewById(R.id.txt_date_of_birth)
        llEditProfile = rootView.findViewById(R.id.llEditProfile)
    }

    override fun requestData() {
    }

    override fun listener() {
    }

    override fun initData() {
        // The !! throws if no full-type token is stored, so the fragment needs a logged-in session
        // before initData runs.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(baseContext)!!
        assert(activity as TestDriveFillInfoAndSubmitActivity? != null)
        // Product and dealer come from the host activity's intent, unlike the user data, which
        // comes from this fragment's own arguments.
        val intent = (activity as TestDriveFillInfoAndSubmitActivity?)?.intent?.extras
        if (intent != null) {
            // API 33 added the typed getParcelable overload; older versions use the untyped call,
            // which is deprecated on newer ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                product = intent.getParcelable("productTestDrive", Item::class.java)
                dealer = intent.getParcelable("keyDealer", Dealers2::class.java)
            } else {
                product = intent.getParcelable("productTestDrive")
                dealer = intent.getParcelable("keyDealer")
            }
        }
        // The image loads only when a URL exists; a 10% thumbnail shows first, and a failed load
        // shows the fallback drawable.
        if (product?.keyVisualImage != null) {
            Glide.with(baseContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(product?.keyVisualImage))
                .error(R.drawable.ic_honda_16_9_800)
                .into(imgVehicle)
        }
        if (product?.productName != null) {
            txtVehicle.text = product?.productName
        }
        if (dealer?.dealerName != null) {
            txtDealer.text = dealer?.dealerName
        }
        if (dealer?.address != null) {
            txtLocation.text = dealer?.address
        }
        if (dealer?.phone != null) {
            // The underline covers the whole number, from 0 to its length, to show that it can be
            // tapped.
            val contentSpannable = SpannableString(dealer?.phone.toString())
            contentSpannable.setSpan(UnderlineSpan(), 0, contentSpannable.length, 0)
            txtDealerPhone.text = contentSpannable
        }
        // Hours show only when both ends exist; for example, "08:00" and "17:00" give "08:00 -
        // 17:00".
        if (dealer?.workingStart != null) {
            if (dealer?.workingEnd != null) {
                txtTimeWorking.text = dealer?.workingStart.toString() + " - " + dealer?.workingEnd.toString()
            }
        }
        // The cast to a non-null list fails if the arguments lack this list, so callers must
        // always supply it.
        fieldChange = arguments?.getStringArrayList(Constants.EXTRA_DATA_CHANGE) as ArrayList<String>
        // Defaults to 0 when arguments are missing, which turns off sending the changed fields.
        changeProfile = arguments?.getInt("IS_CHECKED") ?: 0
        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "userData",
                UserProfile::class.java
            )
        } else {
            arguments?.getParcelable("userData")
        }
        if (user != null) {
            val lang = App.localeManager.getLanguage()
            txtNameUser.text = user?.name
            // Drops the leading character before adding the country prefix; for example,
            // "0912345678" shows as "+(84) 912345678".
            val phoneTmp = user?.phone?.substring(1)
            txtPhoneNumberUser.text = "+(84) $phoneTmp"
            txtDateOfBirth.text = user?.dateOfBirth
            // Any gender value other than "0", "1" or "2" leaves the text as the layout set it.
            when (user?.gender) {
                "0" -> txtGender.text = getString(R.string.Female)
                "1" -> txtGender.text = getString(R.string.Male)
                "2" -> txtGender.text = getString(R.string.Other)
            }
            // The same language test picks the district and province names in the address built by
            // requestTestDrive.
            if (lang == "en") {
                txtProvince.text = user?.provinceNameEn
                txtDistrict.text = user?.districtNameEn
            } else {
                txtProvince.text = user?.provinceNameVi
                txtDistrict.text = user?.districtNameVi
            }
            txtAddress.text = user?.address
        }
        // The dialog opens before the request starts; both callbacks in requestTestDrive hide it
        // again.
        btnSubmit.setOnClickListener {
            DialogUtils.showDialogLoadProgress(context)
            requestTestDrive(product, dealer, user)
        }
        txtDealerPhone.setOnClickListener {
            onClickPhoneNumber(dealer?.phone)
        }
        llEditProfile.setOnClickListener { backToFillInformation() }
    }

    private fun onClickPhoneNumber(phoneNumber: String?) {
        // ACTION_CALL dials at once rather than opening the dialer, and needs the CALL_PHONE
        // permission; without it the dialer opens with the number instead.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(callIntent)
        } catch (e: SecurityException) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }

    private fun requestTestDrive(product: Item?, dealer: Dealers2?, user: UserProfile?) {
        val lang = App.localeManager.getLanguage()

        // String templates print null fields as "null"; with address "12 A St", district "D1" and
        // province "P", the result is "12 A St, D1, P".
        val address = if ("en" == lang) {
            "${user?.address}, ${user?.districtNameEn}, ${user?.provinceNameEn}"
        } else {
            "${user?.address}, ${user?.districtNameVi}, ${user?.provinceNameVi}"
        }
        // Age and gender are parsed with toInt while the arguments are built, before the Single
        // exists, so a non-numeric value throws here rather than reaching onError. The birth date
        // is changed from "15/08/1990" to "1990-08-15".
        apiService.sendRequestTestDriveV213(

            mTypeFullAccessToken = mTypeFullAccessToken,
            account = user?.name,
            age = user?.age?.toInt(),
            productID = product?.id,
            dealerCode = dealer?.dealerId,
            phone = user?.phone,
            gender = user?.gender?.toInt(),
            addressDelivery = address,
            provinceId = user?.provinceId,
            districtId = user?.districtId,
            dateOfBirth = DateTimeUtils.changeFormatTime(user?.dateOfBirth, "dd/MM/yyyy", "yyyy-MM-dd"),
            address = user?.address,
            optionalField = if (changeProfile == 1) fieldChange else arrayListOf()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<SendRequestTestDrive?>() {
                // Runs on the main thread because of observeOn, so it can touch the dialog and
                // start activities.
                override fun onSuccess(response: SendRequestTestDrive?) {
                    DialogUtils.hideDialogLoadProgress()
                    Log.d(
                        TAG, "onSuccess: " + user?.name + " " + user?.age + " " +
                                product?.id + " " + dealer?.dealerId + " " +
                                user?.phone + " " + user?.address
                    )
                    val isError = response != null && response.code != null && response.code == 0
                    if (!isError) {
                        val intent = Intent(
                            baseContext,
                            TestDriveRequestSuccessActivity::class.java
                        )
                        // The success screen gets only the dealer name, under the "nameDealer"
                        // key.
                        intent.putExtra("nameDealer", dealer?.dealerName)
                        startActivity(intent)
                    }
                }

                // Network or mapping failures reach this callback, which hides the dialog before
                // showing the error popup.
                override fun onError(error: Throwable) {
                    DialogUtils.hideDialogLoadProgress()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * With POP_BACK_STACK_INCLUSIVE, the entry named after this class and every entry above it are
     * popped, which returns to the fill-information step.
     */
    private fun backToFillInformation() {
        val mFragmentManager = activity?.supportFragmentManager
        mFragmentManager?.popBackStack(
            TestDriveReviewAndSubmitFragment::class.java.simpleName,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
