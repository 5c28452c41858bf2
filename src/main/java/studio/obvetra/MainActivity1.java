/*
 * Fetches a JSON video feed with Ion, turns each entry into a VideoMoreHolder and a VideoFeed in
 * the shared Glob lists, and shows them in a grid through VideoMoreAdapter. Loading starts once
 * from onCreate, after the layout and grid are bound. On every successful load the callback
 * replaces both lists and sets a new adapter.
 */
package studio.obvetra;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONObject;

import studio.obvetra.Model.VideoFeed;

public class MainActivity1 extends AppCompatActivity {
    MyGridView gvvideolist;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gvvideolist = findViewById(R.id.gvvideos);
        loadVideoFeed();
    }
    private void loadVideoFeed() {
        try {
            // The feed address comes from the obvetra.feed.url system property, with a built-in
            // default when it is unset; the whole response body is read as one string.
            Ion.with(this).
                    load("GET", System.getProperty("obvetra.feed.url", "https://media-feed.example/ser-ver/funyusic/promisinz/link/imgvid.json")).
                    asString().
                    setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A failed request leaves both Glob lists and the grid exactly as they
                            // were.
                            if (e != null) {
                                e.printStackTrace();
                                return;
                            }
                            try {
                                Log.d("app", result);
                                JSONObject resp = new JSONObject(result);
                                // Expects an object whose data array holds entries with string img
                                // and vid fields. A missing key throws, the catch below logs it,
                                // and the lists stay partly rebuilt with no new adapter set.
                                JSONArray array = resp.getJSONArray("data");
                                // Both lists are rebuilt from this response on every load.
                                Glob.video_list.clear();
                                Glob.arrayList.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject entry = array.getJSONObject(i);
                                    String img = entry.getString("img");
                                    String vid = entry.getString("vid");
                                    VideoMoreHolder holder = new VideoMoreHolder(img, vid);
                                    Glob.video_list.add(holder);
                                    VideoFeed videoFeed= new VideoFeed();
                                    videoFeed.file=vid;
                                    videoFeed.img=img;
                                    // Every entry gets the same fixed counters, username and a
                                    // like flag of 0; only file and img come from the feed.
                                    videoFeed.likes="2";
                                    videoFeed.share="10";
                                    videoFeed.comment="15";
                                    videoFeed.download="0";
                                    videoFeed.likeFlag=0;
                                    videoFeed.username="ttt";
                                    Glob.arrayList.add(videoFeed);
                                }
                                // Built after the loop, so the grid receives the complete list in
                                // a single setAdapter call.
                                VideoMoreAdapter vmadapter = new VideoMoreAdapter(MainActivity1.this,Glob.arrayList);
                                gvvideolist.setAdapter(vmadapter);
                            } catch (Exception er) {
                                er.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
