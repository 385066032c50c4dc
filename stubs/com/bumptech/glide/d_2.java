// Stand-in for an obfuscated library helper that only DelayedRunnable's unreached kinds 13 and 20 call.
package com.bumptech.glide;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class d_2 {
    public static List<Object> j(Object workSpec) {
        return Collections.singletonList(workSpec);
    }

    public static Object m(ByteBuffer buffer) {
        return buffer;
    }
}
