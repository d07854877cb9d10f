// Accessors that the retired kotlin-android-extensions plugin generated for layout fragment_input_personal_info_for_motor_gift_lucky_draw.
package kotlinx.android.synthetic.main.fragment_input_personal_info_for_motor_gift_lucky_draw

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R

/**
 * Each accessor calls requireView(), which throws IllegalStateException when the fragment has no
 * view, before onCreateView returns or after onDestroyView.
 */
val Fragment.appBarView: FrameLayout get() = requireView().findViewById(R.id.appBarView)
/**
 * appBarView, btnAction and btnBack also exist in the fragment_policy_lucky_draw package with ids
 * R.id.app_bar_view, R.id.btn_action and R.id.btn_back; importing both packages makes these names
 * ambiguous, and the import chosen decides which id is read.
 */
val Fragment.btnAction: AppCompatButton get() = requireView().findViewById(R.id.btnAction)
val Fragment.btnAddImage: LinearLayout get() = requireView().findViewById(R.id.btnAddImage)
val Fragment.btnBack: ImageButton get() = requireView().findViewById(R.id.btnBack)
/**
 * btnGuileCapture is an ImageView, not a button type.
 */
val Fragment.btnGuileCapture: ImageView get() = requireView().findViewById(R.id.btnGuileCapture)
val Fragment.edtBirthday: EditText get() = requireView().findViewById(R.id.edtBirthday)
val Fragment.edtCity: EditText get() = requireView().findViewById(R.id.edtCity)
val Fragment.edtFullName: EditText get() = requireView().findViewById(R.id.edtFullName)
val Fragment.edtGender: EditText get() = requireView().findViewById(R.id.edtGender)
val Fragment.edtNationId: EditText get() = requireView().findViewById(R.id.edtNationId)
val Fragment.lb_Invalid_Birthday: TextView get() = requireView().findViewById(R.id.lb_invalid_birthday)
val Fragment.lb_Invalid_Id_number: TextView get() = requireView().findViewById(R.id.lb_invalid_id_number)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
/**
 * viewOverlay is a plain View, so only View members are available without a cast.
 */
val Fragment.viewOverlay: View get() = requireView().findViewById(R.id.viewOverlay)
