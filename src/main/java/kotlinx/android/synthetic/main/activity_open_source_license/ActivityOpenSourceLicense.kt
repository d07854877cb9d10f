// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_open_source_license.
package kotlinx.android.synthetic.main.activity_open_source_license

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.co.ralvivia.hondacrm.R

/**
 * progressBar is a FrameLayout, not a ProgressBar, so show or hide it through visibility rather
 * than progress methods.
 */
val Activity.progressBar: FrameLayout get() = findViewById(R.id.progressBar)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * swipeContainer's name differs from its id, R.id.swipe_container; the view is a
 * SwipeRefreshLayout.
 */
val Activity.swipeContainer: SwipeRefreshLayout get() = findViewById(R.id.swipe_container)
