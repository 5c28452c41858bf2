/*
 * Vertical, one-video-per-screen player over the shared Glob.arrayList, opened at the grid
 * position passed as mPosition. onCreate wires the close button, a Toro Container with a
 * PagerSnapHelper and VideoFeedAdapterTmpNew. It then attaches the same paging scroll logic as
 * TagSoundDetailsActivity, driven by that class's static isLoading, isLastPage and TOTAL_PAGE. The
 * list is assigned and added after the listener is registered; the listener only touches it when
 * it fires later.
 */
package studio.obvetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import im.ene.toro.widget.Container;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;
import studio.obvetra.SplashExit.ad_StartingActivity;
import studio.obvetra.adapter.VideoFeedAdapterTmpNew;
import studio.obvetra.helper.LogUtil;

public class VideoPlayActivity extends AppCompatActivity {

    /**
     * This activity's own static flag. The scroll listener reads and writes
     * TagSoundDetailsActivity.isLastPage instead, and only the From reset below touches this one.
     */
    public static boolean isLastPage = false;
    public int indexPage = 1;
    /**
     * Not read from the intent here, so it keeps 0 unless another class sets this public field,
     * and the reset below runs only in that case.
     */
    public int from = 0;
    ImageView imgClose;
    Uri getvideo;
    Uri getimage;
    Container videoplays;
    public int pos;
    public int mPosition;
    public ArrayList<VideoFeed> mTagSoundList;
    ArrayList<VideoMoreAdapter> list;
    public VideoFeedAdapterTmpNew mVideoFeedAdapter;
    public Container mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mPosition = getIntent().getIntExtra("mPosition", 0);


        imgClose = findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts ad_StartingActivity on top without finishing this one, so this activity
                // stays in the back stack.
                Intent intent = new Intent(VideoPlayActivity.this, ad_StartingActivity.class);
                startActivity(intent);
            }
        });

        videoplays = findViewById(R.id.videoplays);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        videoplays.setLayoutManager(linearLayoutManager);
        mVideoFeedAdapter = new VideoFeedAdapterTmpNew(this);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(videoplays);
        videoplays.setAdapter(mVideoFeedAdapter);
        videoplays.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // Writes the shared flag in TagSoundDetailsActivity from this activity's own
                // indexPage. For example, indexPage 3 with TOTAL_PAGE 3 marks the last page, and
                // the listener returns.
                TagSoundDetailsActivity.isLastPage = indexPage >= TagSoundDetailsActivity.TOTAL_PAGE;

                LogUtil.warn("VideoPostFeed", "OnSCrolled : " + visibleItemCount + "\t\t" + totalItemCount + "\t\t" + firstVisibleItemPosition + "\t\tisLoading : " + TagSoundDetailsActivity.isLoading + "\t\tisLastPage: " + TagSoundDetailsActivity.isLastPage);

                if (TagSoundDetailsActivity.isLoading || TagSoundDetailsActivity.isLastPage)
                    return;

                LogUtil.warn("VideoPostFeed", "In......................... 1\tLast  ===>>>>" + lastVisiblePosition);

                // Same arithmetic as TagSoundDetailsActivity: 10 items without the loading row
                // become 9, and paging fires once the last fully visible position reaches 6.
                if (mVideoFeedAdapter.isLoadingAdded())
                    totalItemCount -= 2;
                else
                    totalItemCount--;

                LogUtil.warn("VideoPostFeedsScroll", "findLastCompletelyVisibleItemPosition	>=	mTotalItemCount	&&	firstVisibleItemPosition	>=	0");
                LogUtil.warn("VideoPostFeedsScroll", lastVisiblePosition + "	>=	" + totalItemCount + "	&&	" + firstVisibleItemPosition + "	>=	0");

                if (lastVisiblePosition >= (totalItemCount - 3) && firstVisibleItemPosition >= 0) {
                    LogUtil.error("VideoPostFeed", "In......................... 2 ");
                    // Raising the shared flag also stops TagSoundDetailsActivity's listener from
                    // paging while it stays true.
                    TagSoundDetailsActivity.isLoading = true;
                    indexPage++;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // mTagSoundList is Glob.arrayList itself, so this clear, one second
                            // later, empties the app-wide list that MainActivity1 filled.
                            mTagSoundList.clear();
                        }
                    }, 1000);
                }
            }
        });

        if (from == 7 || from == 8) {
            indexPage = 1;
            isLastPage = false;
            LogUtil.error("VideoPostFeed", "indexPage :" + indexPage);
        }

        // Assigns the global list by reference, so both names point to one list object.
        mTagSoundList = Glob.arrayList;

        mVideoFeedAdapter.addAll(mTagSoundList);

        // mPosition is the tapped grid cell, 0 when absent. This runs after addAll, so the
        // position exists.
        videoplays.scrollToPosition(mPosition);
    }
}
