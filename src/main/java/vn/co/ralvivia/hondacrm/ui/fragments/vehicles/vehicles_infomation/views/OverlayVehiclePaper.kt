/*
 * Paints solid black over the whole view except the bounds of the inflated child center, which
 * stay clear. The init block inflates the layout and stores those bounds in mCropViewRect: right
 * away if center is already laid out, otherwise after its first layout pass. onDraw then clips
 * that rectangle out and fills everything else. Unlike the national-ID overlay, there is no
 * resizing call, so the frame sizes come from the layout file alone.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.vehicles.vehicles_infomation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import kotlinx.android.synthetic.main.layout_overlay_verhicle_papers.view.center
import vn.co.ralvivia.hondacrm.R

class OverlayVehiclePaper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    lateinit var mCropViewRect: RectF
    private val mDimmedColor: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_overlay_verhicle_papers,
            this,
            true)
        mDimmedColor = ContextCompat.getColor(context, R.color.black)
        // A view still being built can't have been laid out yet, so the listener branch is the one
        // that runs in practice.
        if (ViewCompat.isLaidOut(center) && !center.isLayoutRequested) {
            // Layout has happened already.
            setupMeasures()
        } else {
            // Layout has not happened yet, therefore we will wait until next layout call...
            // (otherwise, it would return 0 values)
            center!!.addOnLayoutChangeListener( object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener unregisters itself at once, so mCropViewRect holds the bounds
                    // from center's first layout and is never refreshed afterwards.
                    v.removeOnLayoutChangeListener(this)
                    setupMeasures()
                }
            })
        }
        // Needed because a ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
    }

    private fun setupMeasures() {
        mCropViewRect = RectF(
            center!!.left.toFloat(),
            center!!.top.toFloat(),
            center!!.right.toFloat(),
            center!!.bottom.toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The crop rectangle is subtracted from the clip, so only the surrounding area is filled.
        // save and restore keep that clip away from the children's drawing.
        canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE)
        canvas.drawColor(mDimmedColor)
        canvas.restore()
    }
}
