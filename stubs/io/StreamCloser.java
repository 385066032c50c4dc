// Stand-in for a library helper that closes a stream, ignoring a failure.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser {
    public static void close(Closeable stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
