/*
 * Binds each grid cell to the feed entry at its position by loading the thumbnail address with
 * Glide. It wires a tap on the cell to open VideoPlayActivity, sending only that position as the
 * "mPosition" extra. The list is shared by reference, so changes to it show on the next redraw.
 */
package studio.obvetra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import studio.obvetra.Model.VideoFeed;

/**
 * Grid of feed thumbnails; a tap opens VideoPlayActivity at the tapped position.
 */
public class VideoMoreAdapter extends BaseAdapter {
    private final Activity mActivity;
    private final ArrayList<VideoFeed> mList;

    public VideoMoreAdapter(Activity mActivity, ArrayList<VideoFeed> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VideoFeed getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same item gets a new id whenever the list shifts.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given. Inflating with attachToRoot false leaves
        // adding it to the grid to the GridView.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_video_more, parent, false);
        }
        // A recycled cell gets a new Glide load on every bind, which replaces the image it showed
        // before.
        Glide.with(mActivity).load(getItem(position).getImg()).into((ImageView) convertView.findViewById(R.id.imgThumb));
        // The listener is replaced on every bind; otherwise a recycled cell would keep opening the
        // position it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                // Only the index is sent, not the feed item itself.
                intent.putExtra("mPosition", position);
                mActivity.startActivity(intent);
            }
        });
        return convertView;
    }
}
