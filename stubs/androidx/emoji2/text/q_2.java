// Stand-in for emoji2's font-request metadata loader (emoji2 is not a dependency); nothing makes one.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import emoji.MetadataLoaderCallback;

public class q_2 {
    public final Object t = new Object();
    public MetadataLoaderCallback x;
    public Context e;

    public FontResult b() {
        return new FontResult();
    }

    public void a() {
    }

    public static final class FontResult {
        public int statusCode;
        public Uri uri;
    }
}
