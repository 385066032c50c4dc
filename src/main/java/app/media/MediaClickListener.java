package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.g_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.G_2;
import androidx.fragment.app.J_2;

import com.dalnotor.socialrecovery.v2.preview.PreviewActivity;
import com.dalnotor.socialrecovery.v2.preview.VideoPreviewActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compat.CompatActivity;
import compat.DialogParams;
import contract.ResultContract;
import dialog.DialogBuilder;
import handlers.DialogClickListener;
import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;
import torrevex.ui.RecoveredFilesFragment;
import result.ResultLauncher;

/**
 * One listener per row control. kind picks the action, and target must be the adapter type that
 * action casts to: MediaAdapter for kinds 0 to 2, VideoAdapter for anything else.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as position, kind, target, which is not the field order.
     */
    public MediaClickListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 opens the preview, 1 shares the file, 2 asks to delete it, anything else plays a video
        switch (this.kind) {
            case 0:
                // A null listener makes the tap do nothing.
                CallbackWrapper callbackWrapper = ((MediaAdapter) this.target).listener;
                if (callbackWrapper != null) {
                    MessageLoadTask messageLoadTask = (MessageLoadTask) callbackWrapper.task;
                    messageLoadTask.getClass();
                    // The task's target must be a RecoveredFilesFragment, or this cast throws
                    // ClassCastException.
                    RecoveredFilesFragment recoveredFilesFragment = (RecoveredFilesFragment) messageLoadTask.target;
                    CompatActivity hostActivity = recoveredFilesFragment.g();
                    Intent intent = new Intent(hostActivity, (Class<?>) PreviewActivity.class);
                    // The whole path list goes along, and position is an index into it.
                    intent.putStringArrayListExtra("images", recoveredFilesFragment.imagePaths);
                    intent.putExtra("position", this.position);
                    // A fragment whose J is unset throws below instead of launching.
                    if (recoveredFilesFragment.J != null) {
                        J_2 manager = recoveredFilesFragment.k();
                        if (manager.z != null) {
                            String who = recoveredFilesFragment.v;
                            G_2 launchInfo = new G_2();
                            launchInfo.e = who;
                            launchInfo.r = 101;
                            manager.C.addLast(launchInfo);
                            ResultLauncher launcher = manager.z;
                            g_2 registry = (g_2) launcher.registry;
                            HashMap map = registry.b;
                            String key = (String) launcher.key;
                            Integer num = (Integer) map.get(key);
                            ResultContract contract = (ResultContract) launcher.contract;
                            // A key missing from the registry map fails loudly rather than
                            // dropping the intent.
                            if (num == null) {
                                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                            }
                            // The key is added to d before the call and removed if the call
                            // throws, so a failed launch leaves d as it was. The exception still
                            // propagates.
                            registry.d.add(key);
                            try {
                                registry.b(num.intValue(), contract, intent);
                                return;
                            } catch (Exception e) {
                                registry.d.remove(key);
                                throw e;
                            }
                        }
                        manager.t.getClass();
                        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                    }
                    throw new IllegalStateException("Fragment " + recoveredFilesFragment + " not attached to Activity");
                }
                return;
            case 1:
                // position was captured at bind time. It stays current because a deletion rebinds
                // every row.
                String path = (String) ((MediaAdapter) this.target).paths.get(this.position);
                File file = new File(path);
                String contentTypeFromName = URLConnection.guessContentTypeFromName(path);
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                CompatActivity context = mediaAdapter.context;
                // guessContentTypeFromName looks only at the name and returns null for unknown
                // extensions, so such files are never shared.
                if (contentTypeFromName != null && contentTypeFromName.startsWith("image")) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                    // read the content URI.
                    intent2.addFlags(1);
                    intent2.setType("image/*");
                    // The authority must match a FileProvider the app declares. getUriForFile
                    // throws IllegalArgumentException for a file outside that provider's
                    // configured paths.
                    intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".provider", file));
                    context.startActivity(Intent.createChooser(intent2, "Share via"));
                } else {
                    String videoType = URLConnection.guessContentTypeFromName(path);
                    if (videoType != null && videoType.startsWith("video")) {
                        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".provider", file);
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        // Videos go out with a wildcard type and straight to startActivity, with
                        // no chooser.
                        intent3.setType("*/*");
                        intent3.addFlags(1);
                        intent3.putExtra("android.intent.extra.STREAM", uri);
                        context.startActivity(intent3);
                    }
                }
                return;
            case 2:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.target;
                CompatActivity dialogContext = mediaAdapter2.context;
                DialogBuilder builder = new DialogBuilder(dialogContext);
                ((DialogParams) builder.params).message = "Are You Sure to Delete this File?";
                // The deletion runs only if Yes is pressed, and it acts on this row's captured
                // position.
                DeleteFileListener deleteFileListener = new DeleteFileListener(mediaAdapter2, this.position, dialogContext);
                DialogParams yesParams = (DialogParams) builder.params;
                yesParams.positiveText = "Yes";
                yesParams.positiveListener = deleteFileListener;
                DialogClickListener noListener = new DialogClickListener(1);
                DialogParams noParams = (DialogParams) builder.params;
                noParams.negativeText = "No";
                noParams.negativeListener = noListener;
                builder.create().show();
                return;
            default:
                VideoAdapter videoAdapter = (VideoAdapter) this.target;
                ArrayList arrayList = videoAdapter.paths;
                int i = this.position;
                String videoPath = (String) arrayList.get(i);
                // The match is case-sensitive and anchored at the end. "a.mp4" opens the player,
                // while "a.MP4" or "a.mp4.tmp" does nothing.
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
