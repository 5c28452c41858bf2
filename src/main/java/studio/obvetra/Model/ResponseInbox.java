/*
 * Decodes an inbox reply with base video and image URLs and a list of entries. Each entry names a
 * user, comment, video identifier, time stamp and per-entry status.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseInbox {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("VIDEO_URL")
    @Expose
    public String vIDEOURL;

    @SerializedName("IMAGE_URL")
    @Expose
    public String iMAGEURL;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public class Datum {

        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("comment_id")
        @Expose
        public String commentId;
        @SerializedName("unique_identifier")
        @Expose
        public String uniqueIdentifier;
        @SerializedName("video")
        @Expose
        public String video;
        /**
         * Parsed as int, so a missing key gives 0 and a non-numeric value makes Gson fail the
         * whole decode.
         */
        @SerializedName("time_stamp")
        @Expose
        public int timeStamp;
        /**
         * This status belongs to the entry and is separate from the top-level reply status.
         */
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("profile")
        @Expose
        public String profile;

    }

}
