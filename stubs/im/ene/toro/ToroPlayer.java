// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: the contract
// between a list row that plays video and the Container that drives it.
package im.ene.toro;

import android.view.View;

import androidx.annotation.NonNull;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public interface ToroPlayer {

    @NonNull
    View getPlayerView();

    @NonNull
    PlaybackInfo getCurrentPlaybackInfo();

    void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    void release();

    boolean wantsToPlay();

    int getPlayerOrder();

    interface EventListener {
        void onFirstFrameRendered();

        void onBuffering();

        void onPlaying();

        void onPaused();

        void onCompleted();
    }
}
