/*
 * Gson fills these fields from a JSON reply holding status, message and a nested ads object of
 * settings.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsResponse {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("ads")
    @Expose
    public Ads ads;

    public class Ads {

        @SerializedName("banner")
        @Expose
        public String banner;
        /**
         * The key spelling interstrial must stay as written, since Gson matches it exactly against
         * the JSON.
         */
        @SerializedName("interstrial")
        @Expose
        public String interstrial;
        @SerializedName("reward_video")
        @Expose
        public String rewardVideo;
        /**
         * Fields typed Object accept any JSON value: Gson yields a String, Double, map, list or
         * null depending on what arrives, so readers must check the type before casting.
         */
        @SerializedName("tel_link")
        @Expose
        public Object telLink;
        @SerializedName("g_app_id")
        @Expose
        public Object gAppId;
        @SerializedName("max_size")
        @Expose
        public String maxSize;
        @SerializedName("fbbanner")
        @Expose
        public Object fbbanner;
        @SerializedName("fbinterstrial")
        @Expose
        public Object fbinterstrial;
        @SerializedName("banner2")
        @Expose
        public String banner2;
        @SerializedName("banner3")
        @Expose
        public String banner3;
        @SerializedName("fbbanner2")
        @Expose
        public Object fbbanner2;
        @SerializedName("fbbanner3")
        @Expose
        public Object fbbanner3;

    }
}
