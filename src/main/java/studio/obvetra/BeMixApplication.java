/*
 * Application subclass that installs MultiDex, publishes itself through static fields, preloads
 * the loading-animation frames into a shared bitmap list and builds a looping Toro player config.
 * Activities report resume and pause through the static visibility methods. onTrimMemory releases
 * Toro's player resources once the process reaches background trim levels.
 */
package studio.obvetra;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.multidex.MultiDex;

import im.ene.toro.exoplayer.Config;
import im.ene.toro.exoplayer.MediaSourceBuilder;
import im.ene.toro.exoplayer.ToroExo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BeMixApplication extends Application {

    public static BeMixApplication gContext;
    public static int GENERAL_TRACKER;
    /**
     * Filled in onCreate in frame order. A frame that fails to open is skipped, so later indexes
     * shift and the list can hold fewer than 186 entries; a null from decodeStream is still added.
     */
    public static ArrayList<Bitmap> mLoadingList = new ArrayList<>();
    public static int mPosition = -1;
    public static Config config;
    private static BeMixApplication singleton;
    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    /**
     * 1024 × 1024 × 2 = 2,097,152.
     */
    private long cacheFile = 1024 * 1024 * 2;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
        // Set here, before onCreate runs, so gContext is already usable when onCreate reads the
        // assets through it.
        gContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        singleton = this;

        AssetManager assetManager = gContext.getAssets();
        // Preload the loading animation frames from assets
        for (int i = 0; i < 186; i++) {
            InputStream inputStream;
            try {
                inputStream = assetManager.open("logo/icon_anim_" + i + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                mLoadingList.add(bitmap);
                inputStream.close();
            } catch (IOException e) {
            }
        }

        // Looping media sources make each clip start over when it ends; the built config is kept
        // in the static field for players to share.
        config = ToroExo.with(this)
                .getDefaultConfig()
                .newBuilder()
                .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
                .build();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_BACKGROUND and every higher level, such as TRIM_MEMORY_COMPLETE, trigger the
        // cleanup.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            ToroExo.with(this).cleanUp();
        }
    }

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

}
