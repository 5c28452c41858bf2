/*
 * Gson fills these public string fields by their serialized names. Any other keys in the reply are
 * dropped.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Like and unlike reply with only the status and message keys mapped.
 */
public class ResponseAddLike {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;

}
