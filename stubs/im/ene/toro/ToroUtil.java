// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class ToroUtil {
    private ToroUtil() {
    }

    /**
     * Visible fraction (0 to 1) of the player's view on screen; 0 while its row is not attached.
     */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        Rect visible = new Rect();
        if (parent == null || view.getWidth() * view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return visible.width() * visible.height() / (float) (view.getWidth() * view.getHeight());
    }
}
