/*
 * Decodes a trending reply whose data is an array of arrays of video entries, along with status,
 * message and base URLs for MP3, image and video files.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Trending implements Serializable {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Each inner list is its own group of Datum entries; the outer list is null when data is
     * absent.
     */
    @SerializedName("data")
    @Expose
    public List<List<Datum>> data = null;

    @SerializedName("MP3_URL")
    @Expose
    public String MP3_URL;
    @SerializedName("IMAGE_URL")
    @Expose
    public String IMAGE_URL;
    @SerializedName("VIDEO_URL")
    @Expose
    public String VIDEO_URL;

    /**
     * Static and Serializable so entries can be built by Gson and serialized on their own without
     * an enclosing Trending instance. The outer class's Serializable depends on this.
     */
    public static class Datum implements Serializable {

        @SerializedName("share")
        @Expose
        public String share;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("u_id")
        @Expose
        public String uId;
        @SerializedName("datetime")
        @Expose
        public String datetime;
        @SerializedName("profile")
        @Expose
        public String profile;
        @SerializedName("unique_identifier")
        @Expose
        public String uniqueIdentifier;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("file")
        @Expose
        public String file;
        @SerializedName("comments")
        @Expose
        public String comments;
        @SerializedName("likes")
        @Expose
        public String likes;

        @SerializedName("video_id")
        @Expose
        public String videoId;
        /**
         * Besides the video fields, each entry carries word_name and mp3 details decoded as plain
         * strings.
         */
        @SerializedName("word_name")
        @Expose
        public String wordName;

        @SerializedName("mp3")
        @Expose
        public String mp3;
        @SerializedName("mp3_name")
        @Expose
        public String mp3Name;

    }

}
