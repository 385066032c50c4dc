/*
 * Sets up a VideoView with an attached MediaController and plays the file the intent names;
 * nothing is kept in fields.
 */
package com.dalnotor.socialrecovery.v2.preview;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dalnotor.socialrecovery.v2.R;

import compat.CompatActivity;

/**
 * Plays the recovered video at the "videoPath" extra, with the platform's playback controls.
 */
public class VideoPreviewActivity extends CompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        VideoView videoView = findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // The controller is anchored to the video view so its controls appear over the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
        // Called right after the path is set; VideoView starts playing once the file is prepared.
        videoView.start();
    }
}
