/*
 * Scans a MediaExtractor's tracks in index order and returns the index of the first track whose
 * MIME type starts with "video/" or "audio/". Both public methods share one private loop.
 */
package studio.obvetra.Jni;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * Finds tracks of a MediaExtractor by their MIME type.
 */
public class TrackUtils {
    private TrackUtils() {
    }

    public static int selectVideoTrack(MediaExtractor extractor) {
        return selectTrack(extractor, "video/");
    }

    public static int selectAudioTrack(MediaExtractor extractor) {
        return selectTrack(extractor, "audio/");
    }

    /**
     * Index of the first track whose MIME type starts with prefix, else -1.
     */
    private static int selectTrack(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // Tracks that have no MIME entry are skipped rather than matched.
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        // Also returned when the extractor reports no tracks at all.
        return -1;
    }
}
