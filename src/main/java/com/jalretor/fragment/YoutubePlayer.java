/*
 * Plays one YouTube video in landscape full screen: it derives a video id from the "url" extra and
 * cues that id once the player view reports ready.
 */
package com.jalretor.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import com.jalretor.R;
import com.jalretor.utils.BaseActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayer extends BaseActivity {


    String videoId;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_youtube);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets it pause and release itself along with
        // the activity.
        getLifecycle().addObserver(youTubePlayerView);
        String mUrl=getIntent().getStringExtra("url").trim();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if(mUrl.contains("="))
        {
            // Takes the text after the first '=' up to the next '&'; "watch?v=ID&t=5" gives "ID".
            videoId =  mUrl.split("=", 2)[1].split("&")[0];
            Log.d("Video_url","Split"+videoId);
        }else
        {
            // Links without '=' use their last path segment, so "youtu.be/ID" gives "ID"; split
            // drops trailing empty strings, so "youtu.be/ID/" also gives "ID".
            videoId =  mUrl.split("/")[mUrl.split("/").length-1];
            Log.d("Video_url","withoutSplit"+videoId);
        }
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                youTubePlayer=player;
                // cueVideo loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(videoId, 0);
            }
        });
    }
}
