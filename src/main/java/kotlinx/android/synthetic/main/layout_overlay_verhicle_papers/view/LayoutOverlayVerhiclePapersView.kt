// Accessors that the retired kotlin-android-extensions plugin generated for layout layout_overlay_verhicle_papers.
package kotlinx.android.synthetic.main.layout_overlay_verhicle_papers.view

import android.view.View
import android.widget.FrameLayout
import vn.co.ralvivia.hondacrm.R

val View.center: FrameLayout get() = findViewById(R.id.center)
