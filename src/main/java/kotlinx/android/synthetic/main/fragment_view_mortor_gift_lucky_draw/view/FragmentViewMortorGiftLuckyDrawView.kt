// Accessors that the retired kotlin-android-extensions plugin generated for layout fragment_view_mortor_gift_lucky_draw.
package kotlinx.android.synthetic.main.fragment_view_mortor_gift_lucky_draw.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import vn.co.ralvivia.hondacrm.R

/**
 * These extend View and search the receiver and its descendants, so call them on the inflated root
 * of fragment_view_mortor_gift_lucky_draw, e.g. view.btnAction.
 */
val View.appBarView: FrameLayout get() = findViewById(R.id.appBarView)
val View.btnAction: AppCompatButton get() = findViewById(R.id.btnAction)
val View.btnBack: ImageButton get() = findViewById(R.id.btnBack)
/**
 * A LottieAnimationView, found anew on each access; hold one reference while configuring and
 * playing it.
 */
val View.confettiAnimation: LottieAnimationView get() = findViewById(R.id.confettiAnimation)
val View.ivImage: ImageView get() = findViewById(R.id.ivImage)
val View.tvCongratulation: TextView get() = findViewById(R.id.tvCongratulation)
val View.tvEmail: TextView get() = findViewById(R.id.tvEmail)
val View.tvHotLine: TextView get() = findViewById(R.id.tvHotLine)
val View.tvStatus: TextView get() = findViewById(R.id.tvStatus)
/**
 * Every text field here is a TextView; a missing id throws rather than returning null.
 */
val View.tvValue: TextView get() = findViewById(R.id.tvValue)
