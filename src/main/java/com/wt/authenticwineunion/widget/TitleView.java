/*
 * Inflates the title bar layout into this LinearLayout and binds its views. Setters then change
 * the title, reveal and style the text action, set its listener, show an image action, set the
 * back image and clear the background. The setters dereference the bound views, so binding must
 * happen before any of them runs.
 */
package com.wt.authenticwineunion.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wt.authenticwineunion.R;

/**
 * The title bar of the screens: back, title, a text action on the right and an image action.
 */
public class TitleView extends LinearLayout {
    ImageView imageView;
    TextView textView;
    TextView textView2;
    ImageView textView3;
    public LinearLayout titlebackLinear;
    LinearLayout linearLayout2;
    private OnClickListener leftClickListener;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true);
        new TitleView_ViewBinding(this);
    }

    void clickTitleBack(View view) {
        // The title_right view forwards to leftClickListener if one is set; any other view closes
        // the screen, but only when the context is itself an Activity.
        if (view.getId() == R.id.title_right) {
            if (leftClickListener != null) {
                leftClickListener.onClick(view);
            }
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void setTitleCotent(String title) {
        textView.setText(title);
    }

    //右侧文字按钮
    public void setTitleCotentLeft(String text) {
        textView2.setText(text);
        // Made visible here, whatever the layout's initial visibility.
        textView2.setVisibility(VISIBLE);
    }

    public void setTitleLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
    }

    public void setTitleLeftTextColor(int colorRes) {
        // colorRes is a resource id, resolved here to a color.
        textView2.setTextColor(getResources().getColor(colorRes));
    }

    //标题栏透明
    public void setTitleLinearBG() {
        linearLayout2.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setTitle3Img(int resId, OnClickListener listener) {
        textView3.setImageResource(resId);
        textView3.setVisibility(VISIBLE);
        textView3.setOnClickListener(listener);
    }

    public void setBackImg(int resId) {
        imageView.setImageResource(resId);
    }
}
