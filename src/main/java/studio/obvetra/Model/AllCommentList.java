/*
 * Holds one comment as Gson decodes it, with its author, time stamp and an integer like flag.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllCommentList {

    @SerializedName("comment")
    @Expose
    public String comment;
    /**
     * Stays 0 when the key is absent; the setter lets the flag be changed locally after decoding
     * without a new request.
     */
    @SerializedName("comment_like_flag")
    @Expose
    public int commentLikeFlag;
    @SerializedName("time_stamp")
    @Expose
    public String time_stamp;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("profile")
    @Expose
    public String profile;
    @SerializedName("comment_id")
    @Expose
    public String commentId;
    @SerializedName("username")
    @Expose
    public String username;

    public int getCommentLikeFlag() {
        return commentLikeFlag;
    }

    public void setCommentLikeFlag(int commentLikeFlag) {
        this.commentLikeFlag = commentLikeFlag;
    }

}
