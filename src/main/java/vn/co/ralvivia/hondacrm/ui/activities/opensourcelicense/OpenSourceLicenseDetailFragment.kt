package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense

import kotlin.jvm.JvmStatic

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentOpenSourceLicenseDedailBinding
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseDataBindingFragment

/**
 * Shows one license through data binding; mData is the item bound into the layout.
 */
class OpenSourceLicenseDetailFragment(override val mData: OpenSourceLicense) :
    BaseDataBindingFragment<FragmentOpenSourceLicenseDedailBinding, OpenSourceLicense>(R.layout.fragment_open_source_license_dedail) {


    companion object {
        /**
         * JvmStatic lets Java callers call newInstance on the class directly.
         */
        @JvmStatic
        fun newInstance(openSourceLicense: OpenSourceLicense) = OpenSourceLicenseDetailFragment(openSourceLicense)
    }

}
