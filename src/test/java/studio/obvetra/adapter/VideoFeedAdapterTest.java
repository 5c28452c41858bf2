/*
 * Tests VideoFeedAdapterTmpNew inside TagSoundDetailsActivity, opening the screen through
 * HelperUtils with VideoFeed items whose files live on the stub server. Tests read a row either as
 * laid out on screen or bound off screen, then check how the row shows an item, how it reports
 * list changes, how it plays and releases video, and how it counts views. They also check likes,
 * error toasts, the share permission flow, download and send, and ads. Server state persists
 * across tests, so each test that counts, likes or unlikes uses its own uniqueIdentifier.
 */
package studio.obvetra.adapter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import studio.obvetra.ApiClient.ApiClient;
import studio.obvetra.ApiInterface.ApiInterface;
import studio.obvetra.AppTestBase;
import studio.obvetra.Model.VideoFeed;
import studio.obvetra.R;
import studio.obvetra.TagSoundDetailsActivity;
import studio.obvetra.helper.HashTag;
import studio.obvetra.utils.HelperUtils;

public class VideoFeedAdapterTest extends AppTestBase {
    /**
     * Built on the same client the app uses, so the test can query the stub server after the app
     * has acted.
     */
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

    /**
     * With two likes by default, a like must show "3" and a later unlike "2".
     */
    private static VideoFeed video(String name) {
        VideoFeed video = new VideoFeed();
        video.file = media(name);
        video.likes = "2";
        video.comment = "15";
        video.share = "10";
        video.download = "0";
        video.username = "ttt";
        return video;
    }

    /**
     * Set by open(), so each test can drive the lifecycle of the screen it opened.
     */
    private ActivityController<TagSoundDetailsActivity> screenController;

