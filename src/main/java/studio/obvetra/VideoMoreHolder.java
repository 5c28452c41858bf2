/*
 * Plain Serializable pair of public strings that the constructor fills as given, with no null
 * checks.
 */
package studio.obvetra;

import java.io.Serializable;

/**
 * One feed entry as the feed sends it: the thumbnail address and the video address.
 */
public class VideoMoreHolder implements Serializable {
    public String img;
    public String vid;

    public VideoMoreHolder(String img, String vid) {
        this.img = img;
        this.vid = vid;
    }
}
