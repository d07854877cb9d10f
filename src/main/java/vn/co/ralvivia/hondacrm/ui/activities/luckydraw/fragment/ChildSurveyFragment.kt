/*
 * Shows one page of a survey. When the view is created, it asks the callback for the survey at
 * pos, hands that survey's questions to the adapter, and attaches the adapter to a vertical list.
 * With a null callback nothing is loaded and the list is left without a layout manager or adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentChildSurveyBinding
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ListSurveyAdapter
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPagerSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.InfoModelSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildSurveyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment

class ChildSurveyFragment(private val callBackGetData: ActionViewPagerSurvey?, val pos: Int?) :
    BaseModelViewFragment<FragmentChildSurveyBinding, ChildSurveyViewModel>(R.layout.fragment_child_survey) {
    override val mViewModel: ChildSurveyViewModel by viewModels()
    /**
     * Created with the fragment, so the data set in onViewCreated is attached in setUpRcv.
     */
    private var adapterSurvey: ListSurveyAdapter = ListSurveyAdapter()
    private var listSurvey: InfoModelSurvey = InfoModelSurvey()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callBackGetData?.let {
            // pos must be non-null whenever a callback is given, or `!!` throws.
            listSurvey = this.callBackGetData.getData(pos!!)
            adapterSurvey.setNewData(listSurvey.questions.data)
            setUpRcv()
        }
    }

    private fun setUpRcv() {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerListFavorite)) {
            layoutManager =
                LinearLayoutManager(this@ChildSurveyFragment.requireContext(), RecyclerView.VERTICAL, false)
            adapter = adapterSurvey
        }
    }
}
