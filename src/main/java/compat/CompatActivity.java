package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's screen base: every activity that the ad callbacks, the media rows and the dialogs
 * take as their owner.
 */
public class CompatActivity extends AppCompatActivity {
}
