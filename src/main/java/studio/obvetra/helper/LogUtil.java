/*
 * Static wrappers over android.util.Log at the error, info, debug and warn levels. Each one writes
 * only while the shared flag isEnableLog is true.
 */
package studio.obvetra.helper;

import android.util.Log;

public class LogUtil {
    /**
     * Process-wide switch that is read on every call and starts out false.
     */
    public static boolean isEnableLog=false;
    public static void error(String title,String msg){
        if (isEnableLog) {
            Log.e(title, msg);
        }
    }
    public static void info(String title,String msg){
        if (isEnableLog) {
            Log.i(title, msg);
        }
    }
    public static void debug(String title,String msg){
        if (isEnableLog) {
            Log.d(title, msg);
        }
    }
    public static void warn(String title,String msg){
        if (isEnableLog) {
            Log.w(title, msg);
        }
    }
}
