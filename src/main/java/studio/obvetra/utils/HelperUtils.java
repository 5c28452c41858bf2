/*
 * Static helpers that hold ad identifier strings, check connectivity and open
 * TagSoundDetailsActivity in two ways. Both launchers put the list into the Intent through the
 * Serializable overload, because ArrayList is not Parcelable.
 */
package studio.obvetra.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;
import studio.obvetra.TagSoundDetailsActivity;
import studio.obvetra.VideoMoreHolder;

public class HelperUtils {
    /**
     * These fields are public and non-final, so any code can replace the identifiers at runtime.
     */
    public static String str_banner="YOUR_ADMOB_BANNER_AD_UNIT_ID";

    public static String str_full_screen_ad_id="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static String str_native_google="YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public static String strFBBanner="YOUR_FB_BANNER_PLACEMENT_ID";
    public static String strFBFull="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String strFBnative="YOUR_PLACEMENT_ID";

    /**
     * Packs the list, paging counters, origin code, song id or tag, and user id under fixed keys,
     * which the receiving activity must read with the same spelling. Every element of the list
     * must be serializable, or startActivity throws.
     */
    public static void openTagSoundDetailActiivty( Context mContext,ArrayList<VideoFeed> mTagSoundList, int mPosition, int indexPageUploaded ,int TOTAL_PAGE_UPLOADED,int mFrom,String mSongIdnTag,String userId) {
        Intent in = new Intent( mContext,TagSoundDetailsActivity.class);
        in.putExtra("mTagSoundList", mTagSoundList);
        in.putExtra("mPosition", mPosition);
        in.putExtra("indexPageUploaded", indexPageUploaded);
        in.putExtra("TOTAL_PAGE_UPLOADED", TOTAL_PAGE_UPLOADED);
        in.putExtra("From", mFrom);
        in.putExtra("mSongIdnTag", mSongIdnTag);
        in.putExtra("userId", userId);
        mContext.startActivity(in);
    }
    public static boolean isOnline(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why the check is
        // needed. A network that is still connecting also counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    /**
     * Sends only the list, so the other extra keys are absent from this Intent. If mContext is not
     * an Activity, starting without FLAG_ACTIVITY_NEW_TASK can throw.
     */
    public static void openTagSoundDetailActivity(Context mContext,ArrayList<VideoMoreHolder> mTagSoundList) {
        Intent in = new Intent( mContext, TagSoundDetailsActivity.class);
        in.putExtra("mTagSoundList", mTagSoundList);
        mContext.startActivity(in);
    }
}
