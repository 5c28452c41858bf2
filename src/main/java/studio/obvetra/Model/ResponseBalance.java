/*
 * Decodes a reply with status, message and a nested balance object of two integers.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBalance {

    @SerializedName("balance")
    @Expose
    public Balance balance;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;

    public class Balance {

        /**
         * Boxed Integer fields are null when absent, so auto-unboxing them throws
         * NullPointerException.
         */
        @SerializedName("balance")
        @Expose
        public Integer balance;
        @SerializedName("total")
        @Expose
        public Integer total;

    }
}
