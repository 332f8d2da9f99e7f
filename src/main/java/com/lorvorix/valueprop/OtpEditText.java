/*
 * Draws an edit text as a row of underlines, one per character, with each typed character centred
 * above its own line. The constructor scales the dp sizes by screen density, copies the text paint
 * to get the underline width and colour, and clears the background. onDraw spreads boxCount lines
 * across the padded width. The constructor installs OtpClickListener through super, and click
 * listeners set from outside are only stored in clickListener.
 */
package com.lorvorix.valueprop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvino.android.R;

import java.util.LinkedHashMap;

import otp.OtpClickListener;

public final class OtpEditText extends AppCompatEditText {
   public View.OnClickListener clickListener;
   public Paint linePaint;
   public final int maxLength;
   public float strokeWidth;
   public float boxCount;
   public float boxSize;
   public float textBottomMargin;
   public static final int ZERO = 0;

   public OtpEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      new LinkedHashMap();
      this.boxSize = (float)24;
      this.boxCount = (float)4;
      this.textBottomMargin = (float)8;
      // Fixes the number of boxes drawn, since boxCount is copied from it below.
      this.maxLength = 4;
      this.strokeWidth = (float)2;
      float density = context.getResources().getDisplayMetrics().density;
      this.strokeWidth *= density;
      this.linePaint = new Paint(this.getPaint());
      Paint paint = this.linePaint;
      paint.setStrokeWidth(this.strokeWidth);
      paint = this.linePaint;
      paint.setColor(this.getResources().getColor(R.color.cello_black));
      this.setBackgroundResource(ZERO);
      this.boxSize *= density;
      this.textBottomMargin *= density;
      // Overrides the earlier boxCount value, so the number of drawn boxes always equals
      // maxLength.
      this.boxCount = (float)this.maxLength;
      super.setOnClickListener(new OtpClickListener(this));
   }

   @Override
   public void onDraw(Canvas canvas) {
      int availWidth = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
      float boxWidth;
      // A negative boxSize means gaps as wide as boxes, so count boxes and count-1 gaps share the
      // width. For example, 280 px and 4 boxes give 280/7 = 40 px each.
      if(this.boxSize < (float)0) {
         boxWidth = (float)availWidth / (this.boxCount * (float)2 - (float)1);
      } else {
         // Here boxSize is the gap between boxes. For example, 280 px, 4 boxes and a 48 px gap
         // give (280 - 3*48)/4 = 34 px per box.
         float count = this.boxCount;
         boxWidth = ((float)availWidth - (count - (float)1) * this.boxSize) / count;
      }

      int left = this.getPaddingLeft();
      // Lines sit on the bottom edge inside the padding, and the text baseline is textBottomMargin
      // above them.
      int y = this.getHeight() - this.getPaddingBottom();
      Editable text = this.getText();
      int length = text.length();
      float[] charWidths = new float[length];
      this.getPaint().getTextWidths(this.getText(), 0, length, charWidths);
      int boxes = (int)this.boxCount;

      for(int index = 0; index < boxes; index++) {
         float x = (float)left;
         canvas.drawLine(x, (float)y, x + boxWidth, (float)y, this.linePaint);
         if(this.getText().length() > index) {
            float half = (float)2;
            // Centre the character over its line, above the bottom margin.
            canvas.drawText(text, index, index + 1, boxWidth / half + x - charWidths[0] / half, (float)y - this.textBottomMargin, this.getPaint());
         }

         float spacing = this.boxSize;
         // Moves to the next box by its width plus the gap, or by two box widths in the equal-gap
         // mode. The int cast drops any fraction at each step.
         left += (int)(spacing < (float)0 ? (float)2 * boxWidth : spacing + boxWidth);
      }

   }

   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      // Does not pass the listener to super, so the OtpClickListener installed in the constructor
      // stays the view's click handler.
      this.clickListener = listener;
   }
}
