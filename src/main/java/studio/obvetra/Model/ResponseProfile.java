/*
 * Decodes the profile reply: status, message, a base image URL and a Data object with the user's
 * name, contact details and counts.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseProfile {

    /**
     * Null when the reply carries no data object, so read status before dereferencing it.
     */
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

    public class Data {

        @SerializedName("username")
        @Expose
        public String username;
        /**
         * Follower, following, like and video counts are strings as sent, not numbers.
         */
        @SerializedName("followers")
        @Expose
        public String followers;
        @SerializedName("following")
        @Expose
        public String following;
        @SerializedName("profile")
        @Expose
        public String profile;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("get_likes")
        @Expose
        public String get_likes;
        @SerializedName("total_video")
        @Expose
        public String total_video;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("mobile")
        @Expose
        public String mobile;

    }
}
