/*
 * Gson fills status, message and otp from the reply, each kept as a plain string.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpModel {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("otp")
    @Expose
    public String otp;

}
