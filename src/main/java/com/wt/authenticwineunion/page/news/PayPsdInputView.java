/*
 * A numeric EditText that never draws its digits: onDraw skips the normal text drawing and paints
 * six boxed cells with one dot per typed character. The constructor hides the cursor, blocks long
 * press, forces numeric password input and caps the length at six. Every text change redraws the
 * view, and when the length reaches six the registered listener's inputFinished gets the full
 * text.
 */
package com.wt.authenticwineunion.page.news;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框：6个方格，每输入一位显示一个黑点（不显示明文）；输满6位回调inputFinished。
 */
public class PayPsdInputView extends EditText {
    private static final int MAX_COUNT = 6;
    /**
     * 2px light-grey stroke used for the outer frame and the five cell dividers.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setComparePassword is called; text changes before that only redraw.
     */
    private onPasswordListener listener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text at six characters or fewer, so the equality check in
        // onTextChanged is the only way the full-length case is seen.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
    }

    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires on every change that leaves exactly six characters, for example after deleting and
        // retyping the last digit, not only the first time.
        if (listener != null && text.length() == MAX_COUNT) {
            listener.inputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing area is inset by 1px on each side so the 2px stroke is not clipped; for a
        // 602px width, w is 600 and each cell is 100px wide.
        float w = getWidth() - 2, h = getHeight() - 2, cell = w / MAX_COUNT;
        canvas.drawRect(1, 1, w + 1, h + 1, borderPaint);
        // Draws the five inner dividers at 1 + i*cell, i.e. x = 101, 201, ... 501 in the 602px
        // example.
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(1 + i * cell, 1, 1 + i * cell, h + 1, borderPaint);
        }
        int len = getText() == null ? 0 : getText().length();
        for (int i = 0; i < len; i++) {
            // Dot i sits at the middle of cell i (x = 51, 151, ... in the example) with radius one
            // eighth of the smaller of cell width and height, e.g. min(100, 98) / 8 = 12.25px.
            canvas.drawCircle(1 + cell * (i + 0.5f), h / 2 + 1, Math.min(cell, h) / 8, dotPaint);
        }
    }

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }
}
