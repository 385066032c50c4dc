package fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotor.socialrecovery.v2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.VideoAdapter;
import comparators.FileNameComparator;

/**
 * The media tab of the other modes: the recovered files in a grid of VideoAdapter rows, where a
 * video plays on tap.
 */
public class MediaFragment extends Fragment {
    public VideoAdapter videoAdapter;
    public View emptyLayout;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The adapter's paths are still null here; onStart sets them before the list shows any
        // rows.
        this.videoAdapter = new VideoAdapter(requireActivity());
        recyclerView.setAdapter(this.videoAdapter);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        // The intro may open, but onStart still reads the folder; without permission it comes back
        // empty.
        RecoveredFilesFragment.askStoragePermission(this);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // The folder is read on every return, so files recovered or allowed meanwhile show up. Same
        // folder and order as MessageLoadTask mode 3.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + "MessageRecover");
        ArrayList<String> paths = new ArrayList<String>();
        // null when the folder is missing or cannot be read, which leaves the list empty.
        File[] files = folder.listFiles();
        if (files != null) {
            // Sorted by name, case-sensitive, to match the order of the other media tab.
            Arrays.sort(files, new FileNameComparator(1));
            for (File file : files) {
                // Absolute paths, as Glide and the video player take them.
                paths.add(file.getAbsolutePath());
            }
        }
        // The whole list is replaced on every start.
        this.videoAdapter.paths = paths;
        this.videoAdapter.notifyDataSetChanged();
        // The empty view shows only when no file was found.
        this.emptyLayout.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
