/*
 * Shows one open source license through data binding, reading it from the fragment arguments that
 * newInstance stores. mData deserializes the argument on each access. requireArguments throws
 * IllegalStateException if the fragment was created without arguments, so newInstance is the way
 * to build it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense

import android.os.Bundle

import kotlin.jvm.JvmStatic

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentOpenSourceLicenseDedailBinding
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseDataBindingFragment

class OpenSourceLicenseDetailFragment :
    BaseDataBindingFragment<FragmentOpenSourceLicenseDedailBinding, OpenSourceLicense>(R.layout.fragment_open_source_license_dedail) {

    override val mData: OpenSourceLicense
        get() = requireArguments().getSerializable(ARG_OPEN_SOURCE_LICENSE) as OpenSourceLicense

    companion object {
        private const val ARG_OPEN_SOURCE_LICENSE = "open_source_license"

        @JvmStatic
        fun newInstance(openSourceLicense: OpenSourceLicense) = OpenSourceLicenseDetailFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_OPEN_SOURCE_LICENSE, openSourceLicense) }
        }
    }

}
