/*
 * Uses the same launch path as the tests, then lists each grid cell's thumbnail and video address.
 */
package studio.obvetra;

import android.widget.ListAdapter;

import org.junit.Test;

/**
 * Not a test: the README's run command. Starts the app at its launcher against the stub server
 * and prints what its first screen shows.
 */
public class AppRun extends AppTestBase {

    @Test
    public void run() throws Exception {
        final MainActivity1 main = startApp();
        // The adapter exists only after the feed arrives from the stub server, so the looper is
        // pumped until it does.
        idleUntil(() -> main.gvvideolist.getAdapter() != null);
        ListAdapter grid = main.gvvideolist.getAdapter();
        System.out.println("First screen: " + main.getClass().getSimpleName() + " shows " + grid.getCount() + " thumbnails");
        for (int i = 0; i < grid.getCount(); i++) {
            // Reads Glob.arrayList by cell index, so the grid's count and this list are expected
            // to line up.
            System.out.println("  " + (i + 1) + ". " + Glob.arrayList.get(i).getImg() + "  plays " + Glob.arrayList.get(i).getFile());
        }
    }
}
