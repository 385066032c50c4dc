/*
 * Registers itself as the click listener for all four app entries when its view is created. On a
 * tap, it picks the target screen from the clicked view's id.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.fb.FBActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;

/**
 * The chat tab of the other mode: one entry per app, each opening that app's list of users.
 */
public class ChatFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        view.findViewById(R.id.fbEntry).setOnClickListener(this);
        view.findViewById(R.id.instaEntry).setOnClickListener(this);
        view.findViewById(R.id.twitEntry).setOnClickListener(this);
        view.findViewById(R.id.wbEntry).setOnClickListener(this);
        return view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than the first three falls through to WBActivity. Since only four views are
        // wired, that case is the wbEntry tap.
        Class<?> screen = id == R.id.fbEntry ? FBActivity.class
                : id == R.id.instaEntry ? InstaActivity.class
                : id == R.id.twitEntry ? TwitActivity.class
                : WBActivity.class;
        startActivity(new Intent(requireContext(), screen));
    }
}
