/*
 * Shows one YouTube player per SubjectItems entry, turning each item's path into a video id and
 * cueing it. Each created player view is registered with the supplied Lifecycle. The player
 * becomes usable only asynchronously, so each ViewHolder stores the latest requested id. That id
 * is cued at once if the player is ready, or later from onReady.
 */
package com.jalretor.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretor.R;
import com.jalretor.activitys.model.SubjectItems;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

	private ArrayList<SubjectItems> videoIds;
	private Lifecycle lifecycle;


	public RecyclerViewAdapter(ArrayList<SubjectItems> videoIds, Lifecycle lifecycle) {
		this.videoIds = videoIds;
		this.lifecycle = lifecycle;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		YouTubePlayerView youTubePlayerView = (YouTubePlayerView) LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
		// addObserver takes a LifecycleObserver, so the player view receives the host's lifecycle
		// events.
		lifecycle.addObserver(youTubePlayerView);

		return new ViewHolder(youTubePlayerView);
	}

	@Override
	public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {
		// Paths with "=" take the text after the first "=" up to the next "&", e.g.
		// "watch?v=abc&t=5" gives "abc".
		if (videoIds.get(position).getPath().contains("=")) {
			// Because split uses a limit of 2, any later "=" stays in the remainder and only the
			// first "&" cuts it, so "v=abc=x&t=5" gives "abc=x".
			String videoId = videoIds.get(position).getPath().split("=", 2)[1].split("&")[0];
			holder.cueVideo(videoId);
			Log.d("Video_url","Split"+videoId);
		}else{

			// Otherwise the last "/" segment is the id, e.g. "youtu.be/abc" gives "abc"; a
			// trailing "/" yields the segment before it, because split drops trailing empty
			// strings.
			holder.cueVideo(videoIds.get(position).getPath().split("/")[videoIds.get(position).getPath().split("/").length-1]);
			Log.d("Video_url","withoutSplit"+videoIds.get(position).getPath().split("/")[videoIds.get(position).getPath().split("/").length-1]);

		}


	}


	@Override
	public int getItemCount() {
		return videoIds.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * The latest id requested; onReady reads it so that a cue made before the player existed
		 * is not lost.
		 */
		private String currentVideoId;
		private YouTubePlayer youTubePlayer;
		private YouTubePlayerView youTubePlayerView;

		ViewHolder(YouTubePlayerView youTubePlayerView) {
			super(youTubePlayerView);
			this.youTubePlayerView = youTubePlayerView;
			// Every holder's player view is switched to full screen as soon as the holder is
			// built, before any video is cued.
			youTubePlayerView.enterFullScreen();
			YouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
				@Override
				public void onReady(@NonNull YouTubePlayer youTubePlayer) {
					ViewHolder.this.youTubePlayer = youTubePlayer;
					// Cues the id stored by any earlier cueVideo call at 0 seconds; cueing loads
					// the video without starting playback.
					ViewHolder.this.youTubePlayer.cueVideo(currentVideoId, 0f);

				}

			};

			youTubePlayerView.addYouTubePlayerListener(listener);

		}

		void cueVideo(String videoId) {
			currentVideoId = videoId;

			// Before onReady the player is null; the id stored above is cued by the listener once
			// the player is ready.
			if (youTubePlayer == null) return;
			youTubePlayer.cueVideo(videoId, 0f);
		}
	}
}
