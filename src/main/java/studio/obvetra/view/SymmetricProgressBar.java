/*
 * Custom view that draws one filled rectangle centred on the view, which widens with the time
 * since startAnimation(). It redraws itself every frame until stopAnimation() sets the stopped
 * marker.
 */
package studio.obvetra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import studio.obvetra.R;

/**
 * Thin bar that grows from its centre to both edges, over and over, while startAnimation() runs.
 */
public class SymmetricProgressBar extends View {
    private static final long CYCLE_MS = 1000;
    private final Paint paint = new Paint();
    /**
     * A value of -1 means stopped. Uptime is never negative, so any real start time is at least 0.
     */
    private long startTime = -1;

    public SymmetricProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is set once here; onDraw only reads it.
        paint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    public void startAnimation() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopAnimation() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        // The elapsed time wraps every second. For example, 1250 ms after the start gives 250 %
        // 1000 / 1000 = 0.25.
        float fraction = (SystemClock.uptimeMillis() - startTime) % CYCLE_MS / (float) CYCLE_MS;
        // On a 400 px wide bar with fraction 0.25, half is 50, so the bar spans 150 to 250.
        float half = getWidth() * fraction / 2;
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
        // Schedules the next frame. Because the stopped case returns early, nothing is scheduled
        // after stopAnimation().
        postInvalidateOnAnimation();
    }
}
