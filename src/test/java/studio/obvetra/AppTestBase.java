/*
 * Test base class: every test class that extends it shares one stub server and one media-info
 * setup. Each test gets a fresh list of media addresses that players open, and helpers that pump
 * the main looper, follow started activities, and launch the app as Android would.
 */
package studio.obvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app's server settings at it before any app class
 * reads them; the MediaPlayer shadow knows every address, and records which ones are opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer SERVER;

    static {
        try {
            // Serves the files under stubs/media, relative to the working directory the tests run
            // in.
            SERVER = new StubServer(new File("stubs/media"));
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception. Wrapping it means a server
            // that fails to start makes every subclass fail to load.
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("obvetra.feed.url", SERVER.url() + StubServer.FEED_PATH);
        System.setProperty("obvetra.api.url", SERVER.url() + StubServer.API_PATH);
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    protected final List<DataSource> openedMedia = new ArrayList<>();

    @Before
    public void knowAllMedia() {
        // The shadow's provider is static, so it is set again before each test to point at the
        // current instance's list. Every address gets media info of (1000, 0): a 1000 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            openedMedia.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /** The stub server's address of a file in stubs/media. */
    public static String media(String name) {
        return SERVER.url() + "/media/" + name;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds with a 20 ms sleep each gives about ten seconds. The sleep lets work
        // on other threads, such as server replies, post back to the looper.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks the condition once more, so a condition that first holds after the last round
        // still passes.
        assertTrue("condition not met in time", condition.call());
    }

    /** Opens the activity that from has just started, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** As next, but hands back the controller that drives the activity's lifecycle. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        // Takes the next intent from the queue of started activities, so each started activity can
        // be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the app at its launcher, as Android does, and follows it to the grid screen. */
    public static MainActivity1 startApp() throws Exception {
        // Resolves the launcher from the manifest instead of naming a class, so a change of
        // launcher is picked up here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("studio.obvetra");
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Expects the launcher to start MainActivity1 directly.
        return next(launcher, MainActivity1.class);
    }
}
