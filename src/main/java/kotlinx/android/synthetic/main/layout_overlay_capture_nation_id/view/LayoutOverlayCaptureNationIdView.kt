// Accessors that the retired kotlin-android-extensions plugin generated for layout layout_overlay_capture_nation_id.
package kotlinx.android.synthetic.main.layout_overlay_capture_nation_id.view

import android.view.View
import android.widget.FrameLayout
import vn.co.ralvivia.hondacrm.R

val View.center: FrameLayout get() = findViewById(R.id.center)
