/*
 * Decodes a feed reply holding status, message, a list of VideoFeed entries and base URL strings
 * for images, videos and MP3s. It is Serializable, which holds only because VideoFeed is as well.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainModel implements Serializable {

    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Stays null when the reply has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<VideoFeed> data = null;
    @SerializedName("saved_hashtagflag")
    @Expose
    public String saved_hashtagflag;

    public String getSaved_hashtagflag() {
        return saved_hashtagflag;
    }

    /**
     * The upper-case JSON keys such as IMAGE_URL are matched exactly by the annotations.
     */
    @SerializedName("IMAGE_URL")
    @Expose
    public String iMAGEURL;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("VIDEO_URL")
    @Expose
    public String VIDEO_URL;
    @SerializedName("MP3_URL")
    @Expose
    public String MP3_URL;

    public String getStatus() {
        return status;
    }

    public List<VideoFeed> getData() {
        return data;
    }

    public String getiMAGEURL() {
        return iMAGEURL;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(List<VideoFeed> data) {
        this.data = data;
    }

    public void setiMAGEURL(String iMAGEURL) {
        this.iMAGEURL = iMAGEURL;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
