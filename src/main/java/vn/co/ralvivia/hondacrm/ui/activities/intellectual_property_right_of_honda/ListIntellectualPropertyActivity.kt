/*
 * Fetches the intellectual property items for the current access token and shows them in three
 * tabs: pdf, video and image. onCreate inflates the binding and starts the request before
 * setContentView. The response comes back on the main thread, where the items are grouped by
 * typeFile. Each group is handed to its fragment in a bundle under the same key. Nothing appears
 * in the pager until a successful response with non-null data arrives.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ActivityListIntellectualPropertyBinding
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.IntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments.ImageIntellectualPropertyFragment
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments.PdfIntellectualPropertyFragment
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments.VideoIntellectualPropertyFragment
import vn.co.ralvivia.hondacrm.ui.adapters.intellectual_property_right_of_honda.ViewPagerAdapter

class ListIntellectualPropertyActivity : BaseActivity() {
    private lateinit var binding: ActivityListIntellectualPropertyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData is empty, so only initView does any work here. It must stay before
        // setContentView, because binding is lateinit and is only assigned inside initView.
        initData()
        initView()
        setContentView(binding.root)
        setTitleHeader(getString(R.string.list_intellectual_property_header))
    }

    private fun initView() {
        binding = ActivityListIntellectualPropertyBinding.inflate(layoutInflater)
        // The request is asynchronous, so initTab runs later, after binding has already been
        // assigned.
        getIntellectualRightOfHondaV213()
    }

    @SuppressLint("CheckResult")
    private fun getIntellectualRightOfHondaV213() {
        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // because initTab touches views and the fragment manager.
        apiService.getIntellectualRightOfHondaV213(mTypeFullAccessToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<List<ItemIntellectualPropertyData>>>() {
                override fun onSuccess(response: ResponseData<List<ItemIntellectualPropertyData>>?) {
                    // A null response or null data ends quietly: no tabs are built and no error
                    // popup is shown, so the pager stays empty.
                    if (response?.data != null) {
                        initTab(sortListIntellectualProperty(response.data!!))
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    // Groups the items by file type: index 0 holds pdf, 1 image, 2 video
    private fun sortListIntellectualProperty(itemIntellectualPropertyData: List<ItemIntellectualPropertyData>): ArrayList<IntellectualPropertyData> {
        // The groups are created even when empty, so initTab can always read indexes 0, 1 and 2.
        // Their titles are the uppercased type names, for example "pdf" becomes "PDF".
        val list = arrayListOf<IntellectualPropertyData>()
        list.add(
            IntellectualPropertyData(
                TYPE_PDF.uppercase(),
                arrayListOf()
            )
        )
        list.add(
            IntellectualPropertyData(
                TYPE_IMG.uppercase(),
                arrayListOf()
            )
        )
        list.add(
            IntellectualPropertyData(
                TYPE_VIDEO.uppercase(),
                arrayListOf()
            )
        )
        // Matching is exact and case sensitive. An item whose typeFile is "PDF", or any other
        // value, fits no group and is dropped. Duplicates are kept, in input order.
        for (data in itemIntellectualPropertyData) {
            if (data.typeFile.equals(TYPE_PDF)) {
                list[0].listIntellectualProperty?.add(data)
            }
            if (data.typeFile.equals(TYPE_IMG)) {
                list[1].listIntellectualProperty?.add(data)
            }
            if (data.typeFile.equals(TYPE_VIDEO)) {
                list[2].listIntellectualProperty?.add(data)
            }
        }
        return list
    }

    private fun initTab(listIntellectualProperty: List<IntellectualPropertyData>) {

        // Tabs are added in the order pdf, video, image, so the group indexes read are 0, 2, 1.
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(
            PdfIntellectualPropertyFragment().apply { arguments = bundleOf("itemIntellectualPropertyData" to listIntellectualProperty[0].listIntellectualProperty) },
            baseContext.getString(R.string.txt_pdf_intellectual_property)
        )
        viewPagerAdapter.addFragment(
            VideoIntellectualPropertyFragment().apply { arguments = bundleOf("itemIntellectualPropertyData" to listIntellectualProperty[2].listIntellectualProperty) },
            baseContext.getString(R.string.txt_video_intellectual_property)
        )
        viewPagerAdapter.addFragment(
            ImageIntellectualPropertyFragment().apply { arguments = bundleOf("itemIntellectualPropertyData" to listIntellectualProperty[1].listIntellectualProperty) },
            baseContext.getString(R.string.txt_image_intellectual_property)
        )
        // GRAVITY_FILL spreads the three tabs across the full width.
        binding.tabsIntellectualProperty.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabsIntellectualProperty.setupWithViewPager(binding.viewpagerIntellectualProperty)
        binding.viewpagerIntellectualProperty.adapter = viewPagerAdapter
    }

    private fun initData() {}

    companion object {
        /**
         * These values are compared exactly against typeFile from the server, so their case must
         * match the data.
         */
        const val TYPE_PDF = "pdf"
        const val TYPE_VIDEO = "video"
        const val TYPE_IMG = "image"
    }
}
