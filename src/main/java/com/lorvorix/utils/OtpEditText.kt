/*
 * Draws an OTP field as four underlines, with each typed character centred above its own line, in
 * place of the normal EditText background. Every constructor calls init, which converts the dp
 * sizes to pixels once. onDraw then lays out the slots from the view's width and padding. Clicks
 * first move the cursor to the end and then reach any listener set through setOnClickListener.
 */
package com.lorvorix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Xml
import androidx.appcompat.widget.AppCompatEditText
import com.ralvino.android.ColorIds

class OtpEditText : AppCompatEditText {
    private val mMaxLength = 4
    private var mLinesPaint: Paint? = null
    private var mSpace = 24f //24 dp by default, space between the lines
    private var mNumChars = 4f
    private var mLineSpacing = 8f //8dp by default, height of the text from our lines
    private var mClickListener: OnClickListener? = null
    private var mLineStroke = 2f //2dp by default


    constructor(context: Context) : super(context) {
        // Builds an empty AttributeSet from a fresh parser, since init requires a non-null one.
        init(context, Xml.asAttributeSet(Xml.newPullParser()))
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val multi = context.resources.displayMetrics.density
        mLineStroke *= multi
        // Copies the text paint so the lines share its settings without changing how the text is
        // drawn.
        mLinesPaint = Paint(paint)
        mLinesPaint!!.strokeWidth = mLineStroke
        mLinesPaint!!.color = resources.getColor(ColorIds.cello_black)
        setBackgroundResource(0)
        mSpace *= multi //convert to pixels for our density
        mLineSpacing *= multi //convert to pixels for our density
        mNumChars = mMaxLength.toFloat()

        // Keep the cursor at the end on tap, then forward the click
        super.setOnClickListener { view ->
            setSelection(text!!.length)
            if (mClickListener != null) {
                mClickListener!!.onClick(view)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        val charSize: Float
        // Example at density 2 with width 300 and no padding: mSpace is 48, so charSize is (300 -
        // 48 * 3) / 4 = 39.
        charSize = if (mSpace < 0) {
            (availableWidth / (mNumChars * 2 - 1))
        } else {
            (availableWidth - mSpace * (mNumChars - 1)) / mNumChars
        }
        var startX = paddingLeft
        val bottom = height - paddingBottom

        //----Text Content
        val text = text!!
        val textLength = text.length

        //Check Width for Characters
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(this.text, 0, textLength, textWidths)

        //Draw
        for (i in 0 until mNumChars.toInt()) {
            canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX + charSize,
                bottom.toFloat(),
                mLinesPaint!!
            )
            if (this.text!!.length > i) {
                val middle = startX + charSize / 2
                canvas.drawText(
                    text,
                    i,
                    i + 1,
                    middle - textWidths[0] / 2,
                    bottom - mLineSpacing,
                    paint
                )
            }

            // With those numbers startX steps by 87 to 0, 87, 174 and 261, and the last line ends
            // at 300; a negative mSpace instead makes each gap as wide as a slot.
            startX += if (mSpace < 0) {
                (charSize * 2).toInt()
            } else {
                (charSize + mSpace).toInt()
            }
        }
    }

    /**
     * Stores the listener instead of replacing the internal one set in init, which calls it after
     * moving the cursor.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mClickListener = l
    }
}
