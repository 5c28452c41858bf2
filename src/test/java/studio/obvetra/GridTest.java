/*
 * Drives the grid screen against the stub feed. It checks that repeated loads give the same two
 * entries, that an entry without a video leaves the grid empty, that tapping a cell opens the
 * player at that video, and that the player's close button returns to the launcher.
 */
package studio.obvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

public class GridTest extends AppTestBase {

    private static MainActivity1 loadedGrid() throws Exception {
        final MainActivity1 main = startApp();
        // At least one laid-out child is needed, because tests click cells through getChildAt.
        idleUntil(() -> main.gvvideolist.getAdapter() != null && main.gvvideolist.getChildCount() > 0);
        return main;
    }

    @Test
    public void gridShowsTheFeedOnEveryLoad() throws Exception {
        // On the second launch the shared Glob lists must still hold two entries, so a load that
        // appended instead of refilling would fail here.
        for (int load = 0; load < 2; load++) {
            ListAdapter grid = loadedGrid().gvvideolist.getAdapter();
            assertEquals(2, grid.getCount());
            assertEquals(media("clip1.jpg"), Glob.arrayList.get(0).getImg());
            assertEquals(media("clip2.mp4"), Glob.arrayList.get(1).getFile());
            assertEquals(2, Glob.video_list.size());
        }
    }

    @Test
    public void entryWithoutVideoShowsNothing() throws Exception {
        File folder = Files.createTempDirectory("feed").toFile();
        // The only entry has an image but no video key.
        Files.write(new File(folder, "bad.json").toPath(), "{\"data\":[{\"img\":\"a.jpg\"}]}".getBytes());
        // A separate server serves just this folder, so the main stub server's feed is left
        // untouched.
        StubServer bad = new StubServer(folder);
        String feed = System.getProperty("obvetra.feed.url");
        System.setProperty("obvetra.feed.url", bad.url() + "/bad.json");
        try {
            final MainActivity1 main = startApp();
            // The app logs under the "app" tag when it rejects the feed, so any such entry means
            // the load has finished.
            idleUntil(() -> !ShadowLog.getLogsForTag("app").isEmpty());
            assertNull(main.gvvideolist.getAdapter());
        } finally {
            // Restored in finally so that later tests see the normal feed even if an assertion
            // fails.
            System.setProperty("obvetra.feed.url", feed);
        }
    }

    @Test
    public void tappingACellOpensThePlayerAtThatVideo() throws Exception {
        MainActivity1 main = loadedGrid();
        // Clicks the second cell, which is index 1 in the list.
        main.gvvideolist.getChildAt(1).performClick();
        final VideoPlayActivity player = next(main, VideoPlayActivity.class);
        final LinearLayoutManager rows = (LinearLayoutManager) player.videoplays.getLayoutManager();
        // The player opens at row 1 rather than scrolling there from row 0.
        idleUntil(() -> rows.findFirstVisibleItemPosition() == 1);
        // The first media that any player opened must be the tapped clip, not row 0's clip.
        assertEquals(DataSource.toDataSource(media("clip2.mp4")), openedMedia.get(0));
    }

    @Test
    public void playerCloseOpensTheLauncher() {
        // The player is built with no extras, so the close button must work without a start
        // position.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        player.imgClose.performClick();
        // Fails unless closing starts ad_StartingActivity.
        next(player, studio.obvetra.SplashExit.ad_StartingActivity.class);
    }
}
