/*
 * Decodes a list reply: status, message, a base image URL and entries that each carry a user id,
 * username and profile value.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseFollowingList {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("IMAGE_URL")
    @Expose
    public String iMAGEURL;
    /**
     * Null, not empty, when the reply lacks a data key.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public class Datum {

        /**
         * The u_id key maps to uId, read through getuId.
         */
        @SerializedName("u_id")
        @Expose
        public String uId;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("profile")
        @Expose
        public String profile;

        public String getuId() {
            return uId;
        }

        public String getUsername() {
            return username;
        }

        public String getProfile() {
            return profile;
        }
    }

}
