/*
 * Supplies the text of a numeric wheel: item index i maps to minValue + i, formatted and suffixed
 * with the label, while text color and size are kept for the wheel to read back. For example,
 * minValue 1, maxValue 12, format "%02d" and label "月" give 12 items, and index 4 reads "05月".
 */
package com.wt.authenticwineunion.util.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * 数字滚轮的数据：minValue到maxValue，可按format格式化（如"%02d"），后面接label。
 */
public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";
    private int textColor = Color.BLACK;
    private int textSize = 18;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @param colorRes 颜色资源id（如R.color.black）
     */
    public void setTextColor(int colorRes) {
        // The resource id is resolved to a color value at call time, so getTextColor returns a
        // color, not an id.
        textColor = ContextCompat.getColor(context, colorRes);
    }

    /**
     * @param textSize 字号，单位sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getItemsCount() {
        // Both ends are inclusive: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        int value = minValue + index;
        return (format != null ? String.format(format, value) : Integer.toString(value)) + label;
    }
}
