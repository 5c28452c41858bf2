/*
 * Binds a list of VideoFeed posts to RecyclerView rows, and each row's holder is a Toro player
 * that plays its video through a LoopingPlayerHelper when the Toro Container asks it to.
 * onBindViewHolder fills the counts, follow controls, avatar, description and like icon from the
 * post and attaches click listeners, most of which only show a server-error toast. A like tap sets
 * the shared likeStatus field, then goes through likeIfNetworkAvailable to VideoLikedRequest,
 * whose Retrofit callback updates the row's views and the VideoFeed object itself. A row's
 * download button opens a progress dialog and starts ProgressBack, which runs DownloadFromUrl off
 * the main thread; a finished transfer is recorded in static fields that the share button checks.
 * Binding a post owned by another user also reports a view through loadViewCount.
 */
package studio.obvetra.adapter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.http.util.ByteArrayBuffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import studio.obvetra.ApiClient.ApiClient;
import studio.obvetra.ApiInterface.ApiInterface;
import studio.obvetra.Model.AllCommentList;
import studio.obvetra.Model.MainModel;
import studio.obvetra.Model.ResponseAddLike;
import studio.obvetra.Model.VideoFeed;
import studio.obvetra.Model.ViewResponse;
import studio.obvetra.R;
import studio.obvetra.SharedPref.SaveSharedPreference;
import studio.obvetra.helper.FileUtils;
import studio.obvetra.helper.HashTag;
import studio.obvetra.helper.LogUtil;
import studio.obvetra.helper.TinyDB;
import studio.obvetra.helper.Utility;
import studio.obvetra.utils.HelperUtils;
import studio.obvetra.view.CircleImageView;
import studio.obvetra.view.SymmetricProgressBar;

/**
 * Every view type uses SimplePlayerViewHolder, so the holders the RecyclerView recycles are the
 * same objects the Toro Container plays, pauses and releases.
 */
public class VideoFeedAdapterTmpNew extends RecyclerView.Adapter<VideoFeedAdapterTmpNew.SimplePlayerViewHolder>
{

    /**
     * getItemViewType returns VIEW_TYPE_LOADING only for the last position while isLoadingAdded is
     * true. onCreateViewHolder builds a holder only for VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    public Activity mActivity;
    public ArrayList<VideoFeed> mVideoFeedList;

    public RecyclerView rvCommentsList;

    public LinearLayout layoutNetworkTimeOut;


    public Dialog mDialog;
    private Dialog customDialog;

    public AppCompatEditText edComments;

    public boolean isDialogOpen = false;
    /**
     * One value shared by all rows. The like listener copies the tapped post's like flag into it
     * right before it calls likeIfNetworkAvailable, which passes it on: 0 sends a like and any
     * other value sends an unlike.
     */
    int likeStatus = 0;
    private boolean isLoadingAdded = false;
    private AppCompatButton btnRetry;
    private AVLoadingIndicatorView avi;





    private String[] mUrl = {
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/sohnea/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/photo/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/multiplepuzzle/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/slowmotion/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/kyabaat/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/koka/sample.mp4",
                      "http://cdn.example/videos/video/1552040625.mp4",
                      "https://media.example/clips/chokidar/sample.mp4",
                      "https://media.example/clips/puzzle/sample.mp4"
                      };
    /**
     * These paging fields are static, so every adapter instance reads and writes the same values.
     */
    public static int TOTAL_PAGE;
    public int downloadId = 0;
    public static String mChangeStatus = "";

    public int indexPage = 1;
    public static boolean isLoading;
    public static boolean isLastPage = false;



    /**
     * Holds the comment-count view of the row whose comments or report area was tapped last. A
     * later tap on another row replaces it.
     */
    public AppCompatTextView tmpTxtComments;

    /**
     * Holds the txtDownload view of the row whose share area was tapped last, provided the storage
     * permissions were already granted.
     */
    public AppCompatTextView tmpTxtDownloadCount;

    public AppCompatTextView txtNoComments;

    public TinyDB mTinyDb;
    public ArrayList<AllCommentList> mCommentList = new ArrayList<>();

