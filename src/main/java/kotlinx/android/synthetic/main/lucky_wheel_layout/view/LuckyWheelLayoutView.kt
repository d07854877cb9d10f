// Accessors that the retired kotlin-android-extensions plugin generated for layout lucky_wheel_layout.
package kotlinx.android.synthetic.main.lucky_wheel_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.customview.WheelView

/**
 * Names are camel case but ids underscore: cursorView reads R.id.cursor_view.
 */
val View.cursorView: ImageView get() = findViewById(R.id.cursor_view)
/**
 * Returns the app's WheelView; another class under R.id.wheel_view fails the cast.
 */
val View.wheelView: WheelView get() = findViewById(R.id.wheel_view)
val View.wheelViewMain: FrameLayout get() = findViewById(R.id.wheel_view_main)
