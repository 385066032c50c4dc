// Stand-in for emoji2's metadata loader callback.
package emoji;

import model.EmojiMetadataRepo;

public interface MetadataLoaderCallback {
    void onLoaded(EmojiMetadataRepo metadataRepo);

    void onFailed(Throwable throwable);
}
