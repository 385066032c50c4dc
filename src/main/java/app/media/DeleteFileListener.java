/*
 * Handles the Yes button of the delete dialog. It deletes the file at one position of a
 * MediaAdapter's path list. Only when the file existed and was removed from disk does it drop that
 * entry from the list and refresh the adapter, so the grid shrinks by one.
 */
package app.media;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import compat.CompatActivity;

public final class DeleteFileListener implements DialogInterface.OnClickListener {
    public final MediaAdapter adapter;
    public final int position;
    public final CompatActivity context;

    public DeleteFileListener(MediaAdapter mediaAdapter, int i, CompatActivity activity) {
        this.adapter = mediaAdapter;
        this.position = i;
        this.context = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the deletion is tried, so it closes whether or not the
        // file can be removed.
        dialogInterface.dismiss();
        MediaAdapter mediaAdapter = this.adapter;
        int i2 = this.position;
        File file = new File((String) mediaAdapter.paths.get(i2));
        Log.e("file path: ", file.getAbsolutePath());
        // Because exists() is checked first, a path that is already gone leaves the list unchanged
        // and shows no toast.
        if (file.exists() && file.delete()) {
            Toast.makeText(this.context, "Delete Successfully!!!", Toast.LENGTH_SHORT).show();
            mediaAdapter.paths.remove(i2);
            mediaAdapter.notifyDataSetChanged();
        }
    }
}
