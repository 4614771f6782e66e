package adapter;

import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_DsFullScreenActivity;

import java.util.ArrayList;

import adapters.ImageStatusAdapter;
import model.VideoItem;

/**
 * Grid of the video statuses; Glide draws a frame of each video. A tap opens the player with the
 * document URI string and the position.
 */
public class VideoStatusAdapter extends ImageStatusAdapter {

    public VideoStatusAdapter(ArrayList<VideoItem> items) {
        super(items, GBWhats_DsFullScreenActivity.class, "video");
    }
}
