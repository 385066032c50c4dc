/*
 * Shows the privacy policy full screen in a WebView, loading the URL from the privacy string
 * resource with JavaScript enabled.
 */
package com.dalnotor.socialrecovery.v2;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyActivity extends AppCompatActivity {

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		WebView policy = findViewById(R.id.policy);
		policy.getSettings().setJavaScriptEnabled(true);
		// History and cache are cleared before loading, so the page is fetched again rather than
		// served from an earlier visit.
		policy.clearHistory();
		policy.clearCache(true);
		policy.loadUrl(getString(R.string.privacy));
    }
}
