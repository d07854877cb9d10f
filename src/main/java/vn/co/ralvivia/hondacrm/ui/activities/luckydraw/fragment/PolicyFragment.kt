/*
 * Shows the lucky-draw policy text in a WebView and either lets the user accept it or shows an
 * already accepted copy, depending on the arguments. Title and HTML come from the "title" and
 * "content" arguments. When "isBackWithSuccess" is set, they come instead from the view model's
 * responsePolicy, fetched by the activity's programId. In the accept flow, the action button calls
 * acceptedPolicy once, then moves on through nextNavigation, whose target depends on flags held by
 * LuckyDrawActivity. The view model's isLoading flag is raised before content loads and lowered by
 * the WebViewClient when a page finishes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.fragment_policy_lucky_draw.*
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentPolicyLuckyDrawBinding
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.PolicyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class PolicyFragment : BaseModelViewFragment<FragmentPolicyLuckyDrawBinding, PolicyViewModel>(
    R.layout.fragment_policy_lucky_draw
) {
    /**
     * Scoped to this fragment through viewModels(), so its LiveData and loading flag belong to
     * this screen only.
     */
    override val mViewModel: PolicyViewModel by viewModels()

    /**
     * Set once acceptance succeeds, so later taps navigate without calling acceptedPolicy again;
     * it is a plain field and starts false on each new fragment instance.
     */
    var actionNext = false

    /**
     * Requires the host to be LuckyDrawActivity, since the cast throws ClassCastException
     * otherwise; the status bar is made transparent with dark text before super.onCreate runs.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBarView.adjustToCompatibleWithStatusBar(
            false
        )
        // Loading is shown up front, and only the WebViewClient below clears it.
        mViewModel.isLoading.value = true

        // Installed before any loadData call in this method, so onPageFinished also fires for the
        // first content loaded.
        tvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Add a margin around the page body
                view?.evaluateJavascript("document.body.style.margin=\"10%\"; void 0", null)
                // The literal is an HTML data URL with an empty body; when that page finishes,
                // loading stays on, and it is cleared only for any other URL.
                if (!url.equals("data:text/html,<html><head><style>img{max-width: device-width; width:device-width; height: auto;} html{ width:100%; height:100%; } body{ width:100%; height:100%; }</style></head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><body></body></html>")) {
                    mViewModel.isLoading.value = false
                }
            }
        }

        // getDataPolicy loads the argument content before setUpWebView applies the JavaScript,
        // viewport and zoom settings.
        getDataPolicy()
        setUpWebView()
        btnBack.setSingleClick {
            findNavController().navigateUp()
        }

        // True means the policy is shown read-only: the checkbox is forced checked, and both it
        // and the button are disabled.
        val isBackSuccess = requireArguments().getBoolean("isBackWithSuccess", false)
        if (isBackSuccess) {
            mViewModel.isLoading.value = true
            // A response whose data or policy is null is ignored, so the title and content stay as
            // they were.
            observe(this, mViewModel.responsePolicy) { response ->
                response.data?.policy?.let {
                    tvTitle.text = it.title
                    // For example, language "vi" loads contentVi, while any code other than "en"
                    // or "vi", such as "fr", loads getHtmlData("").
                    val content = when (App.localeManager.language) {
                        "en" -> it.contentEn
                        "vi" -> it.contentVi
                        else -> ""
                    }
                    tvContent.loadData(
                        StringUtils.getHtmlData(content),
                        "text/html",
                        "UTF-8"
                    )
                }
            }

            mViewModel.getPolicy((activity as LuckyDrawActivity).programId)
            btnAction.isEnabled = false
            cbConfirm.isChecked = true
            cbConfirm.isEnabled = false
        } else {
            // In the accept flow, the button's enabled state follows isEnableButton.
            observe(this, mViewModel.isEnableButton) {
                btnAction.isEnabled = it
            }

            // Enables the button at once if the box is already checked, before isEnableButton
            // emits.
            if (cbConfirm.isChecked) {
                btnAction.isEnabled = cbConfirm.isChecked
            }

            btnAction.setSingleClick {
                if (actionNext) {
                    nextNavigation()
                } else {
                    // A false result leaves actionNext unset and the user on this screen; a true
                    // result logs "luckydraw_term_next", sets actionNext, then navigates.
                    mViewModel.acceptedPolicy(requireContext(), {
                        if (it) {
                            requireContext().checkEventNoParams("luckydraw_term_next")
                            actionNext = true
                            nextNavigation()
                        }
                    }, (activity as LuckyDrawActivity).programId)
                }
            }

            // Tapping the label toggles the checkbox as well.
            tvCheckBox.setOnClickListener {
                cbConfirm.isChecked = !cbConfirm.isChecked
            }

            // When is_lucky_draw is true, the next button and checkbox are hidden, leaving only
            // the policy text.
            requireArguments().getBoolean("is_lucky_draw", false).let {
                if (it) {
                    policy_layout_button_next_step.visibility = View.GONE
                    policy_layout_checkbox.visibility = View.GONE
                } else {
                    policy_layout_button_next_step.visibility = View.VISIBLE
                    policy_layout_checkbox.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setUpWebView() {
        tvContent.apply {
            isVerticalScrollBarEnabled = true
            settings.apply {
                javaScriptEnabled = true
                // A wide viewport makes the WebView honour the viewport meta tag in the loaded
                // HTML.
                useWideViewPort = true
                builtInZoomControls = true
            }
        }
    }

    /**
     * Goes to the first destination whose flag is true on LuckyDrawActivity, checked in the order
     * isGoInputInformation, isGoChooseColor, isGoSurvey, and otherwise to lucky spin. For example,
     * if both color and survey are true, the user goes to choose color. Every route carries the
     * same one-entry bundle.
     */
    fun nextNavigation() {
        val registerInfo = Bundle().apply {
            putString("key_null", "key_null")
        }
        if ((activity as LuckyDrawActivity).isGoInputInformation) {
            findNavController().navigate(
                R.id.action_policy_to_input_info,
                registerInfo
            )
        } else {
            if ((activity as LuckyDrawActivity).isGoChooseColor) {
                findNavController().navigate(
                    R.id.action_policy_to_choose_color,
                    registerInfo
                )
            } else {
                if ((activity as LuckyDrawActivity).isGoSurvey) {
                    findNavController().navigate(
                        R.id.action_policy_to_choose_survey,
                        registerInfo
                    )
                } else {
                    // Both branches go to lucky spin; when isShowList is false, the activity's
                    // navOptionsInclusiveFalse is also applied.
                    if ((activity as LuckyDrawActivity).isShowList) {
                        findNavController().navigate(
                            R.id.action_policy_to_lucky_spin,
                            registerInfo
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_policy_to_lucky_spin,
                            registerInfo,
                            (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                        )
                    }
                }
            }
        }
    }

    /**
     * Get policy data to display screen
     */
    private fun getDataPolicy() {
        if (arguments == null) {
            if (requireArguments().getString(
                    "title",
                    null
                ) == null && requireArguments().getString("content", null) == null
            ) {
                findNavController().popBackStack()
            }
        } else {
            // A missing "title" or "content" falls back to "", so an empty title and page are
            // shown.
            tvTitle.text = requireArguments().getString("title", "")
            tvContent.loadData(
                StringUtils.getHtmlData(requireArguments().getString("content", "")),
                "text/html",
                "UTF-8"
            )
        }
    }
}
