/*
 * Draws a horizontal progress bar: a rounded track across the full width and a rounded fill whose
 * width is the width times percentage, in a solid color or a left-to-right gradient. onMeasure
 * sets the width and height, onSizeChanged rebuilds the gradient, and onDraw reuses one Paint for
 * both shapes.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.live.syjy.R;

public class BarPercentView extends View {

    public Paint paint;
    public LinearGradient gradient;
    public boolean gradientEnabled;

    // track color
    public int bgColor;
    // progress color
    public int progressColor;
    // gradient start color
    public int startColor;
    // gradient end color

    public int endColor;

    // radius of corner
    public int cornerRadius;

    // bar height
    public int viewHeight;

    // bar width
    public int viewWidth;

    // progress ratio, capped at 1
    public float percentage;

    public RectF trackRect;
    public RectF progressRect;





    public BarPercentView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Attributes are read by their position in the styleable, with defaults of a gray track, an
     * orange fill, a 5dp height, no gradient, black gradient ends and a radius of 15. The other
     * two constructors skip this step, leaving the colors, height and radius at 0.
     */
    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.live.jk.R.styleable.BarPercentView);

        bgColor = a.getColor(0, getResources().getColor(R.color.gray));
        progressColor = a.getColor(4, getResources().getColor(R.color.orange));

        viewHeight = a.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen._5dp));
        gradientEnabled = a.getBoolean(3, false);
        startColor = a.getColor(6, getResources().getColor(R.color.black));
        endColor = a.getColor(1, getResources().getColor(R.color.black));
        cornerRadius = a.getInt(5, 15);

        initPaints();
    }

    public BarPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        trackRect = new RectF(0, 0, 0, viewHeight);
        progressRect = new RectF(0, 0, 0, viewHeight);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the shader set by the previous draw so the track is painted with bgColor.
        paint.setShader(null);
        paint.setColor(bgColor);

        trackRect.right = viewWidth;
        trackRect.bottom = viewHeight;
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);

        progressRect.right = viewWidth * percentage;
        progressRect.bottom = viewHeight;

        if (gradientEnabled) {
            paint.setShader(gradient);
        } else {
            paint.setColor(progressColor);
        }
        // A tiny non-zero fill is widened so its rounded ends stay visible; for example, width 300
        // at 0.02 gives 6, which is below radius 15, so right becomes 25.
        if (percentage > 0 && progressRect.right < cornerRadius) {
            progressRect.right = cornerRadius + 10;
        }
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width measures as 0, which draws nothing.
        if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            viewWidth = sizeWidth;
        } else {
            viewWidth = 0;
        }
        // An EXACTLY height is used as given; AT_MOST and UNSPECIFIED keep the configured bar
        // height, limited by an AT_MOST size.
        if (modeHeight == MeasureSpec.EXACTLY) {
            viewHeight = sizeHeight;
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            viewHeight = Math.min(viewHeight, sizeHeight);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans the current width; later changes through setStartColor or setEndColor
        // reach the drawing only after the size changes again.
        gradient = new LinearGradient(0, 0, getWidth(), viewHeight, startColor, endColor, Shader.TileMode.CLAMP);
    }

    /**
     * The next measure pass can replace this value, since onMeasure takes an EXACTLY height or a
     * smaller AT_MOST size.
     */
    public void setHeight(int height) {
        viewHeight = height;
        invalidate();
    }

    @Keep
    public void setPercentage(float percentage) {
        float value = percentage / 1.0f;
        if (value >= 1.0f) {
            this.percentage = 1f;
        } else {
            this.percentage = value;
        }
        invalidate();
    }

    /**
     * The color and gradient setters don't invalidate, so their changes show at the next redraw.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setGradient(boolean gradient) {
        gradientEnabled = gradient;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
