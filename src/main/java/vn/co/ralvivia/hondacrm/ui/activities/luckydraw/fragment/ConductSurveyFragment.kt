/*
 * Shows a lucky-draw program's surveys one page at a time in a non-swiping pager, loads the list
 * through the view model, and submits each page's answers before moving on. When the survey list
 * arrives, the observer builds the adapter, which pulls each page's data back through
 * callBackGetData. The action button gathers the answer ids for every question on the current
 * page, rejects a question with none, submits them as JSON, and then moves to the next page or
 * leaves for the colour or spin screen. Back presses step the pager back one page, or leave the
 * screen from the first page.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import java.util.ArrayList

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentConductSurveyBinding
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ViewPagerChildSurveyAdapter
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom.ViewPagerNoSwipe
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPagerSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.InfoModelSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.QuestionSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ConductSurveyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

/**
 * Every cast to LuckyDrawActivity assumes that activity hosts this fragment; any other host throws
 * ClassCastException.
 */
class ConductSurveyFragment :
    BaseModelViewFragment<FragmentConductSurveyBinding, ConductSurveyViewModel>(R.layout.fragment_conduct_survey) {

    val TAG = ConductSurveyFragment::class.simpleName

    override val mViewModel: ConductSurveyViewModel by viewModels()
    /**
     * Stays null until the first survey list arrives; checkStringActionButton does nothing while
     * it is null.
     */
    private var adapterVpgViewPager: ViewPagerChildSurveyAdapter? = null

    /**
     * This one instance is passed as the arguments of every navigation to the lucky spin screen.
     */
    val bundle = Bundle().apply {
        putString("key_null", "key_null")
    }

    /**
     * The status bar is styled before super.onCreate, through the host activity's statusBarUtils.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(
            requireActivity()
        )
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(
            requireActivity()
        )
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so system back goes to handleBackPress
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, clickBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(false)
        initClick()
        // Each emission builds a new adapter sized to the survey count and relabels the action
        // button.
        observe(this, mViewModel.infoSurvey) {
            adapterVpgViewPager = ViewPagerChildSurveyAdapter(
                it.data.surveys.data.size,
                childFragmentManager,
                callBackGetData
            )
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).adapter = adapterVpgViewPager
            checkStringActionButton()
            // A limit equal to the page count keeps every survey page alive instead of destroying
            // far-off pages.
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).offscreenPageLimit = it.data.surveys.data.size
        }
        // The request is made after the observer is registered, so the result reaches it.
        mViewModel.getListSurvey((activity as LuckyDrawActivity).programId)
    }

    private val callBackGetData = object : ActionViewPagerSurvey {
        // The adapter is only built inside the observer, so pos indexes the same survey list that
        // set the page count.
        override fun getData(pos: Int): InfoModelSurvey {
            val listSO = mViewModel.infoSurvey.value!!.data.surveys.data
            return listSO[pos]
        }
    }

    private fun initClick() {
        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            // These are the questions of the survey shown on the current page only.
            val listData = mViewModel.infoSurvey.value!!.data.surveys.data[requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem].questions.data
            val listSurvey : ArrayList<QuestionSurvey> = arrayListOf()
            listData.forEachIndexed { index, dataQuestion ->
                val listId : ArrayList<Int> = arrayListOf()
                // For types 1 and 2, answers with check [false, true, true] give the ids of the
                // second and third answers. Type 3 adds every id whatever its check. Any other
                // type adds nothing, so it fails the empty test below.
                dataQuestion.answers.data.forEachIndexed { j, dataAnswers ->
                    // Type 3 takes every answer; types 2 and 1 take only the checked ones
                    if (listData[index].answerMulti == 3){
                        listId.add(listData[index].answers.data[j].id!!)
                    }else if (listData[index].answerMulti == 2 || listData[index].answerMulti == 1){
                        if (listData[index].answers.data[j].check!!){
                            listId.add(listData[index].answers.data[j].id!!)
                        }
                    }
                }
                // The first question with no ids cancels the whole click, so nothing from this
                // page is submitted.
                if (listId.size==0){
                    DialogUtils.showMessage(
                        requireContext(),
                        getString(R.string.text_error_action_next)
                    )
                    return@setSingleClick
                }

                listSurvey.add(QuestionSurvey(listData[index].id,listId))
            }
            val json = Gson().toJson(listSurvey)
            // The survey id and type are read from the page that was current when the click
            // happened.
            mViewModel.submitSurvey(
                (activity as LuckyDrawActivity).programId,
                mViewModel.infoSurvey.value!!.data.surveys.data[requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem].id!!,
                mViewModel.infoSurvey.value!!.data.surveys.data[requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem].type!!,
                json
            ) { isSubmitSuccess ->
                if (isSubmitSuccess) {
                    // With 3 surveys, index 2 meets size - 1 = 2, so the flow finishes. Lower
                    // indexes advance the pager instead.
                    if (requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem >= mViewModel.infoSurvey.value!!.data.surveys.data.size - 1) {
                        requireContext().checkEventNoParams("luckydraw_survey_submit")
                        // The colour screen wins over the spin screen, and the return skips both
                        // spin navigations.
                        if ((activity as LuckyDrawActivity).isGoChooseColor) {
                            findNavController().navigate(
                                R.id.action_survey_to_choose_color,
                                bundleOf("isBackWithSuccess" to false)
                            )
                            return@submitSurvey
                        }
                        // isShowList picks plain navigation. Otherwise the activity's
                        // navOptionsInclusiveFalse is applied.
                        if ((activity as LuckyDrawActivity).isShowList) {
                            findNavController().navigate(
                                R.id.action_survey_to_lucky_spin,
                                bundle
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_survey_to_lucky_spin,
                                bundle,
                                (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                            )
                        }
                    } else {
                        // A failed submit skips this whole block, so the page stays where it is.
                        requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem =
                            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem + 1
                        checkStringActionButton()
                    }
                }
            }
        }
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            handleBackPress()
        }

        // This runs on every view creation, after the click listeners are set.
        checkConditions()
    }

    private fun checkConditions(){
        // A missing key counts as satisfied. requireArguments throws if the fragment has no
        // arguments at all.
        if (!requireArguments().getBoolean("key_satisfy", true)){
            DialogUtils.showMessage(
                requireContext(), getString(
                    R.string.text_error_completed
                ), object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        findNavController().popBackStack()
                    }

                    override fun cancelButtonClick() {

                    }
                }
            )
            return
        }
        // When isGoSurvey is false, the dialog's OK goes to the spin screen with
        // navOptionsInclusiveTrue. Cancel leaves the user on the survey.
        if ((activity as LuckyDrawActivity).isGoSurvey){
            return
        }else{
            DialogUtils.showMessage(
                requireContext(), getString(
                    R.string.text_error_not_completed
                ), object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        findNavController().navigate(
                            R.id.action_survey_to_lucky_spin,
                            bundle,
                            (activity as LuckyDrawActivity).navOptionsInclusiveTrue
                        )
                    }

                    override fun cancelButtonClick() {

                    }
                }
            )
        }

    }

    internal fun checkStringActionButton() {
        if (adapterVpgViewPager == null) {
            return
        }
        // The last page shows the send label, and any other page shows next. A hidden button keeps
        // its current text.
        if (requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem == adapterVpgViewPager!!.size - 1 && requireView().findViewById<AppCompatButton>(
                R.id.btnAction
            ).isShown
        ) {
            requireView().findViewById<AppCompatButton>(R.id.btnAction).text =
                requireContext().getString(R.string.text_send)
        } else if (requireView().findViewById<AppCompatButton>(R.id.btnAction).isShown) {
            requireView().findViewById<AppCompatButton>(R.id.btnAction).text =
                requireContext().getString(R.string.lb_welcome_next)
        }
    }

    fun handleBackPress() {
        // On the first page, back leaves the screen. Otherwise it returns to the previous survey
        // without resubmitting.
        if (requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem == 0) {
            findNavController().popBackStack()
        } else {
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem = requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem - 1
        }
        checkStringActionButton()
    }

    /**
     * Enabled from creation, it replaces the default back behaviour for the whole life of this
     * fragment.
     */
    private val clickBack: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }
}
