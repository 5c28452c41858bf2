/*
 * Turns a count into short text for display, scaling by powers of 1000 and adding one suffix
 * letter.
 */
package studio.obvetra.helper;

import java.text.DecimalFormat;

public class FileUtils {

    /**
     * Compact count: 999 stays "999", 1500 gives "1.5K", 2000000 gives "2M".
     */
    public static String ApplyFormat(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        // Example: for 1500, log(1500)/log(1000) is about 1.06, so exp is 1; 1500/1000 formats as
        // "1.5" and charAt(0) adds "K".
        int exp = (int) (Math.log(count) / Math.log(1000));
        return new DecimalFormat("0.#").format(count / Math.pow(1000, exp)) + "KMBTPE".charAt(exp - 1);
    }
}
