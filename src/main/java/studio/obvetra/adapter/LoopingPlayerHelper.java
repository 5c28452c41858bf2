package studio.obvetra.adapter;

import android.net.Uri;

import im.ene.toro.ToroPlayer;
import im.ene.toro.exoplayer.Config;
import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.MediaSourceBuilder;

/**
 * This PlayerHelper manages a player with a looping MediaSource
 * <p> A Looping MediaSource allows the video to be repeated indefinitely.
 */
public class LoopingPlayerHelper extends ExoPlayerViewHelper {

  /**
   * One Config is shared by every instance built from a Uri. The LOOPING builder repeats the media
   * instead of ending playback.
   */
  private static Config loopingConfig = new Config.Builder()
      .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
      .build();

  public LoopingPlayerHelper(ToroPlayer player, Uri mediaUri) {
    this(player, mediaUri, null);
  }

  LoopingPlayerHelper(ToroPlayer player, Uri mediaUri, String fileExt) {
    super(player, mediaUri, fileExt, loopingConfig);
  }

  /**
   * Uses the playable as given; loopingConfig is not applied on this path.
   */
  LoopingPlayerHelper(ToroPlayer player, ExoPlayable playable) {
    super(player, playable);
  }
}
