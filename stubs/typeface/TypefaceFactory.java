// Stand-in for androidx.core's typeface builder: it builds no typeface.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.q_2;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createTypeface(Context context, q_2.FontResult[] fonts, int style) {
        return null;
    }
}
