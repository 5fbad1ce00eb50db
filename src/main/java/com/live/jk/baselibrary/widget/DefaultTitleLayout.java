/*
 * Builds its children in code rather than from XML: a 48dp row with a square back button, a
 * centred title, a right text and a right image. The right text and right image share the right
 * edge. The right image starts gone, and setRightImg shows it in the right text's place. The texts
 * come from the layout attributes at inflation, and the setters below only restyle these views.
 */
package com.live.jk.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * The screens' title bar: a back image on the left (it finishes the activity), the title in the
 * middle, and a text or an image on the right. The layout sets the texts with app:title_text and
 * app:right_text.
 */
public class DefaultTitleLayout extends RelativeLayout {
    public ImageView leftImg;
    public TextView titleView;
    public TextView rightText;
    public ImageView rightImg;

    public DefaultTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, e.g. 144 px at density 3. The padding is a quarter of that, 36 px, so
        // the back icon is drawn in a 72 px square.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;

        leftImg = new ImageView(context);
        leftImg.setImageResource(R.drawable.ic_back);
        leftImg.setPadding(padding, padding, padding, padding);
        // The square height x height keeps the back button's touch area 48dp in both directions.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftImg, leftParams);
        leftImg.setOnClickListener(v -> {
            // Only an Activity context can be finished. With any other context the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The title is centred in the whole bar rather than between the side views, so it stays
        // centred whatever their widths.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightText = new TextView(context);
        rightText.setTextColor(Color.BLACK);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The right text and right image both align to the parent end. The image is added later,
        // so it draws on top when both are visible.
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightText, rightParams);

        rightImg = new ImageView(context);
        rightImg.setPadding(padding, padding, padding, padding);
        // Hidden until setRightImg is called, so a bar with only a right text shows just that
        // text.
        rightImg.setVisibility(GONE);
        LayoutParams rightImgParams = new LayoutParams(height, height);
        rightImgParams.addRule(ALIGN_PARENT_END);
        addView(rightImg, rightImgParams);

        // The attributes are read after the views exist. A missing attribute gives null, which the
        // TextView shows as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefaultTitleLayout);
        titleView.setText(a.getString(R.styleable.DefaultTitleLayout_title_text));
        rightText.setText(a.getString(R.styleable.DefaultTitleLayout_right_text));
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string.
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    public void setTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    public void setLeftImg(int resId) {
        leftImg.setImageResource(resId);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextSize(float size) {
        // The size is in scaled pixels (sp), unlike setTitleTextSize, which takes an explicit
        // unit.
        rightText.setTextSize(size);
    }

    public void addRightClickListener(View.OnClickListener listener) {
        // Catches clicks on the right text only; the right image has its own listener.
        rightText.setOnClickListener(listener);
    }

    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
        // Shown for any resId; nothing in this class hides it again.
        rightImg.setVisibility(VISIBLE);
    }

    public void setRightImgClickListener(View.OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }
}
