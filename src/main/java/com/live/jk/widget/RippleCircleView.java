/*
 * Draws one circle using the stroke width and paint of the RippleAnimationView it was created
 * with, and starts invisible.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * One ring of a RippleAnimationView: a circle filling the view, drawn with the ripple's paint and
 * kept inside the view by half the stroke width.
 */
public class RippleCircleView extends View {
    public final RippleAnimationView rippleView;

    public RippleCircleView(RippleAnimationView rippleView, Context context) {
        super(context);
        this.rippleView = rippleView;
        // Starts invisible; something else has to make it visible.
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 100×80 view the radius is 40 and the centre is (40, 40), so a non-square view's
        // circle sits against its left and top edges. A stroke width of 4 draws at radius 38.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(radius, radius, radius - rippleView.strokeWidth / 2, rippleView.paint);
    }
}
