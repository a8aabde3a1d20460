/*
 * Clips the image to a rounded rectangle over the whole view, rebuilding the path on each draw.
 */
package com.ps.godana.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with rounded corners.
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 6dp to pixels, so at density 2 the corners have a radius of 12 px.
        float radius = getResources().getDisplayMetrics().density * 6;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip has to come before super.onDraw, because only drawing done afterwards is
        // clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
