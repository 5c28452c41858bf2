/*
 * Gson copies status and message from the JSON reply into these public strings.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFollow {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;

}
