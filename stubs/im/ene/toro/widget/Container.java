// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: a
// RecyclerView that plays the first row that wants to play once layout or scrolling settles,
// pauses the row that played before, releases rows that leave the screen or all rows when the
// list leaves its window, and pauses the playing row while its window is hidden.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.ToroPlayer;

public class Container extends RecyclerView {
    private ToroPlayer current;

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            dispatchPlayers();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            dispatchPlayers();
        }
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            if (holder == current) {
                current = null;
            }
            ((ToroPlayer) holder).release();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (current != null) {
            if (visibility == VISIBLE) {
                current.play();
            } else {
                current.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        current = null;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) {
                ((ToroPlayer) holder).release();
            }
        }
    }

    private void dispatchPlayers() {
        ToroPlayer next = null;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer && ((ToroPlayer) holder).wantsToPlay()
                    && (next == null || ((ToroPlayer) holder).getPlayerOrder() < next.getPlayerOrder())) {
                next = (ToroPlayer) holder;
            }
        }
        if (next == current) {
            return;
        }
        if (current != null) {
            current.pause();
        }
        current = next;
        if (next != null) {
            next.initialize(this, next.getCurrentPlaybackInfo());
            next.play();
        }
    }
}
