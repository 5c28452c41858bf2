// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): it shows no ad and only
// logs that one was asked for.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }
}
