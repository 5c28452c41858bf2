/*
 * Decodes a profile reply in three levels. The top holds status, message and base image and video
 * URLs, Data holds the user's name, counts and a video list, and each VideoList item describes one
 * video.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAnotherProfile {

    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("IMAGE_URL")
    @Expose
    public String iMAGEURL;
    @SerializedName("VIDEO_URL")
    @Expose
    public String vIDEOURL;

    public class Data {

        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("profile")
        @Expose
        public String profile;
        /**
         * Counts arrive and stay as strings, so numeric use needs parsing.
         */
        @SerializedName("followers")
        @Expose
        public String followers;
        @SerializedName("following")
        @Expose
        public String following;
        @SerializedName("get_likes")
        @Expose
        public String getLikes;
        /**
         * Null when the key is missing, not an empty list.
         */
        @SerializedName("video_list")
        @Expose
        public List<VideoList> videoList = null;

        /**
         * Every field here, including likes and views, is a string as received.
         */
        public class VideoList {

            @SerializedName("share")
            @Expose
            public String share;
            @SerializedName("video")
            @Expose
            public String video;
            @SerializedName("likes")
            @Expose
            public String likes;
            @SerializedName("id")
            @Expose
            public String id;
            @SerializedName("views")
            @Expose
            public String views;

        }

    }

}
