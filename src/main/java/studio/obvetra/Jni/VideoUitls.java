/*
 * Reads a media file's duration in microseconds from its container metadata, preferring the video
 * track and falling back to audio. It returns 0 when neither track, the duration key, or the file
 * itself can be read.
 */
package studio.obvetra.Jni;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class VideoUitls {
    private VideoUitls() {
    }

    /**
     * return media file length
     * Unit microsecond
     */
    public static long getDuration(String file) {
        long duration = 0;
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file);
            // A result of -1 means no matching track, which moves the search on to the audio
            // track.
            int index = TrackUtils.selectVideoTrack(mediaExtractor);
            if (index == -1) {
                index = TrackUtils.selectAudioTrack(mediaExtractor);
                if (index == -1) {
                    mediaExtractor.release();
                    return duration;
                }
            }
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(index);
            if (mediaFormat.containsKey(MediaFormat.KEY_DURATION)) {
                duration = mediaFormat.getLong(MediaFormat.KEY_DURATION);
            }

            mediaExtractor.release();
        } catch (Exception e) {
            mediaExtractor.release();
            return 0;
        }

        return duration;
    }

}
