/*
 * Keeps the list and the current index in fields. Each button moves the index by one within bounds
 * and redraws through showImage, which loads that path into the one image view with Glide.
 */
package com.dalnotor.socialrecovery.v2.preview;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnotor.socialrecovery.v2.R;

import java.util.ArrayList;

import compat.CompatActivity;

/**
 * Shows one recovered file of the "images" list, starting at "position"; Previous and Next move
 * through the list and stop at its ends.
 */
public class PreviewActivity extends CompatActivity {
    public ArrayList<String> images;
    public int position;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        this.images = getIntent().getStringArrayListExtra("images");
        // When the extra is absent, the index defaults to 0, the first file.
        this.position = getIntent().getIntExtra("position", 0);
        this.imageView = findViewById(R.id.preview_image);
        findViewById(R.id.button_previous).setOnClickListener(view -> {
            if (this.position > 0) {
                this.position--;
                showImage();
            }
        });
        findViewById(R.id.button_next).setOnClickListener(view -> {
            // On the last item, Next does nothing: with 3 images, index 2 fails the test 2 < 2, so
            // the index stays where it is.
            if (this.position < this.images.size() - 1) {
                this.position++;
                showImage();
            }
        });
        showImage();
    }

    private void showImage() {
        Glide.with(this).load(this.images.get(this.position)).into(this.imageView);
    }
}
