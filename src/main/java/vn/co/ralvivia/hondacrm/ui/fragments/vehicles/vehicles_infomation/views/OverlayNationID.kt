/*
 * Paints solid black over the whole view except the rectangle covered by the inflated child view
 * center, so that area stays clear. The init block inflates the layout, then stores center's
 * bounds in mCropViewRect, either at once or after center's first layout. onDraw clips that
 * rectangle out before filling the rest. initViewForInvoice is an optional extra call: it hides
 * the front-ID image and the origin label and sizes the two crop frames from the screen width.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.vehicles.vehicles_infomation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import kotlinx.android.synthetic.main.layout_overlay_capture_nation_id_verify.view.center
import vn.co.ralvivia.hondacrm.R

class OverlayNationID @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Set only by setupMeasures. Its coordinates are center's left, top, right and bottom, which
     * are measured relative to center's parent.
     */
    lateinit var mCropViewRect: RectF
    private val mDimmedColor: Int

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_overlay_capture_nation_id_verify, this, true)
        mDimmedColor = ContextCompat.getColor(context, R.color.black)
        // Layout can't have run inside a constructor, so in practice the listener branch below is
        // the path taken.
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
                    // The listener removes itself, so the rectangle comes from the first layout
                    // only; later changes to center's size or position don't update it.
                    v.removeOnLayoutChangeListener(this)
                    setupMeasures()
                }
            })
        }
        // A ViewGroup skips onDraw by default. This turns it back on so the scrim gets painted.
        setWillNotDraw(false)
    }

    fun initViewForInvoice() {
        val imgFrontId = findViewById<ImageView>(R.id.img_front_id)
        imgFrontId?.visibility = View.GONE

        val tvOrigin = findViewById<TextView>(R.id.tvOrigin)
        tvOrigin?.visibility = View.GONE

        val width: Int = context.resources.displayMetrics.widthPixels
        // Example: on a screen 1080 px wide, frameCrop becomes 1188 px tall and frameCropCenter
        // 1944 px tall (1080 × 1.8). toInt drops any fraction.
        val height = (width * 1.1).toInt()

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height,
        )

        val frameCrop = findViewById<FrameLayout>(R.id.frameCrop)
        frameCrop?.layoutParams = params

        // This reads the same screen width again, so both frames scale from the full display
        // width, not from the view's own width.
        val widthFrameCropCenter = context.resources.displayMetrics.widthPixels
        val heightFrameCropCenter = (widthFrameCropCenter * 1.8).toInt()


        val paramsFrameCropCenter = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightFrameCropCenter
        )
        val frameCropCenter = findViewById<FrameLayout>(R.id.frameCropCenter)
        frameCropCenter?.layoutParams = paramsFrameCropCenter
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
        // DIFFERENCE removes the crop rectangle from the clip, so drawColor fills only the area
        // around it. Restoring afterwards stops that clip from affecting the children drawn later.
        canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE)
        canvas.drawColor(mDimmedColor)
        canvas.restore()
    }
}
