/*
 * Registers fake tracks for each path with ShadowMediaExtractor and checks which track
 * VideoUitls.getDuration reads. A video track is preferred over an audio track, an audio track is
 * used when no video track exists, and 0 is returned otherwise.
 */
package studio.obvetra.Jni;

import static org.junit.Assert.assertEquals;

import android.media.MediaFormat;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import studio.obvetra.AppTestBase;

public class VideoUitlsTest extends AppTestBase {

    /**
     * Builds a track with a MIME type and a duration in microseconds, and gives it no sample data.
     */
    private static void track(String file, String mime, long duration) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        format.setLong(MediaFormat.KEY_DURATION, duration);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file), format, new byte[0]);
    }

    @Test
    public void durationComesFromTheVideoTrackElseTheAudioTrackElseZero() {
        // The audio track is added first, so a first-match lookup would return 4000000. Expecting
        // 5000000 shows that the video track is preferred.
        track("/clips/both.mp4", "audio/mp4a-latm", 4_000_000);
        track("/clips/both.mp4", "video/avc", 5_000_000);
        track("/clips/audio.m4a", "audio/mp4a-latm", 3_000_000);
        // A text track matches neither prefix, so its 2000000 must not be reported.
        track("/clips/text.srt", "text/vtt", 2_000_000);

        assertEquals(5_000_000, VideoUitls.getDuration("/clips/both.mp4"));
        assertEquals(3_000_000, VideoUitls.getDuration("/clips/audio.m4a"));
        assertEquals(0, VideoUitls.getDuration("/clips/text.srt"));
    }
}
