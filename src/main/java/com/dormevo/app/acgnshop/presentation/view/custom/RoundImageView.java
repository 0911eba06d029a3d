/*
 * onDraw rebuilds a clip path from the view's current size every time it draws. It clips the
 * canvas to that path, lets ImageView draw inside it, then restores the canvas. Both setters only
 * store a value and invalidate, so the new shape appears on the next draw.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to a circle (setRound(true)) or to a rectangle with rounded corners of the
 * radius given to setRectRadius, in pixels.
 */
public class RoundImageView extends ImageView {

    private boolean round = false;
    private float rectRadius = 0;
    /**
     * Path and rect are reused across draws so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRound(boolean round) {
        this.round = round;
        invalidate();
    }

    public void setRectRadius(float rectRadius) {
        this.rectRadius = rectRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (round) {
            // The radius is half the shorter side, so a 100 by 60 view gets a circle of diameter
            // 60 centred at (50, 30).
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else {
            // With rectRadius 0 this is the plain bounds rectangle, so no corners are cut.
            path.addRoundRect(rect, rectRadius, rectRadius, Path.Direction.CW);
        }
        // save and restoreToCount keep the clip to this draw, so whatever is drawn after onDraw is
        // not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