    /**
     * After a like tap this holds the opposite of the icon that was just drawn. A post with flag 0
     * draws like_1 and leaves it false; a post with flag 1 draws unlike_7 and leaves it true.
     */
    boolean clicked;


 Intent shareIntent;



    /**
     * The list starts empty and is filled through add or addAll. The same activity serves as the
     * context for TinyDB, permission checks, Glide and dialogs.
     */
    public VideoFeedAdapterTmpNew(Activity mActivity)
    {
        this.mActivity = mActivity;
        mVideoFeedList = new ArrayList<>();
        mTinyDb = new TinyDB(mActivity);
    }



    @Override
    public int getItemViewType(int position)
    {
        // Example: with 5 posts and isLoadingAdded true, position 4 reports VIEW_TYPE_LOADING and
        // positions 0 to 3 report VIEW_TYPE_ITEM.
        return (position == mVideoFeedList.size() - 1 && isLoadingAdded) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    @Override
    public SimplePlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType)
        {
            case VIEW_TYPE_ITEM:
                return getViewHolder(parent, inflater);
        }
        // Any view type other than VIEW_TYPE_ITEM reaches this line and gets a null holder.
        return null;
    }


    @Override
    public void onBindViewHolder(final SimplePlayerViewHolder simplePlayerViewHolder, final int position)
    {
        if (getItemViewType(position) == VIEW_TYPE_ITEM)
        {
            // Binding position 6, 12, 18 and so on shows a StartAppAd ad, but position 0 never
            // does. The check runs on every bind, so scrolling back to one of these rows rebinds
            // it and calls showAd again.
            if(position!=0 && position%6 == 0){
                StartAppAd.showAd(mActivity);
            }

            final VideoFeed mVideoFeed = mVideoFeedList.get(position);
            // Only stores the uri in this row's holder. The player reads it when initialize()
            // creates a helper.
            simplePlayerViewHolder.bind(Uri.parse(mVideoFeed.getFile()));
            // The counts arrive as strings. Integer.parseInt throws NumberFormatException on null
            // or non-numeric text, and that ends the bind at this point.
            int likeCount = Integer.parseInt(mVideoFeed.getLikes());
            int commentCount = Integer.parseInt(mVideoFeed.getComment());
            int shareCount = Integer.parseInt(mVideoFeed.getShare());
            int downloadCount = Integer.parseInt(mVideoFeed.getDownload());

            simplePlayerViewHolder.txtLikes.setText(FileUtils.ApplyFormat(likeCount));
            simplePlayerViewHolder.txtComments.setText(FileUtils.ApplyFormat(commentCount));

            simplePlayerViewHolder.txtShare.setText(FileUtils.ApplyFormat(shareCount));

            simplePlayerViewHolder.downloadtxt.setText(FileUtils.ApplyFormat(downloadCount));

            simplePlayerViewHolder.txtUserName.setText(mVideoFeed.getUsername());
            String FollowFlag = mVideoFeed.getFollow_flag();

            // A view is reported only for posts whose uId differs from the stored user id. A null
            // uId passes this test because equals(null) is false, and the inner check then skips
            // it.
            if (!SaveSharedPreference.getUserid(mActivity).equals(mVideoFeed.uId))
            {
                if (mVideoFeed.uId != null)
                {
                    loadViewCount(mActivity, mVideoFeed, mVideoFeed.uId, mVideoFeed.uniqueIdentifier);
                }
            }

            // A null flag and the flag "1" both hide the follow text and add-friend icon. Any
            // other value, such as "0", shows both.
            if (FollowFlag == null)
            {
                simplePlayerViewHolder.txtFollow.setVisibility(View.GONE);
                simplePlayerViewHolder.imgAddFriend.setVisibility(View.GONE);
            }
            else if (FollowFlag.equals("1"))
            {
                simplePlayerViewHolder.txtFollow.setVisibility(View.GONE);

                simplePlayerViewHolder.imgAddFriend.setVisibility(View.GONE);
            }
            else
            {
                simplePlayerViewHolder.txtFollow.setVisibility(View.VISIBLE);
                simplePlayerViewHolder.imgAddFriend.setVisibility(View.VISIBLE);
            }

            MainModel mainModel = new MainModel();
            // The avatar URL is Utility.IMAGE_URL followed by the post's profile path. Glide loads
            // it into the round image view and handles the async fetch.
            Glide.with(mActivity).load(Utility.IMAGE_URL+mVideoFeed.getProfile()).into(simplePlayerViewHolder.iv_profile);

            Log.e("Tag", "Profile===" +mainModel.iMAGEURL+ mVideoFeed.getProfile());


            // Set Descripotion
            String description = mVideoFeed.description;
            if (description != null && !description.isEmpty())
            {
                simplePlayerViewHolder.txtDescription.setVisibility(View.VISIBLE);
                description = StringEscapeUtils.unescapeJava(description);
                Spanned mSpanndedText = HashTag.SetText(mActivity, description);
                simplePlayerViewHolder.txtDescription.setText(mSpanndedText);
            }
            else
            {
                simplePlayerViewHolder.txtDescription.setVisibility(View.GONE);
            }

            simplePlayerViewHolder.txtSong.setText(mVideoFeed.getMp3_name());


            /**
             * Check Like_Unlike Status
             */
            if (mVideoFeed.getLikeFlag() == 1)
            {
                simplePlayerViewHolder.imgLike.setBackgroundResource(R.drawable.like_1);

            }
            else
            {
                simplePlayerViewHolder.imgLike.setBackgroundResource(R.drawable.unlike_7);

            }

            /**
             * On Click Listener
             */

          simplePlayerViewHolder.layoutSongsArt.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Toast.makeText(mActivity, R.string.msg_server_error, Toast.LENGTH_SHORT).show();
              }
          });

            simplePlayerViewHolder.layoutSong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mActivity, R.string.msg_server_error, Toast.LENGTH_SHORT).show();

                }
            });

            simplePlayerViewHolder.layoutReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();

                    // The row's comment view is kept in an adapter field, so only the most
                    // recently tapped row is remembered.
                    tmpTxtComments = simplePlayerViewHolder.txtComments;
                }
            });


            simplePlayerViewHolder.layoutComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While isDialogOpen is true, taps on the comments area do nothing.
                    if (!isDialogOpen)
                    {
                        tmpTxtComments = simplePlayerViewHolder.txtComments;


                        Toast.makeText(mActivity, R.string.msg_server_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            simplePlayerViewHolder.imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon and the request follow this row's own like state.
                    clicked = mVideoFeed.getLikeFlag() == 0;
                    if (clicked) {
                        simplePlayerViewHolder.imgLike.setBackgroundResource(R.drawable.like_1);

                        clicked = false;
                    } else {
                        clicked = true;
                        simplePlayerViewHolder.imgLike.setBackgroundResource(R.drawable.unlike_7);
                    }
                    likeStatus = mVideoFeed.getLikeFlag();
                    // getAdapterPosition gives the row's current position, which VideoLikedRequest
                    // later uses to write the post back into mVideoFeedList.
                    likeIfNetworkAvailable(simplePlayerViewHolder, mVideoFeed, simplePlayerViewHolder.getAdapterPosition());
                }
            });

            simplePlayerViewHolder.layoutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both storage permissions must already be granted. Then playback pauses
                    // before the toast. Otherwise the system prompt is shown and the tap is not
                    // retried, so the user has to tap again after granting.
                    if (checkPermission())
                    {
                        simplePlayerViewHolder.pause();
                        Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();
                        tmpTxtDownloadCount = simplePlayerViewHolder.txtDownload;

                    }
                    else
                    {
                        requestPermission();

                    }

                }
            });


            simplePlayerViewHolder.layoutProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();
                }
            });

            simplePlayerViewHolder.txtUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();
                }
            });
            simplePlayerViewHolder.txtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();
                }
            });

            simplePlayerViewHolder.lout_earning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mActivity,R.string.msg_server_error,Toast.LENGTH_SHORT).show();
                    mTinyDb.getString("user_token").equalsIgnoreCase("");
                }
            });
        }
    }



    /**
     * attachToRoot is false because the RecyclerView adds the row view to itself.
     */
    private SimplePlayerViewHolder getViewHolder(final ViewGroup parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.row_video_list_tmp_new, parent, false);
        return new SimplePlayerViewHolder(v);
    }


    /**
     * Does nothing when the device is offline. likeStatus selects the call: 0 sends a like, any other
     * value sends an unlike.
     */
    public void likeIfNetworkAvailable(SimplePlayerViewHolder simplePlayerViewHolder, VideoFeed mVideoFeed, int pos)
    {
        // When HelperUtils.isOnline returns false, no request is sent and the icon already drawn
        // by the like listener stays as it is.
        if (HelperUtils.isOnline(mActivity))
        {
            VideoLikedRequest(likeStatus, simplePlayerViewHolder.txtLikes, simplePlayerViewHolder.imgLike, mVideoFeed, pos);
        }

    }


    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted.
     * One missing grant makes it false.
     */
    public boolean checkPermission()
    {
        int WriteExternalStoragePermissionResult = ContextCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE);
        int ReadExternalStoragePermissionResult = ContextCompat.checkSelfPermission(mActivity, READ_EXTERNAL_STORAGE);
        return WriteExternalStoragePermissionResult == PackageManager.PERMISSION_GRANTED &&
                ReadExternalStoragePermissionResult == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * The result goes to the activity's onRequestPermissionsResult under request code 253. This
     * adapter does not listen for it.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]
                {
                        WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE
                }, 253);

    }









    @Override
    public int getItemCount()
    {

        // A null list counts as zero rows.
        if (mVideoFeedList == null)
            return 0;
        return mVideoFeedList.size();
    }


    /*
    Helpers - bind
     */
    public void add(VideoFeed videoFeed)
    {
        mVideoFeedList.add(videoFeed);
        // Appends the post and announces a single insert at the new last index.
        notifyItemInserted(mVideoFeedList.size() - 1);
    }

    /**
     * Replaces the whole feed. Example: with 3 old posts and 2 new ones, it sends
     * notifyItemRangeRemoved(0, 3) and then inserts at 0 and at 1. Passing mVideoFeedList itself
     * leaves the adapter empty, because the list is cleared before the loop reads it.
     */
    public void addAll(ArrayList<VideoFeed> videoFeeds)
    {
        int removed = mVideoFeedList.size();
        mVideoFeedList.clear();
        notifyItemRangeRemoved(0, removed);
        for (VideoFeed videoFeed : videoFeeds)
        {
            add(videoFeed);
        }
    }

    public void remove(VideoFeed videoFeed)
    {
        // indexOf compares with equals and finds the first match. A post that is not in the list
        // gives -1, and nothing changes.
        int position = mVideoFeedList.indexOf(videoFeed);
        if (position > -1)
        {
            mVideoFeedList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Always removes position 0, one post at a time, so each step sends a removal at index 0 until
     * getItemCount reaches zero.
     */
    public void clear()
    {
        isLoadingAdded = false;
        while (getItemCount() > 0)
        {
            remove(getItem(0));
        }
    }

    public boolean isLoadingAdded()
    {
        return isLoadingAdded;
    }

    /**
     * index must already exist. ArrayList.set throws IndexOutOfBoundsException otherwise, and
     * nothing is notified.
     */
    public void UpdateItem(int index, VideoFeed mVideoFeed)
    {
        mVideoFeedList.set(index, mVideoFeed);
        notifyItemChanged(index);
    }

    public VideoFeed getItem(int position)
    {
        return mVideoFeedList.get(position);
    }




    /**
     * The likeStatus parameter hides the field of the same name. Both calls send the stored user
     * id, the stored unique id and the post's uniqueIdentifier. Retrofit on Android delivers the
     * callback on the main thread, so the callback can touch the views directly.
     */
    public void VideoLikedRequest(final int likeStatus, final TextView textView, final ImageView imageView, final VideoFeed videoFeed,final int pos) {

        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseAddLike> responseCall;

        if (likeStatus == 0) {
            responseCall = mApiInterface.add_likes(SaveSharedPreference.getUserid(mActivity), SaveSharedPreference.getUniqueid(mActivity),
                    videoFeed.uniqueIdentifier);
        } else {

            responseCall = mApiInterface.add_unlikes(SaveSharedPreference.getUserid(mActivity), SaveSharedPreference.getUniqueid(mActivity),
                    videoFeed.uniqueIdentifier);
        }

        responseCall.enqueue(new Callback<ResponseAddLike>() {
            @Override
            public void onResponse(Call<ResponseAddLike> call, Response<ResponseAddLike> response) {
                try {
                    if (response != null && response.isSuccessful()) {

                        // Example: likes "9" and status 0 shows the formatted 10, sets flag 1 and
                        // stores "10". Status 1 from "10" shows 9, sets flag 0 and stores "9".
                        if (likeStatus == 0) {
                            int intLikes = Integer.parseInt(videoFeed.getLikes());
                            int updatedValue = intLikes + 1;
                            textView.setText(FileUtils.ApplyFormat(intLikes + 1L));
                            imageView.setBackgroundResource(R.drawable.like_1);
                            videoFeed.setLikeFlag(1);
                            videoFeed.setLikes("" + updatedValue);
                        } else {
                            int intLikes = Integer.parseInt(videoFeed.getLikes());
                            int updatedValue = intLikes - 1;
                            textView.setText(FileUtils.ApplyFormat(updatedValue));

                            imageView.setBackgroundResource(R.drawable.unlike_7);

                            videoFeed.setLikeFlag(0);
                            videoFeed.setLikes("" + updatedValue);
                        }


                        // The post object is written back at pos without any notify call. The
                        // views were already updated above, and the next bind reads the new count
                        // and flag.
                        mVideoFeedList.set(pos,videoFeed);
                        imageView.setEnabled(true);
                    }

                }
                catch (Exception e) {

                    // Parse errors and list index errors in this block are printed and swallowed,
                    // so the row keeps whatever it showed before the failing step.
                    e.printStackTrace();
                }
            }

            // A network failure is only logged. The icon drawn at tap time and the stored post
            // stay unchanged.
            @Override
            public void onFailure(Call<ResponseAddLike> call, Throwable t) {
                LogUtil.error("TAG", t.toString());
            }
        });
    }



/**
 * The mActivity parameter hides the adapter field. The server answer is only logged, and nothing
 * on screen depends on it.
 */
private void loadViewCount(final Activity mActivity, final VideoFeed mVideoFeed, String uId, String uniqueIdentifier)
    {
        Log.d("Tag",""+uId);
        Log.d("Tag",""+uniqueIdentifier);


        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<ViewResponse> responseCall = mApiInterface.view_count(uId,uniqueIdentifier);



        responseCall.enqueue(new Callback<ViewResponse>() {
            @Override
            public void onResponse(Call<ViewResponse> call, Response<ViewResponse> response)
            {
                // Retrofit leaves body() null for responses that are not successful, so those are
                // ignored.
                if(response.body()!= null) {
                    Log.d("Tag",response.body().message);
                    Log.d("Tag",response.body().status);

                    if (!response.body().status.equals("1")) {

                    }
                }
            }


            @Override
            public void onFailure(Call<ViewResponse> call, Throwable t) {
                Log.e("TAG", t.toString());

            }
        });
    }





    /**
     * Toro calls initialize, play, pause and release on this holder and asks wantsToPlay to pick
     * the rows to play. The like flow and the download flow live in the adapter and read the
     * holder's views and mediaUri.
     */
    public class SimplePlayerViewHolder extends RecyclerView.ViewHolder implements ToroPlayer
    {

        PlayerView playerView;
        LinearLayout layoutShare1;
        LinearLayout layoutShare2;
        AppCompatTextView txtDownload;

        VideoView view_vd;

        public SymmetricProgressBar progressBar;
        View viewLine;
        AppCompatTextView txtUserName;
        AppCompatTextView txtSong;
        AppCompatTextView txtDescription;
        AppCompatTextView txtLikes;
        AppCompatTextView downloadtxt;
        AppCompatTextView txtComments;
        AppCompatTextView txtShare;
        AppCompatTextView txtFollow;
        ImageView imgAddFriend;

        LinearLayout layoutComments;
        LinearLayout layoutPrivacyStatus;
        FrameLayout layoutProfile;
        FrameLayout layoutSongsArt;
        LinearLayout layoutShare;
        ImageView imgShare;
        AppCompatTextView txtPrivacyStatus;
        ImageView imgPrivacy;
        ImageView imgLike;
        public CircleImageView iv_profile;
        LinearLayout layoutMain;
        LinearLayout lout_earning;
        public ImageView icPlayPause;
        public LinearLayout layoutSong;
        LinearLayout layoutReport;
        String videoId;
        Uri mediaUri;
        /**
         * Starts true, so taps on the row are ignored until onPlaying first clears it.
         */
        public boolean isBuffering = true;

        /**
         * Stays null until the first initialize, and release() sets it back to null.
         */
        LoopingPlayerHelper helper;

        private EventListener listener = null;

        SimplePlayerViewHolder(View itemView) {
            super(itemView);

            playerView = itemView.findViewById(R.id.player);
            // RESIZE_MODE_FILL stretches the video to the view's bounds without keeping its aspect
            // ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

            layoutShare1 = itemView.findViewById(R.id.layoutShare1);
            // Opens the progress dialog and downloads this row's current uri. bind must have run
            // first, because a null mediaUri makes toString throw.
            layoutShare1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadProgress();
                    new ProgressBack().execute(mediaUri.toString());
                }
            });

            layoutShare2 = itemView.findViewById(R.id.layoutShare2);
            layoutShare2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finalpath and finalUrl are static and are set by DownloadFromUrl once a
                    // transfer has been written whole; only the row of that video shares it.
                    if (finalpath!=null && mediaUri.toString().equals(finalUrl)){
                        // From API 26 the file is shared through FileProvider under the authority
                        // "<package>.provider", which has to match a provider declared for the
                        // app. Older versions attach a plain file uri.
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                            shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("video/*");
                            shareIntent.putExtra(Intent.EXTRA_TEXT,"Create By :"+"https://play.google.com/store/apps/details?id="+mActivity.getPackageName());
                            File file = new File(finalpath);
                            String auth = mActivity.getPackageName();
                            Uri uri = FileProvider.getUriForFile(mActivity,auth+".provider",file);
                            shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                            mActivity.startActivity(shareIntent);
                        }else {
                            shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("video/*");
                            shareIntent.putExtra(Intent.EXTRA_TEXT,"Create By :"+"https://play.google.com/store/apps/details?id="+mActivity.getPackageName());
                            Uri uri = Uri.fromFile(new File(finalpath));
                            shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                            mActivity.startActivity(shareIntent);
                        }

                    }else {
                        Toast.makeText(mActivity.getApplicationContext(), "Please Download Video", Toast.LENGTH_SHORT).show();
                    }



                }
            });
            view_vd = itemView.findViewById(R.id.view_vd);

            progressBar = itemView.findViewById(R.id.prload);
            viewLine = itemView.findViewById(R.id.viewLine);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtSong = itemView.findViewById(R.id.txtSong);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            txtLikes = itemView.findViewById(R.id.txtLikes);
            downloadtxt = itemView.findViewById(R.id.downloadtxt);
            txtComments = itemView.findViewById(R.id.txtComments);
            txtShare = itemView.findViewById(R.id.txtShare);
            txtFollow = itemView.findViewById(R.id.txtFollow);

            imgAddFriend = itemView.findViewById(R.id.imgAddFriend);
            layoutComments = itemView.findViewById(R.id.layoutComments);
            layoutPrivacyStatus = itemView.findViewById(R.id.layoutPrivacyStatus);
            layoutProfile = itemView.findViewById(R.id.layoutProfile);
            layoutSongsArt = itemView.findViewById(R.id.layoutSongsArt);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            imgShare = itemView.findViewById(R.id.imgShare);
            txtPrivacyStatus = itemView.findViewById(R.id.txtPrivacyStatus);
            imgPrivacy = itemView.findViewById(R.id.imgPrivacy);
            imgLike = itemView.findViewById(R.id.imgLike);
            iv_profile = itemView.findViewById(R.id.iv_profile);
            layoutMain = itemView.findViewById(R.id.layoutMain);
            lout_earning = itemView.findViewById(R.id.lout_earning);
            icPlayPause = itemView.findViewById(R.id.icPlayPause);
            layoutSong = itemView.findViewById(R.id.layoutSong);
            layoutReport = itemView.findViewById(R.id.layoutReport);

            // The song text is selected so that marquee scrolling can run if its layout enables
            // it.
            txtSong.setSelected(true);

            txtDescription.setMovementMethod(LinkMovementMethod.getInstance());

            // Taps do nothing while buffering. Otherwise a playing video pauses and shows the play
            // icon with the zoom_out animation, and a paused video hides the icon and plays.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isBuffering) {
                        if (isPlaying()) {

                            icPlayPause.setVisibility(View.VISIBLE);
                            icPlayPause.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.zoom_out));
                            pause();

                        } else {
                            icPlayPause.setVisibility(View.GONE);
                            play();
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public View getPlayerView() {
            return playerView;
        }

        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // With no helper the container receives a fresh PlaybackInfo, which holds its default
            // start values.
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
            if (helper == null) {
                // The helper takes this row's uri from its most recent bind().
                helper = new LoopingPlayerHelper(this, mediaUri);
                // The listener is built once per holder, and only the same call that builds it
                // attaches it, so it goes to the helper created at that moment.
                if(listener == null){
                    listener = new EventListener() {
                        @Override
                        public void onFirstFrameRendered() {
                            LogUtil.error("VideoFeedAdapterExo", "--------- onFirstFrameRendered()");
                            Log.e("VideoFeedAdapterExo", "--------- onFirstFrameRendered()");

                        }

                        @Override
                        public void onBuffering() {
                            LogUtil.error("VideoFeedAdapterExo", "--------- onBuffering() : "+mediaUri+mediaUri);
                            Log.e("VideoFeedAdapterExo", "--------- onBuffering() : "+mediaUri);

                            // Buffering hides the play icon, runs the progress bar and sets
                            // isBuffering, which blocks row taps until onPlaying.
                            icPlayPause.setVisibility(View.GONE);
                            progressBar.startAnimation();
                            progressBar.setVisibility(View.VISIBLE);
                            isBuffering = true;
                        }

                        @Override
                        public void onPlaying() {
                            Log.e("VideoFeedAdapterExo", "--------- onPlaying()");
                            progressBar.stopAnimation();
                            progressBar.setVisibility(View.GONE);
                            // Clearing isBuffering lets row taps toggle play and pause again.
                            isBuffering = false;
                        }

                        @Override
                        public void onPaused() {
                            Log.e("VideoFeedAdapterExo", "--------- onPaused()");
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("VideoFeedAdapterExo", "--------- onCompleted()");
                        }
                    };
                    helper.addPlayerEventListener(listener);
                }
                helper.initialize(container, playbackInfo);
            }

            helper.initialize(container, playbackInfo);
        }

        @Override
        public void play() {
            if (helper != null) helper.play();
        }

        @Override
        public void pause() {
            if (helper != null) helper.pause();
        }

        @Override
        public boolean isPlaying() {
            return helper != null && helper.isPlaying();
        }

        @Override
        public void release() {
            if (helper != null) {
                helper.release();
                // Clearing the reference makes the next initialize() build a new helper from this
                // row's current mediaUri.
                helper = null;
            }
        }

        @Override
        public boolean wantsToPlay() {
            // The row wants playback only while at least 85% of it is visible in the parent. For
            // example, a row that is 80% on screen is skipped.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // Toro compares this order among the players that want to play. A row being removed
            // reports RecyclerView.NO_POSITION.
            return getAdapterPosition();
        }

        @Override
        public String toString() {
            return "ExoPlayer{" + hashCode() + " " + getAdapterPosition() + "}";
        }

        public void bind(Uri mediaUri) {
            this.mediaUri = mediaUri;
        }
    }

    /**
     * The panel is made visible first so that it is drawn while the bottom_upp animation runs.
     */
    private void showBottomPanel(LinearLayout mAdminOption) {
        mAdminOption.setVisibility(View.VISIBLE);
        mAdminOption.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.bottom_upp));
    }

    File mFile, filetmp;
    int postt;

    public static String str_profile_image;





    /**
     * Each call builds a new translucent dialog and keeps only the latest one in customDialog.
     * ProgressBack dismisses whatever customDialog holds when it finishes.
     */
    private void loadProgress() {
        customDialog = new Dialog(mActivity, android.R.style.Theme_Translucent);
        customDialog.setContentView(R.layout.custom_dialog2);
        avi = customDialog.findViewById(R.id.avi);
        final Animation animation_blink = AnimationUtils.loadAnimation(mActivity,R.anim.blink);
        TextView textView= customDialog.findViewById(R.id.tvMsg);
        textView.startAnimation(animation_blink);
        customDialog.show();
        // avi is assigned just above. startAnim must come after that assignment, and
        // ProgressBack.onPreExecute calls it again.
        startAnim();
    }


    void startAnim(){

        avi.show();
    }

    /**
     * Static, so these describe the latest successful download for every adapter instance for as
     * long as the process lives.
     */
    public static String finalpath, finalUrl;

    public boolean DownloadFromUrl(String DownloadUrl, String fileName) {

        File file = null;
        try {
            // Names follow the pattern yyyyMMdd_HHmmss plus ".mp4". Two downloads started within
            // the same second resolve to the same file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/TikTook Video Download";

            File dir = new File(dirPath);
            // The boolean from mkdirs is ignored. A directory that cannot be created makes the
            // FileOutputStream below throw IOException, and the method returns false.
            dir.mkdirs();

            URL url = new URL(DownloadUrl);

             file = new File(dir, timeStamp+".mp4");

            String filePath = file.toString();
            Log.e("@@@", "DownloadFromUrl: "+filePath);


            Log.e("@@","HELLO"+ filePath);


            long startTime = System.currentTimeMillis();
            /* Open a connection to that URL. */

            URLConnection ucon = url.openConnection();

            /*
             * Define InputStreams to read from the URLConnection.
             */
            InputStream is = ucon.getInputStream();
            // For HTTP URLs, getInputStream throws IOException on error status codes such as 404,
            // so a failed request ends in the catch.
            BufferedInputStream bis = new BufferedInputStream(is);

            /*
             * Read bytes to the Buffer until there is nothing more to read(-1).
             */
            ByteArrayBuffer baf = new ByteArrayBuffer(50);
            // The whole video is held in memory, growing from 50 bytes, before anything is
            // written. Memory use therefore grows with the video's size.
            int current = 0;
            while ((current = bis.read()) != -1) {
                baf.append((byte) current);
            }
            bis.close();

            /* Write the bytes read to the file. */
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(baf.toByteArray());
            }
            finalpath = filePath;
            finalUrl = DownloadUrl;
            return true;

        } catch (IOException e) {
            // A failed download is reported to the caller; the media scan below still runs
            return false;
        }finally {


                // This block runs after both success and failure. The broadcast asks the media
                // scanner to index the file so it appears in gallery apps. An address that is no
                // URL fails before any file is named, and then there is nothing to scan.
            if (file != null) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                mActivity.sendBroadcast(mediaScanIntent);
            }

        }

    }






    /**
     * onPreExecute and onPostExecute run on the main thread. doInBackground runs on a worker
     * thread, so the network and file work stays off the UI.
     */
    private class ProgressBack extends AsyncTask<String ,String ,String>
    {
        int pos;

        @Override
        protected void onPreExecute() {
            startAnim();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Downloads the uri of the row whose button was tapped.
            String path = strings[0];
            // A null result tells onPostExecute that the download failed.
            return DownloadFromUrl(path,"a") ? path : null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Picks the message from the result and then closes the dialog opened by loadProgress.
            Toast.makeText(mActivity, s != null ? "Download Successfully" : "Download Failed", Toast.LENGTH_SHORT).show();
            customDialog.dismiss();
        }
    }





}
