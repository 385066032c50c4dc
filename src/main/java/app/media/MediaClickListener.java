/*
 * Dispatches clicks on media rows by an integer kind chosen at construction. The target holds the
 * adapter that kind expects: a MediaAdapter for kinds 0 to 2 and a VideoAdapter for any other
 * kind. Kind 0 starts the preview screen through the adapter's callback chain, and kind 1 sends
 * the file to another app through a FileProvider content URI. Kind 2 shows a confirm dialog whose
 * Yes button runs DeleteFileListener, and any other kind starts the video player for recognised
 * video extensions. Every branch reads its path or list by the stored position.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.dalnotor.socialrecovery.v2.preview.PreviewActivity;
import com.dalnotor.socialrecovery.v2.preview.VideoPreviewActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compat.CompatActivity;
import handlers.DialogClickListener;
import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;
import fragments.RecoveredFilesFragment;

public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target is cast to a different adapter type per kind, so passing the wrong adapter for a
     * kind fails with a ClassCastException on click.
     */
    public final Object target;
    public final int position;

    public MediaClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 opens the preview, 1 shares the file, 2 asks to delete it, anything else plays a video
        switch (this.kind) {
            case 0:
                CallbackWrapper callbackWrapper = ((MediaAdapter) this.target).listener;
                if (callbackWrapper != null) {
                    MessageLoadTask messageLoadTask = (MessageLoadTask) callbackWrapper.task;
                    // The callback chain must end in a RecoveredFilesFragment. Its items list, not
                    // the adapter's paths, is handed to the preview together with the position.
                    RecoveredFilesFragment recoveredFilesFragment = (RecoveredFilesFragment) messageLoadTask.target;
                    CompatActivity hostActivity = (CompatActivity) recoveredFilesFragment.requireActivity();
                    Intent intent = new Intent(hostActivity, (Class<?>) PreviewActivity.class);
                    intent.putStringArrayListExtra("images", recoveredFilesFragment.items);
                    intent.putExtra("position", this.position);
                    // The preview is started for a result with request code 101 through the
                    // fragment, so the fragment receives that result.
                    recoveredFilesFragment.startActivityForResult(intent, 101);
                }
                return;
            case 1:
                String path = (String) ((MediaAdapter) this.target).paths.get(this.position);
                File file = new File(path);
                // The MIME type is guessed from the file name alone. For example, "x.jpg" gives
                // image/jpeg and takes the image branch. A name whose type starts with "video"
                // takes the video branch, and an unknown extension gives null and shares nothing.
                String contentTypeFromName = URLConnection.guessContentTypeFromName(path);
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                CompatActivity context = mediaAdapter.context;
                if (contentTypeFromName != null && contentTypeFromName.startsWith("image")) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent2.setType("image/*");
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".provider", file));
                    context.startActivity(Intent.createChooser(intent2, "Share via"));
                } else {
                    String videoType = URLConnection.guessContentTypeFromName(path);
                    if (videoType != null && videoType.startsWith("video")) {
                        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".provider", file);
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("*/*");
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent3.putExtra("android.intent.extra.STREAM", uri);
                        // Unlike images, videos are sent with the wildcard type and without a
                        // chooser.
                        context.startActivity(intent3);
                    }
                }
                return;
            case 2:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.target;
                CompatActivity dialogContext = mediaAdapter2.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                builder.setMessage("Are You Sure to Delete this File?");
                // The dialog listener captures the same adapter and position, so the entry removed
                // is the one that was clicked.
                DeleteFileListener deleteFileListener = new DeleteFileListener(mediaAdapter2, this.position, dialogContext);
                builder.setPositiveButton("Yes", deleteFileListener);
                DialogClickListener noListener = new DialogClickListener(1);
                builder.setNegativeButton("No", noListener);
                builder.create().show();
                return;
            default:
                VideoAdapter videoAdapter = (VideoAdapter) this.target;
                ArrayList arrayList = videoAdapter.paths;
                int i = this.position;
                String videoPath = (String) arrayList.get(i);
                // The extension must end the path and is matched case-sensitively. So "clip.mkv"
                // opens the player, while "clip.MKV" or "clip.mkv.tmp" does nothing.
                Matcher matcher = Pattern.compile("((\\.mp4|\\.webm|\\.ogg|\\.mpK|\\.avi|\\.mkv|\\.flv|\\.mpg|\\.wmv|\\.vob|\\.ogv|\\.mov|\\.qt|\\.rm|\\.rmvb|\\.asf|\\.m4p|\\.m4v|\\.mp2|\\.mpeg|\\.mpe|\\.mpv|\\.m2v|\\.3gp|\\.f4p|\\.f4a|\\.f4b|\\.f4v)$)").matcher(videoPath);
                if (!(matcher.find() ? matcher.group(1) : "").isEmpty()) {
                    Activity activity = videoAdapter.activity;
                    Intent intent4 = new Intent(activity, (Class<?>) VideoPreviewActivity.class);
                    intent4.putExtra("videoPath", (String) arrayList.get(i));
                    activity.startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
