/*
 * Draws a prize wheel. setData stores the gift list and triggers a redraw, and onDraw splits the
 * circle into one equal pie slice per gift, starting at the top and going clockwise. Slice colors
 * cycle through a fixed palette. Each gift name is laid out into a bitmap in black or white for
 * contrast with its slice, then drawn rotated along the slice's middle angle. onMeasure must run
 * before drawing, because it sets the square size, center and slice-rectangle size that onDraw and
 * drawText read.
 */
package vn.co.ralvivia.hondacrm.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift

class WheelView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var mPadding = 0
    private var mCenter = 0
    private var mRadius = 0
    private val mArcPaint: Paint
    private val mTextPaint: TextPaint
    private var mRange = RectF()
    /**
     * Starts empty, so onDraw draws nothing until setData is called.
     */
    private var mLuckyItemList: List<ResponseListGift.Data> = emptyList()

    // item offset start angle
    private val mStartAngle = 270f

    fun setData(luckyItemList: List<ResponseListGift.Data>) {
        mLuckyItemList = luckyItemList
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mLuckyItemList.isEmpty()) {
            return
        }
        mRange = RectF(
            mPadding.toFloat(),
            mPadding.toFloat(),
            (
                    mPadding + mRadius).toFloat(),
            (
                    mPadding + mRadius).toFloat()
        )
        // Canvas angles run clockwise from 3 o'clock, so 270 degrees is 12 o'clock.
        var tmpAngle = mStartAngle

        // With 4 gifts, each slice spans 90 degrees: the first covers 270 to 360.
        val sweepAngle = 360f / mLuckyItemList.size
        val size = mGiftColors.size
        for ((i, luckyItem) in mLuckyItemList.withIndex()) {
            // The index wraps around the palette: with 7 colors, the ninth gift (i=8) reuses color
            // 1.
            val color = mGiftColors[i % size]
            mArcPaint.color = color
            canvas.drawArc(mRange, tmpAngle, sweepAngle, true, mArcPaint)
            //Draw Text
            drawText(canvas, tmpAngle, luckyItem.gift_name, color)
            tmpAngle += sweepAngle
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val min = min(measuredWidth, measuredHeight)
        // This value is the full side of the slice rectangle, not a radius. For min=500 and
        // padding 10 it is 480, the rectangle spans 10..490, and the center is 250.
        mRadius = min - mPadding * 2
        mCenter = min / 2
        setMeasuredDimension(min, min)
    }

    private fun isColorDark(color: Int): Boolean {
        // Slices at or below 0.3 luminance get white text; all others get black.
        return ColorUtils.calculateLuminance(color) <= 0.3
    }

    private fun drawText(canvas: Canvas, tmpAngle: Float, mStr: String, backgroundColor: Int) {
        val size = mLuckyItemList.size
        mTextPaint.color = if (isColorDark(backgroundColor)) Color.WHITE else Color.BLACK
        // middle of the item's arc, in degrees
        val angle = tmpAngle + 360f / size / 2
        val radian = (angle * Math.PI / 180).toFloat().toDouble()
        // Integer division places the text anchor a quarter of mRadius from the center:
        // 480/2/2=120. For 4 gifts, the first slice's middle is 315 degrees.
        val x = (mCenter + mRadius / 2 / 2 * cos(radian)).toInt()
        val y = (mCenter + mRadius / 2 / 2 * sin(radian)).toInt()

        // Text wraps at mCenter/1.5 pixels (250 gives 166), with lines packed at 0.8 spacing.
        val layout = StaticLayout(
            mStr,
            mTextPaint,
            (mCenter / 1.5f).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            true
        )
        val bitmap =
            Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        layout.draw(c)
        val realWidth = bitmap.width
        val realHeight = bitmap.height

        //create default area that bitmap will draw
        val mDefaultBitmapRange = Rect(
            x + 70 - realWidth / 2,
            y - realHeight / 2,
            x + 10 + realWidth / 2,
            y + realHeight / 2
        )
        // The target rect is 60 px narrower than the bitmap, so drawBitmap squeezes the text to
        // fit, and its middle sits 40 px past x. Rotating by angle (plus size/18 degrees) about
        // (x, y) points that offset outward along the slice.
        canvas.save()
        canvas.rotate(angle + size / 18f, x.toFloat(), y.toFloat())
        canvas.drawBitmap(bitmap, null, mDefaultBitmapRange, null)
        canvas.restore()
    }

    companion object {
        private val mGiftColors = arrayListOf(
            Color.parseColor("#48B862"),
            Color.parseColor("#F4EA33"),
            Color.parseColor("#FAA62C"),
            Color.parseColor("#EC3333"),
            Color.parseColor("#A24399"),
            Color.parseColor("#3F4B9F"),
            Color.parseColor("#1C88C6")
        )
    }

    init {
        mPadding = 10
        mArcPaint = Paint()
        mArcPaint.style = Paint.Style.FILL
        mArcPaint.isAntiAlias = true
        mArcPaint.isDither = true
        mTextPaint = TextPaint()
        mTextPaint.isAntiAlias = true
        mTextPaint.isDither = true
        mTextPaint.isFilterBitmap = true
        mTextPaint.typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
        mTextPaint.textAlign = Paint.Align.LEFT
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.font_size_small).toFloat()
    }
}
