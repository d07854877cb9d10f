/*
 * Draws its text as outlines rather than filled glyphs: before each draw the view's own text paint
 * is switched to stroke style at a fixed width. The starting text color comes from a fixed
 * resource, and a new color can be set by resource id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import vn.co.ralvivia.hondacrm.R

class StrokeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the superclass constructor has applied the XML attributes, so any textColor set
     * in a layout is replaced by this color.
     */
    init {
        setTextColor(ContextCompat.getColor(context, R.color.colorWhite34))
    }

    /**
     * The stroke settings are applied before super.onDraw so that the inherited text drawing uses
     * this paint; without them the text is drawn filled.
     */
    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = STROKE_WIDTH
        paint.style = Paint.Style.STROKE
        super.onDraw(canvas)
    }

    /**
     * idColor must be a color resource id, not a packed color value, because it is resolved
     * through ContextCompat.getColor.
     */
    fun setDrawTextColor(idColor: Int) {
        setTextColor(ContextCompat.getColor(context, idColor))
        paint.strokeWidth = STROKE_WIDTH
        paint.style = Paint.Style.STROKE
    }

    companion object {
        /**
         * A Paint width, so it is in pixels, not dp.
         */
        private const val STROKE_WIDTH = 8F
    }
}
