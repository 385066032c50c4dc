// Stand-in for emoji2's metadata repository.
package model;

import android.graphics.Typeface;

public final class EmojiMetadataRepo {
    public EmojiMetadataRepo(Typeface typeface, Object metadata) {
    }
}
