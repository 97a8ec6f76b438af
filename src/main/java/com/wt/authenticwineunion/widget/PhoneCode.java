/*
 * Six bordered boxes sit in a row, with a transparent, cursorless number EditText stacked over
 * them. The EditText takes touches and typing, and its text watcher copies each character into its
 * box and notifies the listener. The length filter keeps the text at six digits or fewer.
 */
package com.wt.authenticwineunion.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位验证码输入框：六个方格显示已输入的数字，输入由盖在上面的透明EditText接收。
 * 输满6位时回调onSucess(code)，其余每次改动回调onInput()。
 */
public class PhoneCode extends FrameLayout {
    private static final int COUNT = 6;
    private final TextView[] boxes = new TextView[COUNT];
    private final EditText editText;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes below are in dp converted to pixels; at density 2 a box is 96 px tall with a 2 px
        // border.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setTextColor(Color.BLACK);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke((int) dp, Color.GRAY);
            bg.setCornerRadius(4 * dp);
            tv.setBackground(bg);
            // Zero width with weight 1 splits the row evenly among the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * dp), 1);
            lp.setMargins((int) (4 * dp), 0, (int) (4 * dp), 0);
            row.addView(tv, lp);
            boxes[i] = tv;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // Every box is rewritten on each change, so deleted digits clear their boxes
                    // too; with "123", boxes 0 to 2 show digits and boxes 3 to 5 are blank.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (onInputListener == null) return;
                // Deleting from a full code, or clearing it, reports onInput, while a paste that
                // fills six digits at once reports onSucess directly.
                if (s.length() == COUNT) {
                    onInputListener.onSucess(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
        // Added after the row so it lies on top and receives the taps and focus.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
