// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: where a
// player stopped, so that it can resume there.
package im.ene.toro.media;

public class PlaybackInfo {
    public final long resumePosition;

    public PlaybackInfo() {
        this(0);
    }

    public PlaybackInfo(long resumePosition) {
        this.resumePosition = resumePosition;
    }
}
