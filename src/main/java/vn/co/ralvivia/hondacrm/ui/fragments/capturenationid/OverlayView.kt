/*
 * Draws a dimmed layer over everything except a cut-out rectangle taken from the bounds of the
 * inflated center child. The constructor inflates the layout, reads the dim color, and records the
 * center bounds either at once or after the first layout pass. onDraw then clips that rectangle
 * out and fills the rest with the dim color.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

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
import kotlinx.android.synthetic.main.layout_overlay_capture_nation_id.view.center
import vn.co.ralvivia.hondacrm.R

class OverlayView : RelativeLayout {

    private val mDimmedColor: Int

    lateinit var mCropViewRect: RectF

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_overlay_capture_nation_id, this, true)
        mDimmedColor = ContextCompat.getColor(context, R.color.overlay_crop_dimmed)

        val view: View = center
        // Before center is laid out its bounds are still zero, so the rectangle is captured in a
        // layout listener that removes itself after the first change.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            mCropViewRect = RectF(center.left.toFloat(), center.top.toFloat(), center.right.toFloat(), center.bottom.toFloat())

        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override
                fun onLayoutChange(v: View, left: Int, top: Int,
                                   right: Int, bottom: Int,
                                   oldLeft: Int, oldTop: Int,
                                   oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    mCropViewRect = RectF(center.left.toFloat(), center.top.toFloat(), center.right.toFloat(), center.bottom.toFloat())
                }
            })
        }


        // ViewGroups skip onDraw by default; clearing this flag lets the dim layer render.
        setWillNotDraw(false)
    }

    override
    fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // DIFFERENCE restricts drawing to the area outside the rectangle, so drawColor leaves the
        // cut-out clear, and restore removes the clip for later drawing.
        canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE)
        canvas.drawColor(mDimmedColor)
        canvas.restore()
    }

}
