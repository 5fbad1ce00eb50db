/*
 * Container view that draws a ripple effect. init reads the XML attributes, adds rippleCount
 * centered circle children and builds one AnimatorSet in which each circle scales from 1 to
 * maxScale while fading out, repeating forever. Circle starts are staggered by duration /
 * rippleCount. startRipple and stopRipple change circle visibility and start or end that set, and
 * the running flag makes repeated calls do nothing.
 */
package com.live.jk.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.live.syjy.R;

import java.util.ArrayList;
import java.util.Collections;

import androidx.core.content.ContextCompat;

/**
 * <p>
 * 水波纹动画
 * </p>
 */

public class RippleAnimationView extends RelativeLayout {

  /**
   * xml 属性
   */
  public TypedArray attributes;
  /**
   * 填充模式
   */
  public int        fillMode;
  /**
   * 颜色
   */
  public int        rippleColor;
  /**
   * 数量
   */
  public int        rippleCount;
  /**
   * 缩放大小
   */
  public float      maxScale;
  /**
   * 半径
   */
  public float      rippleRadius;
  /**
   * 动画时长
   */
  public int        duration;
  /**
   * 画笔宽度
   */
  public float      strokeWidth;

  /**
   * 画笔
   */
  public Paint paint;

  public boolean running = false;

  /**
   * 波纹视图
   */
  public ArrayList<RippleCircleView> circles = new ArrayList<>();
  public AnimatorSet                 animatorSet;

  /**
   * Returns at once in the layout editor, leaving no circles and a null animatorSet. Only the two
   * constructors that take an AttributeSet call init, so a view made with the one-argument
   * constructor has no circles or animator set either.
   */
  public final void init(Context context, AttributeSet attrs) {
    if (isInEditMode()) {
      return;
    }
    attributes = context.obtainStyledAttributes(attrs, com.live.jk.R.styleable.RippleAnimationView);
    fillMode = attributes.getInt(6, 0);
    rippleColor = attributes.getColor(1,
        ContextCompat.getColor(context, R.color.rippleColor));
    // rippleCount must not be zero because it divides duration below; with the defaults, 2500 / 5
    // gives 500 ms, so circle i starts after i * 500 ms.
    rippleCount = attributes.getInt(0, 5);
    maxScale = attributes.getFloat(4, 5.0f);
    rippleRadius = attributes.getDimension(3,
        getResources().getDimension(R.dimen.rippleRadius));
    duration = attributes.getInt(2, 2500);
    strokeWidth = attributes.getDimension(5,
        getResources().getDimension(R.dimen.rippleStrokeWidth));
    // The typed array is recycled here, so attributes must not be read after init.
    attributes.recycle();
    // 动画间隔时间
    int rippleDelay = duration / rippleCount;
    // 设置画笔
    paint = new Paint();
    // 平滑处理
    paint.setAntiAlias(true);
    // 0 为填充
    if (fillMode == 0) {
      // 宽度
      strokeWidth = 0;
      // Fill mode zeroes strokeWidth before the size is computed, so a filled circle is exactly 2
      // * rippleRadius wide; e.g. radius 40 and stroke 4 give 80 when filled and 2 * (40 + 4) = 88
      // when stroked.
      paint.setStyle(Paint.Style.FILL);
    } else {
      paint.setStyle(Paint.Style.STROKE);
    }
    // 颜色
    paint.setColor(rippleColor);
    // 设置大小
    LayoutParams
        rippleParams
        = new LayoutParams((int) (2 * (rippleRadius + (strokeWidth))),
        (int) (2 * (rippleRadius + strokeWidth)));
    // 设置居中
    rippleParams.addRule(CENTER_IN_PARENT, TRUE);
    // 缩放动画
    ArrayList<Animator> animatorList = new ArrayList<>();
    // Each circle gets its own scaleX, scaleY and alpha animators with the same delay and
    // duration, so the three stay in step; all of them go into one list that is played together.
    for (int i = 0; i < rippleCount; i++) {
      // 图像
      RippleCircleView rippleCircleView = new RippleCircleView(this,context);
      addView(rippleCircleView, rippleParams);
      circles.add(rippleCircleView);
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleX",
          1f, maxScale);
      scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
      scaleXAnimator.setStartDelay(i * rippleDelay);
      scaleXAnimator.setDuration(duration);
      animatorList.add(scaleXAnimator);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleY",
          1f, maxScale);
      scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
      scaleYAnimator.setStartDelay(i * rippleDelay);
      scaleYAnimator.setDuration(duration);
      animatorList.add(scaleYAnimator);
      ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", 1f,
          0f);
      alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
      alphaAnimator.setStartDelay(i * rippleDelay);
      alphaAnimator.setDuration(duration);
      animatorList.add(alphaAnimator);
    }
    animatorSet = new AnimatorSet();
    // An interpolator set on the AnimatorSet applies to every child animation, so each cycle eases
    // in and out.
    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animatorSet.playTogether(animatorList);
  }

  public RippleAnimationView(Context context) {
    super(context);
  }

  public RippleAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public RippleAnimationView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }


  /**
   * 开始动画
   */
  public void startRipple() {
    if (!isRunning()) {
      for (RippleCircleView rippleCircleView : circles) {
        rippleCircleView.setVisibility(View.VISIBLE);
      }
      // Circles are made visible before starting because stopRipple leaves them INVISIBLE.
      animatorSet.start();
      running = true;
    }
  }

  /**
   * 停止动画
   */
  public void stopRipple() {
    if (isRunning()) {
      // Reverses the shared circles list in place, so its order flips on every stop; only the
      // order in which circles are hidden changes.
      Collections.reverse(circles);
      for (RippleCircleView rippleCircleView : circles) {
        rippleCircleView.setVisibility(View.INVISIBLE);
      }
      animatorSet.end();
      running = false;
    }
  }

  public boolean isRunning(){
    return running;
  }

}
