// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: one media
// item and the settings it is played with.
package im.ene.toro.exoplayer;

import android.net.Uri;

public class ExoPlayable {
    final Uri mediaUri;
    final Config config;

    public ExoPlayable(Uri mediaUri, Config config) {
        this.mediaUri = mediaUri;
        this.config = config;
    }
}
