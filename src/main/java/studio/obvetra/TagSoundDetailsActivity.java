/*
 * Full-screen vertical pager of videos passed in through the Intent. onCreate reads the VideoFeed
 * list, the start position and a From code. InitRecycleView then wires a Toro Container with a
 * PagerSnapHelper, fills VideoFeedAdapterTmpNew and jumps to the start item. A scroll listener
 * decides when a further page is due, sharing the static isLoading, isLastPage and TOTAL_PAGE with
 * VideoPlayActivity. The activity also handles retry and close taps and storage-permission results
 * for request code 253, and it reports resume and pause to BeMixApplication.
 */
package studio.obvetra;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import im.ene.toro.widget.Container;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;
import studio.obvetra.adapter.VideoFeedAdapterTmpNew;
import studio.obvetra.helper.LogUtil;
import studio.obvetra.helper.TinyDB;
import studio.obvetra.utils.DialogAlertConfirm;

public class TagSoundDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so the value outlives any one instance and is also read and set by
     * VideoPlayActivity's scroll listener. While it is true, both listeners return early.
     */
    public static boolean isLoading = false;
    public static boolean isLastPage = false;
    /**
     * The page count that the scroll listener compares with indexPage; it keeps the int default 0
     * until something assigns it.
     */
    public static int TOTAL_PAGE;
    public Dialog mLoadingDialog;
    public LinearLayout layoutNetworkTimeOut;
    public ArrayList<VideoFeed> mTagSoundList;
    public Container mContainer;
    public VideoFeedAdapterTmpNew mVideoFeedAdapter;
    public int indexPage = 1;
    public int from = 0;
    public int mPosition;
    private TinyDB mTinyDb;
    private String mSongId;
    private String userId = "";
    private ImageView imgClose;
    private AppCompatButton btnRetry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tag_sound_details);

        mTinyDb = new TinyDB(this);
        // The extra is required: without it the cast yields null and the size log below throws
        // NullPointerException.
        mTagSoundList = (ArrayList<VideoFeed>) getIntent().getSerializableExtra("mTagSoundList");
        LogUtil.warn("mTagSoundListDetails", "mTagSoundList : " + mTagSoundList.size());
        mPosition = getIntent().getIntExtra("mPosition", 0);
        // From defaults to 0. Values 7 and 8 reset paging in InitRecycleView.
        from = getIntent().getIntExtra("From", 0);

        InitRecycleView();
    }

    private void InitRecycleView() {
        layoutNetworkTimeOut = bindViews(R.id.layoutNetworkTimeOut);
        btnRetry = bindViews(R.id.btnRetry);
        imgClose = bindViews(R.id.imgClose);
        btnRetry.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        mContainer = bindViews(R.id.player_container);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContainer.setLayoutManager(linearLayoutManager);
        mVideoFeedAdapter = new VideoFeedAdapterTmpNew(this);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mContainer);
        mContainer.setAdapter(mVideoFeedAdapter);
        mContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // Recomputed on every scroll. Paging stays open only while indexPage is below
                // TOTAL_PAGE: indexPage 2 with TOTAL_PAGE 5 gives false, while indexPage 1 with
                // TOTAL_PAGE 0 gives true.
                isLastPage = indexPage >= TOTAL_PAGE;

                LogUtil.warn("VideoPostFeed", "OnSCrolled : " + visibleItemCount + "\t\t" + totalItemCount + "\t\t" + firstVisibleItemPosition + "\t\tisLoading : " + isLoading + "\t\tisLastPage: " + isLastPage);

                if (isLoading || isLastPage)
                    return;

                LogUtil.warn("VideoPostFeed", "In......................... 1\tLast  ===>>>>" + lastVisiblePosition);

                // The item count drops by two when the adapter reports isLoadingAdded and by one
                // otherwise. For example, 10 items without it become 9.
                if (mVideoFeedAdapter.isLoadingAdded())
                    totalItemCount -= 2;
                else
                    totalItemCount--;

                LogUtil.warn("VideoPostFeedsScroll", "findLastCompletelyVisibleItemPosition	>=	mTotalItemCount	&&	firstVisibleItemPosition	>=	0");
                LogUtil.warn("VideoPostFeedsScroll", lastVisiblePosition + "	>=	" + totalItemCount + "	&&	" + firstVisibleItemPosition + "	>=	0");

                // Fires within three positions of that adjusted count: with 9, it fires once the
                // last fully visible position reaches 6. firstVisibleItemPosition is -1 when
                // nothing is laid out, which keeps an empty list from firing.
                if (lastVisiblePosition >= (totalItemCount - 3) && firstVisibleItemPosition >= 0) {
                    LogUtil.error("VideoPostFeed", "In......................... 2 ");
                    // isLoading is raised before the delayed task, so later scroll events return
                    // early instead of advancing indexPage again.
                    isLoading = true;
                    indexPage++;

                    // One second later the intent-supplied list is cleared. The Handler binds to
                    // the looper of the thread running the listener.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTagSoundList.clear();
                        }
                    }, 1000);
                }
            }
        });

        // For From 7 or 8, paging restarts at page 1 and the shared last-page flag is cleared
        // before the list is shown.
        if (from == 7 || from == 8) {
            indexPage = 1;
            isLastPage = false;
            LogUtil.error("VideoPostFeed", "indexPage :" + indexPage);
        }

        mVideoFeedAdapter.addAll(mTagSoundList);

        mContainer.scrollToPosition(mPosition);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (from == 8) {
            finish();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry only hides the time-out layout; this handler requests nothing again.
        if (id == R.id.btnRetry) {
            layoutNetworkTimeOut.setVisibility(View.GONE);
        } else if (id == R.id.imgClose) {
            onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 253 is the request code that showMessageOKCancel uses. Results arrive in the order
        // requested there: write storage at index 0, read storage at index 1.
        if (requestCode == 253) {
            if (grantResults.length > 0) {
                boolean writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (readGranted && writeGranted) {
                    LogUtil.warn("Permission", "Permission Granted, Now you can access Read State Permission Data.");
                } else {
                    LogUtil.error("Permission", "Permission Denied, You cannot access Read State Permission Data.");

                    // shouldShowRequestPermissionRationale is true only when the user denied
                    // without choosing not to be asked again, so the explanation dialog appears
                    // only in that case. It is an API 23 method, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showMessageOKCancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Its positive button asks for both storage permissions again with code 253, which feeds back
     * into onRequestPermissionsResult; the negative button does nothing.
     */
    private void showMessageOKCancel() {
        DialogAlertConfirm dialogAlertConfirm = new DialogAlertConfirm(this, getString(R.string.allow_permission_download), getString(R.string.cancel), getString(R.string.ok), new DialogAlertConfirm.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            253);
                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialogAlertConfirm.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps BeMixApplication.isActivityVisible() in step with this screen; onPause clears the
        // flag again.
        BeMixApplication.activityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        BeMixApplication.activityPaused();
    }
}
