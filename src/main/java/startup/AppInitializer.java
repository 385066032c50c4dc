package startup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Locale;

/**
 * Start-up helpers that the screens call before they show anything.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    // The push service's start with the app key from the remote settings. This build has no push
    // service (its SDK is not served), so there is nothing to start.
    public static void init(Context context, String appKey) {
    }

    // Applies the stored language to the resources, so layouts inflated afterwards use it.
    public static void apply(Context context, String language) {
        // Built from a bare language code such as "en", with no region.
        final Locale locale = new Locale(language);
        // Also changes the JVM default locale, which formatting without an explicit locale then
        // uses.
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Changes these resources in place. Views inflated earlier keep their texts.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // Maps the whole file behind the uri read-only; null when it cannot be opened.
    public static ByteBuffer mapFile(Context context, Uri uri) {
        // try-with-resources closes the descriptor on every path. A mapping stays valid after its
        // channel is closed.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                final FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            // Also taken when the provider cannot open the uri, because FileNotFoundException is
            // an IOException.
            return null;
        }
    }
}
