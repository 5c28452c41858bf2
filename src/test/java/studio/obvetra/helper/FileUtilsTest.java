/*
 * Checks that FileUtils.ApplyFormat keeps counts below 1000 as plain digits and shortens thousands
 * and millions with a suffix, with no decimal when the fraction is zero.
 */
package studio.obvetra.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void countsBelowAThousandStayAndLargerOnesGetASuffix() {
        assertEquals("999", FileUtils.ApplyFormat(999));
        assertEquals("1K", FileUtils.ApplyFormat(1000));
        assertEquals("1.5K", FileUtils.ApplyFormat(1500));
        assertEquals("2M", FileUtils.ApplyFormat(2000000L));
    }
}
