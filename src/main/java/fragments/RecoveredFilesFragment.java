package fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.intro.IntroActivity;

import java.util.ArrayList;

import app.media.MediaAdapter;
import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

/**
 * The media tab of mode "1". MessageLoadTask mode 3 fills items with the paths in
 * Download/MessageRecover, and DelayedRunnable kind 8 shows them in a grid of MediaAdapter rows.
 */
public class RecoveredFilesFragment extends Fragment {
    /**
     * Filled by MessageLoadTask mode 3 with absolute paths.
     */
    public ArrayList<String> items;
    public MediaAdapter listAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout loadingLayout;
    public LinearLayout emptyLayout;
    /**
     * Replaced with a new task on every onStart.
     */
    public MessageLoadTask loadTask;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovered_files, container, false);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh);
        this.loadingLayout = view.findViewById(R.id.loading_layout);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        // Kind 5 restarts mode 3 into loadTask.
        this.swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, 5));
        // The list loads either way; without the permission the folder reads as empty.
        askStoragePermission(this);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Loaded on every start, so files allowed or recovered meanwhile show up.
        this.loadTask = new MessageLoadTask(this, 3);
        // Also runs after returning from the permission intro, so a fresh grant shows files at
        // once.
        this.loadTask.execute();
    }

    /**
     * Opens the permission intro when the app may not read the recovered files: the media
     * permissions from API 33, external storage below.
     */
    static void askStoragePermission(Fragment fragment) {
        // From API 33 external storage permission no longer covers media, so images and videos are
        // checked separately.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // One missing permission is enough: with images granted but video not, the intro still
        // opens.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // Opens the intro once and stops checking; it closes again after the answer.
                fragment.startActivity(new Intent(fragment.requireContext(), IntroActivity.class));
                return;
            }
        }
    }
}