    /** Opens the feed screen the way the app does, at the given position. */
    private TagSoundDetailsActivity open(int position, VideoFeed... videos) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The sixth argument, 8, arrives as the screen's from field, as the first test checks.
        HelperUtils.openTagSoundDetailActiivty(from, new ArrayList<>(Arrays.asList(videos)), position, 1, 1, 8, "", "");
        screenController = nextController(from, TagSoundDetailsActivity.class);
        TagSoundDetailsActivity screen = screenController.get();
        // Idling lets the list lay out and the first row start loading before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static VideoFeedAdapterTmpNew.SimplePlayerViewHolder row(TagSoundDetailsActivity screen, int position) {
        // Returns null for a position that is not laid out, so it fits only rows on screen.
        return (VideoFeedAdapterTmpNew.SimplePlayerViewHolder) screen.mContainer.findViewHolderForAdapterPosition(position);
    }

    /** A holder that is bound to the given position but not on screen. */
    private static VideoFeedAdapterTmpNew.SimplePlayerViewHolder bound(TagSoundDetailsActivity screen, int position) {
        // View type 0 is passed directly. The holder is never added to the list's layout, so
        // binding effects run without scrolling and without on-screen playback.
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder holder = screen.mVideoFeedAdapter.createViewHolder(screen.mContainer, 0);
        screen.mVideoFeedAdapter.bindViewHolder(holder, position);
        return holder;
    }

    private static int resourceOf(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource a drawable came from, so backgrounds are compared by
        // resource id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void listScreenOpensAtThePositionAndAnswersItsButtons() {
        TagSoundDetailsActivity screen = open(1, video("clip1.mp4"), video("clip2.mp4"));
        // Opening at position 1 must show the second row first.
        assertEquals(1, ((LinearLayoutManager) screen.mContainer.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(8, screen.from);
        screen.findViewById(R.id.btnRetry).performClick();
        // Retry must hide the network time-out layout.
        assertEquals(View.GONE, screen.layoutNetworkTimeOut.getVisibility());
        screen.findViewById(R.id.imgClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rowShowsTheVideosDetails() {
        VideoFeed liked = video("clip1.mp4");
        liked.likes = "1500";
        liked.username = "ana";
        liked.description = "fun #dance time";
        liked.mp3_name = "song A";
        liked.follow_flag = "1";
        liked.likeFlag = 1;
        VideoFeed other = video("clip2.mp4");
        other.follow_flag = "0";
        TagSoundDetailsActivity screen = open(0, liked, other);

        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = bound(screen, 0);
        // 1500 likes must show in compact form as "1.5K".
        assertEquals("1.5K", row.txtLikes.getText().toString());
        assertEquals("ana", row.txtUserName.getText().toString());
        SpannableString description = (SpannableString) row.txtDescription.getText();
        HashTag[] tags = description.getSpans(0, description.length(), HashTag.class);
        assertEquals(1, tags.length);
        // In "fun #dance time", exactly one span must cover "#dance" and nothing else.
        assertEquals("#dance", description.subSequence(description.getSpanStart(tags[0]), description.getSpanEnd(tags[0])).toString());
        assertEquals("song A", row.txtSong.getText().toString());
        // A follow_flag of "1" hides both the follow text and the add-friend icon.
        assertEquals(View.GONE, row.txtFollow.getVisibility());
        assertEquals(View.GONE, row.imgAddFriend.getVisibility());
        assertEquals(R.drawable.like_1, resourceOf(row.imgLike.getBackground()));

        // Rebinding the same holder to row 1 checks that every view is reset for the new item
        // instead of keeping row 0's state.
        screen.mVideoFeedAdapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.txtDescription.getVisibility());
        assertEquals(View.VISIBLE, row.txtFollow.getVisibility());
        assertEquals(View.VISIBLE, row.imgAddFriend.getVisibility());
        // Row 1 leaves likeFlag at its default, so it must show the unlike drawable.
        assertEquals(R.drawable.unlike_7, resourceOf(row.imgLike.getBackground()));
    }

    @Test
    public void refillingTheFeedReportsEachChangeAtItsPosition() {
        TagSoundDetailsActivity screen = open(0, video("clip1.mp4"), video("clip2.mp4"));
        final List<String> changes = new ArrayList<>();
        screen.mVideoFeedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("inserted " + start + "+" + count);
            }
        });
        // addAll on two items with a one-item list must report a removal of both rows, then one
        // insertion. A plain data-set-changed notice would record neither.
        screen.mVideoFeedAdapter.addAll(new ArrayList<>(Arrays.asList(video("clip2.mp4"))));
        assertEquals(Arrays.asList("removed 0+2", "inserted 0+1"), changes);
    }

    @Test
    public void visibleRowPlaysItsOwnVideoAndReleasesItWhenScrolledAwayOrClosed() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every player shadow that is created, so the end of the test can check they were
        // all released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Replaces the base provider for this test only: each clip lasts 1000 ms and takes 100 ms
        // to prepare.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            openedMedia.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 100);
        });
        TagSoundDetailsActivity screen = open(0, video("clip1.mp4"), video("clip2.mp4"));
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = row(screen, 0);
        // Only the first row's clip has been opened; the off-screen row has not started loading.
        assertEquals(Arrays.asList(DataSource.toDataSource(media("clip1.mp4"))), openedMedia);
        assertEquals(View.VISIBLE, row.progressBar.getVisibility());

        // 200 ms is more than the 100 ms preparation time, so the player is prepared and playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, row.progressBar.getVisibility());
        assertTrue(row.isPlaying());

        // A tap on the row toggles pause and shows the play/pause icon; a second tap resumes and
        // hides it.
        row.itemView.performClick();
        assertFalse(row.isPlaying());
        assertEquals(View.VISIBLE, row.icPlayPause.getVisibility());
        row.itemView.performClick();
        assertTrue(row.isPlaying());
        assertEquals(View.GONE, row.icPlayPause.getVisibility());

        screen.mContainer.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Scrolling away must release the first row's helper. The second clip is then the second
        // address opened.
        assertNull(row.helper);
        assertEquals(DataSource.toDataSource(media("clip2.mp4")), openedMedia.get(1));
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder second = row(screen, 1);
        assertTrue(second.isPlaying());

        screenController.pause().stop().destroy();
        assertFalse(second.isPlaying());
        // After the screen is destroyed, trimming memory must leave every created player in the
        // END state, the state a released player reaches.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void anotherUsersVideoIsCountedOnceBoundButNotTheUsersOwn() throws Exception {
        // Writes to the package-name "_preferences" file, which is the default SharedPreferences
        // file, so SaveSharedPreference reads "u1" as the signed-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).edit().putString("user_id", "u1").commit();
        VideoFeed own = video("clip1.mp4");
        own.uId = "u1";
        own.uniqueIdentifier = "j8-own";
        VideoFeed other = video("clip2.mp4");
        other.uId = "u2";
        other.uniqueIdentifier = "j8-other";
        TagSoundDetailsActivity screen = open(0, own, other);
        // Binding row 1 off screen is enough to make the app count a view of another user's video.
        bound(screen, 1);
        idleUntil(() -> ShadowLog.getLogsForTag("Tag").stream().anyMatch(log -> log.msg.equals("View counted")));
        // The test's own call counts once more. "2" shows the app counted j8-other once, and "1"
        // shows row 0, the user's own video, was never counted even though it was on screen.
        assertEquals("2", api.view_count("u2", "j8-other").execute().body().count);
        assertEquals("1", api.view_count("u1", "j8-own").execute().body().count);
    }

    @Test
    public void likeAndUnlikeGoThroughTheServer() throws Exception {
        final VideoFeed video = video("clip1.mp4");
        video.uniqueIdentifier = "j9";
        TagSoundDetailsActivity screen = open(0, video);
        VideoFeedAdapterTmpNew adapter = screen.mVideoFeedAdapter;
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = row(screen, 0);

        // With the default likeStatus this sends a like. The count goes from 2 to 3 and the row
        // shows like_1 once the server answers.
        adapter.likeIfNetworkAvailable(row, video, 0);
        idleUntil(() -> video.getLikeFlag() == 1);
        assertEquals("3", row.txtLikes.getText().toString());
        assertEquals(R.drawable.like_1, resourceOf(row.imgLike.getBackground()));
        // The follow-up add_likes call on j9 expects status "0" from the stub server after the
        // app's like.
        assertEquals("0", api.add_likes("", "", "j9").execute().body().status);

        // Setting likeStatus to 1 selects an unlike, which takes the count back from 3 to 2.
        adapter.likeStatus = 1;
        adapter.likeIfNetworkAvailable(row, video, 0);
        idleUntil(() -> video.getLikeFlag() == 0);
        assertEquals("2", row.txtLikes.getText().toString());
        assertEquals(R.drawable.unlike_7, resourceOf(row.imgLike.getBackground()));
        assertEquals("0", api.add_unlikes("", "", "j9").execute().body().status);

        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        // With no active network, the like chosen by likeStatus 0 must not be sent at all.
        shadowOf(network).setActiveNetworkInfo(null);
        adapter.likeStatus = 0;
        adapter.likeIfNetworkAvailable(row, video, 0);
        // Waits so that any request that was sent would have time to post back before the looper
        // idles.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at 2 and the server's unlike reply for j9 is unchanged, which shows
        // nothing reached the server.
        assertEquals("2", video.getLikes());
        assertEquals("0", api.add_unlikes("", "", "j9").execute().body().status);
    }

    @Test
    public void likeButtonLikesItsOwnRowThroughTheServer() throws Exception {
        final VideoFeed first = video("clip1.mp4");
        first.uniqueIdentifier = "j10-1";
        final VideoFeed second = video("clip2.mp4");
        second.uniqueIdentifier = "j10-2";
        TagSoundDetailsActivity screen = open(0, first, second);
        row(screen, 0).imgLike.performClick();
        // The row shows the like drawable at once, before the server replies.
        assertEquals(R.drawable.like_1, resourceOf(row(screen, 0).imgLike.getBackground()));
        idleUntil(() -> first.getLikeFlag() == 1);

        screen.mContainer.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking row 1's button must like the second item, not the first, so each holder's
        // listener is tied to its own row.
        row(screen, 1).imgLike.performClick();
        assertEquals(R.drawable.like_1, resourceOf(row(screen, 1).imgLike.getBackground()));
        idleUntil(() -> second.getLikeFlag() == 1);
        assertEquals("0", api.add_likes("", "", "j10-2").execute().body().status);
    }

    @Test
    public void buttonsWithoutAServerPartSayServerError() {
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = row(open(0, video("clip1.mp4")), 0);
        String error = RuntimeEnvironment.getApplication().getString(R.string.msg_server_error);
        for (View button : Arrays.asList(row.layoutSongsArt, row.layoutSong, row.layoutReport, row.layoutComments,
                row.layoutProfile, row.txtUserName, row.txtFollow, row.lout_earning)) {
            // Cleared before each click, so the assertion sees that button's toast and not the
            // previous one.
            ShadowToast.reset();
            button.performClick();
            assertEquals(error, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareAsksForStorageAndExplainsADenial() {
        TagSoundDetailsActivity screen = open(0, video("clip1.mp4"));
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = row(screen, 0);
        row.layoutShare.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Request code 253 asks for write and read external storage together.
        assertEquals(253, asked.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, asked.requestedPermissions);

        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        // Denying both, while a rationale is due for write, must show a dialog. Its positive
        // button must start a new request with the same code.
        screen.onRequestPermissionsResult(253, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        ShadowActivity.PermissionsRequest again = shadowOf(screen).getLastRequestedPermission();
        assertNotSame(asked, again);
        assertEquals(253, again.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // Once both permissions are granted, share pauses the playing row and then reports a
        // server error.
        assertTrue(row.isPlaying());
        row.layoutShare.performClick();
        assertFalse(row.isPlaying());
        assertEquals(screen.getString(R.string.msg_server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheRowsVideoAndSendShareIt() throws Exception {
        // finalpath is static and outlives each test, so it is cleared first.
        VideoFeedAdapterTmpNew.finalpath = null;
        // missing.mp4 does not exist in stubs/media, so downloading row 2 fails.
        TagSoundDetailsActivity screen = open(0, video("clip2.mp4"), video("clip1.mp4"), video("missing.mp4"));
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder other = bound(screen, 1);
        VideoFeedAdapterTmpNew.SimplePlayerViewHolder row = row(screen, 0);
        row.layoutShare2.performClick();
        // Send is refused until this row's video has been downloaded.
        assertEquals("Please Download Video", ShadowToast.getTextOfLatestToast());

        row.layoutShare1.performClick();
        idleUntil(() -> "Download Successfully".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(VideoFeedAdapterTmpNew.finalpath);
        // The saved file must match the served clip2.mp4 byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/media/clip2.mp4").toPath()), Files.readAllBytes(saved.toPath()));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        // After a successful download the app broadcasts a media scan for the saved file and
        // dismisses its dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        row.layoutShare2.performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // The send intent shares the saved file through the app's content provider, not as a file
        // URI.
        assertTrue(stream.toString().startsWith("content://studio.obvetra.provider/"));
        // Row 1 was never downloaded, so its send still asks for a download even though finalpath
        // is set.
        other.layoutShare2.performClick();
        assertEquals("Please Download Video", ShadowToast.getTextOfLatestToast());

        bound(screen, 2).layoutShare1.performClick();
        idleUntil(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download toasts "Download Failed" and leaves finalpath at the earlier saved
        // file.
        assertEquals(saved.getPath(), VideoFeedAdapterTmpNew.finalpath);
    }

    @Test
    public void everySixthRowShowsAnAd() {
        VideoFeed[] videos = new VideoFeed[7];
        Arrays.fill(videos, video("clip1.mp4"));
        TagSoundDetailsActivity screen = open(0, videos);
        // The log is cleared after opening, so only the two binds below are counted.
        ShadowLog.reset();
        bound(screen, 5);
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        bound(screen, 6);
        // Binding position 5 logs nothing under the ad tag, while binding position 6 logs exactly
        // one entry.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
