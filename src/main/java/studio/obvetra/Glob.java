/*
 * Process-wide static lists that MainActivity1 fills from the feed; VideoPlayActivity reads
 * arrayList.
 */
package studio.obvetra;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;

public class Glob {
    public static ArrayList<VideoMoreHolder> video_list = new ArrayList<>();
    public static ArrayList<VideoFeed> arrayList = new ArrayList<>();
}
