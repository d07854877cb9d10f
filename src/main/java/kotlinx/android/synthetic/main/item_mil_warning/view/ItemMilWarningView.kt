// Accessors that the retired kotlin-android-extensions plugin generated for layout item_mil_warning.
package kotlinx.android.synthetic.main.item_mil_warning.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R

/**
 * Called on an inflated item_mil_warning view; each access walks that view's subtree again, so a
 * holder that binds often can keep the results in fields.
 */
val View.img_mil_description: ImageView get() = findViewById(R.id.img_mil_description)
val View.img_mil_location: ImageView get() = findViewById(R.id.img_mil_location)
val View.img_mil_odo: ImageView get() = findViewById(R.id.img_mil_odo)
val View.img_mil_time_err: ImageView get() = findViewById(R.id.img_mil_time_err)
/**
 * ing_mil_priority_high is a TextView, unlike the img_mil_ accessors above it, which are
 * ImageViews.
 */
val View.ing_mil_priority_high: TextView get() = findViewById(R.id.ing_mil_priority_high)
/**
 * The four line_ accessors are plain Views, so only View members such as visibility are available
 * on them without a cast.
 */
val View.line_location: View get() = findViewById(R.id.line_location)
val View.line_odo: View get() = findViewById(R.id.line_odo)
val View.line_priority: View get() = findViewById(R.id.line_priority)
val View.line_time_error: View get() = findViewById(R.id.line_time_error)
/**
 * Description, location, odo and time_err each pair a _title with a _description TextView, while
 * code, error_name and priority have only a _description here.
 */
val View.tv_mil_code_description: TextView get() = findViewById(R.id.tv_mil_code_description)
val View.tv_mil_description_description: TextView get() = findViewById(R.id.tv_mil_description_description)
val View.tv_mil_description_title: TextView get() = findViewById(R.id.tv_mil_description_title)
val View.tv_mil_error_name_description: TextView get() = findViewById(R.id.tv_mil_error_name_description)
val View.tv_mil_expand_collapse: TextView get() = findViewById(R.id.tv_mil_expand_collapse)
val View.tv_mil_location_description: TextView get() = findViewById(R.id.tv_mil_location_description)
val View.tv_mil_location_title: TextView get() = findViewById(R.id.tv_mil_location_title)
val View.tv_mil_odo_description: TextView get() = findViewById(R.id.tv_mil_odo_description)
val View.tv_mil_odo_title: TextView get() = findViewById(R.id.tv_mil_odo_title)
val View.tv_mil_priority_description: TextView get() = findViewById(R.id.tv_mil_priority_description)
val View.tv_mil_time_err_description: TextView get() = findViewById(R.id.tv_mil_time_err_description)
/**
 * A missing id throws on access rather than returning null.
 */
val View.tv_mil_time_err_title: TextView get() = findViewById(R.id.tv_mil_time_err_title)
