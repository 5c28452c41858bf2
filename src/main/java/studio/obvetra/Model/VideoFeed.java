/*
 * Holds one feed video as Gson decodes it, with its uploader, file, counts, flags, description and
 * attached MP3 details. It is Serializable and exposes getters plus setters for likes and the like
 * flag.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoFeed implements Serializable {

    @SerializedName("u_id")
    @Expose
    public String uId;
    @SerializedName("username")
    @Expose
    public String username;
    public String download;
    @SerializedName("follow_flag")
    @Expose
    public String follow_flag;
    @SerializedName("profile")
    @Expose
    public String profile;
    @SerializedName("unique_identifier")
    @Expose
    public String uniqueIdentifier;
    @SerializedName("img")
    @Expose
    public String img;

    /**
     * Declaration order is irrelevant to Gson, so this getter sitting above its field changes
     * nothing.
     */
    public String getFile() {
        return file;
    }

    @SerializedName("file")
    @Expose
    public String file;
    @SerializedName("share")
    @Expose
    public String share;
    @SerializedName("likes")
    @Expose
    public String likes;
    /**
     * The JSON key comments lands in the field named comment.
     */
    @SerializedName("comments")
    @Expose
    public String comment;
    /**
     * A missing key leaves 0; setLikeFlag and setLikes change the local copy only.
     */
    @SerializedName("like_flag")
    @Expose
    public int likeFlag;
    @SerializedName("views")
    @Expose
    public String views;
    @SerializedName("datetime")
    @Expose
    public String datetime;
    /**
     * Private with no accessor here; Gson still sets it through reflection.
     */
    @SerializedName("following")
    @Expose
    private boolean following;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("mp3")
    @Expose
    public String mp3;
    @SerializedName("mp3_name")
    @Expose
    public String mp3_name;

    public String getMp3_name() {
        return mp3_name;
    }

    public String getUsername() {
        return username;
    }

    public String getImg() {
        return img;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public String getComment() {
        return comment;
    }

    public String getLikes() {
        return likes;
    }

    public String getDownload() {
        return download;
    }

    public String getShare() {
        return share;
    }

    public String getFollow_flag() {
        return follow_flag;
    }

    public String getProfile() {
        return profile;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }
}
