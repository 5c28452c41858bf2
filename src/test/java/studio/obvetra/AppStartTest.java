/*
 * Checks that the manifest's Application class is BeMixApplication and that launching reaches the
 * grid view. It also checks that the application has its static loading list and config ready, and
 * that its visibility flag follows the tag-sound screen through resume and pause.
 */
package studio.obvetra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;
import studio.obvetra.utils.HelperUtils;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensTheGrid() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BeMixApplication);
        MainActivity1 main = startApp();
        assertNotNull(main.findViewById(R.id.gvvideos));
    }

    @Test
    public void applicationPreloadsFramesAndTracksVisibleScreens() {
        assertNotNull(BeMixApplication.mLoadingList.get(0));
        assertNotNull(BeMixApplication.config);

        // A bare Activity serves only as the caller whose next started intent is captured.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HelperUtils.openTagSoundDetailActiivty(from, new ArrayList<VideoFeed>(), 0, 1, 1, 0, "", "");
        // The screen is built from the exact intent the helper started, so its extras are the ones
        // the app would send.
        ActivityController<TagSoundDetailsActivity> screen = Robolectric.buildActivity(TagSoundDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        // setup() runs the screen up to resumed, which must mark an activity visible. pause() must
        // clear that flag again.
        assertTrue(BeMixApplication.isActivityVisible());
        screen.pause();
        assertFalse(BeMixApplication.isActivityVisible());
    }
}
