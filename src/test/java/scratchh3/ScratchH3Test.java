package scratchh3;

import static org.robolectric.Shadows.shadowOf;
import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScratchH3Test {
    public static int creates;
    public static class A extends AppCompatActivity {
        @Override protected void onCreate(Bundle b) {
            super.onCreate(b);
            creates++;
            if (creates > 30) throw new IllegalStateException("loop");
            if (USE) startup.AppInitializer.apply(this, "en");
        }
    }
    static boolean USE;
    private void run(boolean use) {
        USE = use; creates = 0;
        Robolectric.buildActivity(A.class).setup();
        Robolectric.buildActivity(A.class).setup();
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("H3 use=" + use + " creates=" + creates);
        } catch (Throwable t) { System.out.println("H3 use=" + use + " failed " + creates); }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
    @Test public void withApply() { run(true); }
    @Test public void withoutApply() { run(false); }
}
