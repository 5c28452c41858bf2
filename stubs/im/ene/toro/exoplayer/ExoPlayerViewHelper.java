// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: plays one
// row's media with Android's MediaPlayer on the surface of the row's PlayerView, and reports its
// states to the listeners.
package im.ene.toro.exoplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.io.IOException;
import java.util.ArrayList;

public class ExoPlayerViewHelper {
    private final ToroPlayer player;
    private final ExoPlayable playable;
    private final ArrayList<ToroPlayer.EventListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private ToroExo toroExo;
    private boolean prepared;
    private boolean wantsPlay;

    /**
     * fileExt is dropped here, while Toro's helper passes it on as the file extension used to
     * choose how the media is read.
     */
    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull Uri uri, String fileExt, @NonNull Config config) {
        this(player, new ExoPlayable(uri, config));
    }

    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull ExoPlayable playable) {
        this.player = player;
        this.playable = playable;
    }

    public void addPlayerEventListener(@NonNull ToroPlayer.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Opens the media and starts preparing it; a second call while it is open does nothing.
     */
    public void initialize(@NonNull Container container, @NonNull final PlaybackInfo playbackInfo) {
        if (mediaPlayer != null) {
            return;
        }
        toroExo = ToroExo.with(container.getContext());
        mediaPlayer = toroExo.requestPlayer();
        prepared = false;
        try {
            mediaPlayer.setDataSource(container.getContext(), playable.mediaUri);
        } catch (IOException e) {
            release();
            return;
        }
        View view = player.getPlayerView();
        if (view instanceof PlayerView && ((PlayerView) view).getVideoSurfaceView() instanceof SurfaceView) {
            mediaPlayer.setDisplay(((SurfaceView) ((PlayerView) view).getVideoSurfaceView()).getHolder());
        }
        mediaPlayer.setLooping(playable.config.mediaSourceBuilder == MediaSourceBuilder.LOOPING);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.seekTo((int) playbackInfo.resumePosition);
                if (wantsPlay) {
                    play();
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                for (ToroPlayer.EventListener listener : listeners) {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        listener.onFirstFrameRendered();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        listener.onBuffering();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mp.isPlaying()) {
                        listener.onPlaying();
                    }
                }
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                for (ToroPlayer.EventListener listener : listeners) {
                    listener.onCompleted();
                }
            }
        });
        mediaPlayer.prepareAsync();
        for (ToroPlayer.EventListener listener : listeners) {
            listener.onBuffering();
        }
    }

    public void play() {
        wantsPlay = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            for (ToroPlayer.EventListener listener : listeners) {
                listener.onPlaying();
            }
        }
    }

    public void pause() {
        wantsPlay = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            for (ToroPlayer.EventListener listener : listeners) {
                listener.onPaused();
            }
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @NonNull
    public PlaybackInfo getLatestPlaybackInfo() {
        return new PlaybackInfo(prepared ? mediaPlayer.getCurrentPosition() : 0);
    }

    public void release() {
        if (mediaPlayer != null) {
            toroExo.releasePlayer(mediaPlayer);
            mediaPlayer = null;
            prepared = false;
            wantsPlay = false;
        }
    }
}
