// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: the
// app-wide default settings and a pool of idle players, which cleanUp() frees.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayDeque;

public final class ToroExo {
    private static ToroExo instance;
    private final Config defaultConfig = new Config.Builder().build();
    private final ArrayDeque<MediaPlayer> idlePlayers = new ArrayDeque<>();

    public static synchronized ToroExo with(Context context) {
        if (instance == null) {
            instance = new ToroExo();
        }
        return instance;
    }

    public Config getDefaultConfig() {
        return defaultConfig;
    }

    MediaPlayer requestPlayer() {
        MediaPlayer player = idlePlayers.poll();
        return player != null ? player : new MediaPlayer();
    }

    void releasePlayer(MediaPlayer player) {
        player.reset();
        idlePlayers.add(player);
    }

    public void cleanUp() {
        MediaPlayer player;
        while ((player = idlePlayers.poll()) != null) {
            player.release();
        }
    }
}
