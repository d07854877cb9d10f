// Accessors that the retired kotlin-android-extensions plugin generated for layout fragment_policy_lucky_draw.
package kotlinx.android.synthetic.main.fragment_policy_lucky_draw

import android.webkit.WebView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import vn.co.ralvivia.hondacrm.R

/**
 * Ids here are mostly in underscore form (R.id.app_bar_view, R.id.btn_action, R.id.btn_back),
 * unlike the same-named accessors for fragment_input_personal_info_for_motor_gift_lucky_draw, so
 * each package reads its own layout's ids.
 */
val Fragment.appBarView: FrameLayout get() = requireView().findViewById(R.id.app_bar_view)
val Fragment.btnAction: AppCompatButton get() = requireView().findViewById(R.id.btn_action)
val Fragment.btnBack: ImageButton get() = requireView().findViewById(R.id.btn_back)
val Fragment.cbConfirm: CheckBox get() = requireView().findViewById(R.id.cbConfirm)
/**
 * policy_layout_button_next_step and policy_layout_checkbox read camel-case ids,
 * R.id.policyLayoutButtonNextStep and R.id.policyLayoutCheckbox.
 */
val Fragment.policy_layout_button_next_step: ConstraintLayout get() = requireView().findViewById(R.id.policyLayoutButtonNextStep)
val Fragment.policy_layout_checkbox: ConstraintLayout get() = requireView().findViewById(R.id.policyLayoutCheckbox)
val Fragment.tvCheckBox: TextView get() = requireView().findViewById(R.id.tv_check_box)
/**
 * tvContent is a WebView, so its content is loaded as web content; TextView methods such as
 * setText are not available on it.
 */
val Fragment.tvContent: WebView get() = requireView().findViewById(R.id.tv_content)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tv_title)
