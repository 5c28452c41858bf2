/*
 * Decodes an exchange-rate reply with a base currency, update time and date, keeping only the INR
 * rate.
 */
package studio.obvetra.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUSD {

    @SerializedName("base")
    @Expose
    public String base;
    @SerializedName("rates")
    @Expose
    public Rates rates;
    @SerializedName("time_last_updated")
    @Expose
    public Integer timeLastUpdated;
    @SerializedName("date")
    @Expose
    public String date;

    public class Rates {

        /**
         * A Float that stays null when INR is absent from rates.
         */
        @SerializedName("INR")
        @Expose
        public Float iNR;

    }
}
