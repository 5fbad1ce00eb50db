/*
 * Image view that can derive one side from the other using a ratio read from XML attributes or set
 * in code. In mode 1 a fixed width gives height = width / ratio, and in mode 2 a fixed height
 * gives width = height / ratio. Mode 0 or a zero ratio falls back to normal ImageView measuring.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.live.jk.R;

public class ScaleImageView extends AppCompatImageView {

    public float scaleRatio;  // 缩放比例
    public int scaleMode = 0;  // 0-宽高通过measure传入 1-宽度不变增加高度 2-高度不变增加宽度

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取自定义属性的参数，限制宽高范围然后按照比例缩放宽高
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        // Attribute index 0 of the styleable is the ratio and index 1 is the mode. Both default to
        // 0, which leaves scaling off.
        scaleRatio = typedArray.getFloat(0, 0.0f);
        scaleMode = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scaleMode == 0 || scaleRatio == 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When both sides are already exact and non-zero, they take priority over the ratio.
        if (modeW == MeasureSpec.EXACTLY && modeH == MeasureSpec.EXACTLY && width != 0 && height != 0) {
            setMeasuredDimension(width, height);
            return;
        }
        //只设置了宽没设置高
        if (scaleMode == 1 && modeW == MeasureSpec.EXACTLY && width != 0) {
            // Example: an exact width of 300 with ratio 1.5 gives a height of 200. The cast
            // truncates, so 100 / 3.0 gives 33.
            int calculateHeight = (int) (width / scaleRatio);
            setMeasuredDimension(width, calculateHeight);
            return;
        }
        //只设置了高没设置宽
        if (scaleMode == 2 && modeH == MeasureSpec.EXACTLY && height != 0) {
            // Example: an exact height of 300 with ratio 2 gives a width of 150; here too the code
            // divides by the ratio.
            int calculateWidth = (int) (height / scaleRatio);
            setMeasuredDimension(calculateWidth, height);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only requests a redraw; the new ratio is used at the next measure pass.
     */
    public void setScaleRadio(float radio) {
        this.scaleRatio = radio;
        invalidate();
    }

    /**
     * WIDTH maps to mode 1 and HEIGHT to mode 2; mode 0 cannot be chosen through this method.
     */
    public void setScaleType(ScaleType type) {
        switch (type) {
            case WIDTH:
                scaleMode = 1;
                break;
            case HEIGHT:
                scaleMode = 2;
                break;
        }
        invalidate();
    }

    public enum ScaleType {
        WIDTH,  // 宽度不变,高度等比例缩放
        HEIGHT  // 高度不变,宽度等比例缩放
    }
}
