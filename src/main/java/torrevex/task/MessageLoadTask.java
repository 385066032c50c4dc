/*
 * Loads data for eleven screens, or builds an ad URL, on a background thread, with the integer
 * mode choosing the branch and target holding the object it works on. Each screen mode first puts
 * its target into a loading state in onPreExecute, then in doInBackground reads rows from a SQLite
 * table through MessageDbHelper or lists files on external storage. Summary modes store their list
 * on the target's items field and return null, while per-user modes return the list itself.
 * onPostExecute then posts a runnable holding this task, plus the list where there is one, to a
 * Handler with a one-second delay. Any mode outside 0 to 10 instead builds an ad URL in the
 * background and loads it into the AdLoadTask's WebView.
 */
package torrevex.task;

import adutil.AdLog;

import handlers.ResultDelayedRunnable;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import adrequest.AdQueryParams;

import app.dispatch.DelayedRunnable;

import com.dalnotor.socialrecovery.v2.fb.FBActivity;
import com.dalnotor.socialrecovery.v2.fb.FBMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wapp.WAMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;
import com.dalnotor.socialrecovery.v2.wb.WBMsgByUserActivity;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.g8;

import comparators.FileNameComparator;

import app.data.MessageDbHelper;

import fragments.RecoveredFilesFragment;
import fragments.WaDeletedFragment;

import torrevex.model.DeletedMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import urlutil.UrlBuilder;

import searchad.AdLoadTask;

/**
 * The raw AsyncTask type makes parameters and result plain Object, so every branch casts: the
 * result is a String in the ad mode, a List of DeletedMessage in modes 1, 5, 7, 8 and 10, and null
 * in modes 0, 2, 3, 4, 6 and 9.
 */
public final class MessageLoadTask extends AsyncTask {
    /**
     * Picks the branch in all three callbacks; 0 to 10 are screen modes, and any other value,
     * negatives included, falls to the default ad branch.
     */
    public final int mode;

    /**
     * Must be the exact type the mode expects, such as FBActivity for 0, RecoveredFilesFragment
     * for 3 and AdLoadTask for the default, because each branch casts it unchecked; a mismatch
     * throws ClassCastException in onPreExecute for screen modes and in doInBackground for the ad
     * mode.
     */
    public final Object target;

    /**
     * Only stores the two values; no work starts until the task is executed.
     */
    public MessageLoadTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs off the main thread, so branches only fill fields on the target or build a value and
     * touch no views.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            default: {
                // In the ad mode the AdLoadTask supplies the future, the query parameters, the
                // context and the base URL used below.
                AdLoadTask adLoadTask = (AdLoadTask) this.target;
                try {
                    // Waits at most 1000 ms; if the wait is interrupted, fails or times out, the
                    // assignment is skipped and adData keeps its earlier value, so with no earlier
                    // value the URL is built from the plain parameters.
                    adLoadTask.adData = (Z4_2) adLoadTask.dataFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException exception) {
                    AdLog.error("", exception);
                } catch (TimeoutException exception) {
                    // A timeout is logged just like a failure, and neither stops the URL from
                    // being built.
                    AdLog.error("", exception);
                }
                // Builds the ad query URL from the request parameters
                Uri.Builder builder = new Uri.Builder();
                // The path from g8.d.p() is appended as already encoded; scheme and path are later
                // dropped, because only the encoded query of the finished URI is returned.
                builder.scheme("https://").appendEncodedPath((String) g8.d.p());
                AdQueryParams queryParams = adLoadTask.queryParams;
                // The fixed parameters come first in the order query, pubId, mappver, and mappver
                // carries queryParams.appVersion.
                builder.appendQueryParameter("query", (String) queryParams.query);
                builder.appendQueryParameter("pubId", (String) queryParams.pubId);
                builder.appendQueryParameter("mappver", (String) queryParams.appVersion);
                TreeMap extraParams = (TreeMap) queryParams.extraParams;
                // TreeMap iterates keys in ascending order, so extras {zone=1, lang=en} are
                // appended as lang=en then zone=1, after the fixed parameters.
                for (String key : (Set<String>) extraParams.keySet()) {
                    builder.appendQueryParameter(key, (String) extraParams.get(key));
                }
                Uri uri = builder.build();
                Z4_2 adData = adLoadTask.adData;
                // When ad data is present it may replace the URI using a value computed from the
                // context; if that throws a5_2 the error is logged and the unmodified URI is kept.
                if (adData != null) {
                    try {
                        Context context = adLoadTask.context;
                        uri = Z4_2.d(uri, adData.b.c(context));
                    } catch (a5_2 exception) {
                        AdLog.error("Unable to process ad data", exception);
                    }
                }
                // Only getEncodedQuery of the URI is used, so UrlBuilder.concat receives the base
                // URL, "#", and a query such as query=cats&pubId=p1&mappver=3.
                return UrlBuilder.concat(adLoadTask.baseUrl(), "#", uri.getEncodedQuery());
            }
            case 10: {
                // Per-user mode: returns the deleted messages of one username from wb_del_msg,
                // newest id first.
                WBMsgByUserActivity wBMsgByUserActivity = (WBMsgByUserActivity) this.target;
                ArrayList<DeletedMessage> arrayList = new ArrayList<DeletedMessage>();
                // TextUtils.isEmpty is true for null and for an empty string; either way no
                // database work happens and the empty list made above is returned, so this mode
                // never returns null.
                if (!TextUtils.isEmpty(wBMsgByUserActivity.username)) {
                    // A new helper is made on every run and kept on the activity, replacing any
                    // earlier one.
                    wBMsgByUserActivity.dbHelper = new MessageDbHelper(wBMsgByUserActivity);
                    try {
                        // createDatabase has to run before openDatabase; its IOException is
                        // rethrown as an Error that nothing here catches, so the background work
                        // ends without returning a list.
                        wBMsgByUserActivity.dbHelper.createDatabase();
                    } catch (IOException iOException) {
                        throw new Error("Unable to create database");
                    }
                    wBMsgByUserActivity.dbHelper.openDatabase();
                    MessageDbHelper messageDbHelper = wBMsgByUserActivity.dbHelper;
                    String string2 = wBMsgByUserActivity.username;
                    // The readable handle is stored back on the helper before the query runs on
                    // it.
                    messageDbHelper.database = messageDbHelper.getReadableDatabase();
                    // The username is bound through the ? placeholder rather than pasted into the
                    // SQL, and only rows whose is_deleted is the text 'yes' match; ids 3, 7 and 5
                    // for that user come back as 7, 5, 3.
                    wBMsgByUserActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM wb_del_msg WHERE username=? AND is_deleted='yes' ORDER BY id DESC", new String[]{string2});
                    arrayList = new ArrayList();
                    // moveToFirst is false on zero rows, so the do-while body never runs and the
                    // list stays empty.
                    if (wBMsgByUserActivity.cursor.moveToFirst()) {
                        do {
                            // The DeletedMessage constructor receives id, username, message,
                            // created_at, deleted_at and is_deleted in that order; swapping
                            // arguments here puts column values into the wrong fields.
                            arrayList.add(new DeletedMessage(wBMsgByUserActivity.cursor.getInt(wBMsgByUserActivity.cursor.getColumnIndex("id")), wBMsgByUserActivity.cursor.getString(wBMsgByUserActivity.cursor.getColumnIndex("username")), wBMsgByUserActivity.cursor.getString(wBMsgByUserActivity.cursor.getColumnIndex("message")), wBMsgByUserActivity.cursor.getString(wBMsgByUserActivity.cursor.getColumnIndex("created_at")), wBMsgByUserActivity.cursor.getString(wBMsgByUserActivity.cursor.getColumnIndex("deleted_at")), wBMsgByUserActivity.cursor.getString(wBMsgByUserActivity.cursor.getColumnIndex("is_deleted"))));
                        } while (wBMsgByUserActivity.cursor.moveToNext());
                    }
                    // The cursor is closed once every row has been copied, so the returned list no
                    // longer depends on it.
                    wBMsgByUserActivity.cursor.close();
                }
                return arrayList;
            }
            case 9: {
                // Summary mode: one entry per username from wb_del_msg, taken from all rows
                // regardless of is_deleted.
                WBActivity wBActivity = (WBActivity) this.target;
                wBActivity.dbHelper = new MessageDbHelper(wBActivity);
                try {
                    wBActivity.dbHelper.createDatabase();
                } catch (IOException iOException) {
                    throw new Error("Unable to create database");
                }
                wBActivity.dbHelper.openDatabase();
                MessageDbHelper messageDbHelper = wBActivity.dbHelper;
                messageDbHelper.database = messageDbHelper.getReadableDatabase();
                // GROUP BY gives one row per username, and groups are ordered by their largest
                // created_at, highest first; rows alice 10, bob 20, alice 30 give alice, then bob.
                wBActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM wb_del_msg GROUP BY username ORDER BY MAX(created_at) DESC", null);
                // items is replaced with a fresh list, so a reload does not add to entries from an
                // earlier run.
                wBActivity.items = new ArrayList();
                if (wBActivity.cursor.moveToFirst()) {
                    do {
                        wBActivity.items.add(new DeletedMessage(wBActivity.cursor.getInt(wBActivity.cursor.getColumnIndex("id")), wBActivity.cursor.getString(wBActivity.cursor.getColumnIndex("username")), wBActivity.cursor.getString(wBActivity.cursor.getColumnIndex("message")), wBActivity.cursor.getString(wBActivity.cursor.getColumnIndex("created_at")), wBActivity.cursor.getString(wBActivity.cursor.getColumnIndex("deleted_at")), wBActivity.cursor.getString(wBActivity.cursor.getColumnIndex("is_deleted"))));
                    } while (wBActivity.cursor.moveToNext());
                }
                wBActivity.cursor.close();
                // Null is returned because the list travels on items, which the runnable posted in
                // onPostExecute reaches through this task's target.
                return null;
            }
            case 8: {
                // Same per-user read as mode 10, but from wa_del_msg, the table that mode 2 groups
                // by username.
                WAMsgByUserActivity wAMsgByUserActivity = (WAMsgByUserActivity) this.target;
                ArrayList<DeletedMessage> arrayList = new ArrayList<DeletedMessage>();
                if (!TextUtils.isEmpty(wAMsgByUserActivity.username)) {
                    wAMsgByUserActivity.dbHelper = new MessageDbHelper(wAMsgByUserActivity);
                    try {
                        wAMsgByUserActivity.dbHelper.createDatabase();
                    } catch (IOException iOException) {
                        throw new Error("Unable to create database");
                    }
                    wAMsgByUserActivity.dbHelper.openDatabase();
                    MessageDbHelper messageDbHelper = wAMsgByUserActivity.dbHelper;
                    String string3 = wAMsgByUserActivity.username;
                    messageDbHelper.database = messageDbHelper.getReadableDatabase();
                    wAMsgByUserActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM wa_del_msg WHERE username=? AND is_deleted='yes' ORDER BY id DESC", new String[]{string3});
                    arrayList = new ArrayList();
                    if (wAMsgByUserActivity.cursor.moveToFirst()) {
                        do {
                            arrayList.add(new DeletedMessage(wAMsgByUserActivity.cursor.getInt(wAMsgByUserActivity.cursor.getColumnIndex("id")), wAMsgByUserActivity.cursor.getString(wAMsgByUserActivity.cursor.getColumnIndex("username")), wAMsgByUserActivity.cursor.getString(wAMsgByUserActivity.cursor.getColumnIndex("message")), wAMsgByUserActivity.cursor.getString(wAMsgByUserActivity.cursor.getColumnIndex("created_at")), wAMsgByUserActivity.cursor.getString(wAMsgByUserActivity.cursor.getColumnIndex("deleted_at")), wAMsgByUserActivity.cursor.getString(wAMsgByUserActivity.cursor.getColumnIndex("is_deleted"))));
                        } while (wAMsgByUserActivity.cursor.moveToNext());
                    }
                    wAMsgByUserActivity.cursor.close();
                }
                // Returned even when the username was empty, so onPostExecute gets a non-null list
                // here.
                return arrayList;
            }
            case 7: {
                // Per-user read from twit_table, the same table mode 6 groups by username.
                TwitMsgByUserActivity twitMsgByUserActivity = (TwitMsgByUserActivity) this.target;
                ArrayList<DeletedMessage> arrayList = new ArrayList<DeletedMessage>();
                if (!TextUtils.isEmpty(twitMsgByUserActivity.username)) {
                    twitMsgByUserActivity.dbHelper = new MessageDbHelper(twitMsgByUserActivity);
                    try {
                        twitMsgByUserActivity.dbHelper.createDatabase();
                    } catch (IOException iOException) {
                        throw new Error("Unable to create database");
                    }
                    twitMsgByUserActivity.dbHelper.openDatabase();
                    MessageDbHelper messageDbHelper = twitMsgByUserActivity.dbHelper;
                    String string4 = twitMsgByUserActivity.username;
                    messageDbHelper.database = messageDbHelper.getReadableDatabase();
                    twitMsgByUserActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM twit_table WHERE username=? AND is_deleted='yes' ORDER BY id DESC", new String[]{string4});
                    arrayList = new ArrayList();
                    if (twitMsgByUserActivity.cursor.moveToFirst()) {
                        do {
                            arrayList.add(new DeletedMessage(twitMsgByUserActivity.cursor.getInt(twitMsgByUserActivity.cursor.getColumnIndex("id")), twitMsgByUserActivity.cursor.getString(twitMsgByUserActivity.cursor.getColumnIndex("username")), twitMsgByUserActivity.cursor.getString(twitMsgByUserActivity.cursor.getColumnIndex("message")), twitMsgByUserActivity.cursor.getString(twitMsgByUserActivity.cursor.getColumnIndex("created_at")), twitMsgByUserActivity.cursor.getString(twitMsgByUserActivity.cursor.getColumnIndex("deleted_at")), twitMsgByUserActivity.cursor.getString(twitMsgByUserActivity.cursor.getColumnIndex("is_deleted"))));
                        } while (twitMsgByUserActivity.cursor.moveToNext());
                    }
                    twitMsgByUserActivity.cursor.close();
                }
                return arrayList;
            }
            case 6: {
                // Summary of twit_table grouped by username, stored on TwitActivity.items with the
                // same ordering as mode 9.
                TwitActivity twitActivity = (TwitActivity) this.target;
                twitActivity.dbHelper = new MessageDbHelper(twitActivity);
                try {
                    twitActivity.dbHelper.createDatabase();
                } catch (IOException iOException) {
                    throw new Error("Unable to create database");
                }
                twitActivity.dbHelper.openDatabase();
                MessageDbHelper messageDbHelper = twitActivity.dbHelper;
                messageDbHelper.database = messageDbHelper.getReadableDatabase();
                twitActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM twit_table GROUP BY username ORDER BY MAX(created_at) DESC", null);
                twitActivity.items = new ArrayList();
                if (twitActivity.cursor.moveToFirst()) {
                    do {
                        twitActivity.items.add(new DeletedMessage(twitActivity.cursor.getInt(twitActivity.cursor.getColumnIndex("id")), twitActivity.cursor.getString(twitActivity.cursor.getColumnIndex("username")), twitActivity.cursor.getString(twitActivity.cursor.getColumnIndex("message")), twitActivity.cursor.getString(twitActivity.cursor.getColumnIndex("created_at")), twitActivity.cursor.getString(twitActivity.cursor.getColumnIndex("deleted_at")), twitActivity.cursor.getString(twitActivity.cursor.getColumnIndex("is_deleted"))));
                    } while (twitActivity.cursor.moveToNext());
                }
                twitActivity.cursor.close();
                return null;
            }
            case 5: {
                // Per-user read from insta_table, the same table mode 4 groups by username.
                InstaMsgByUserActivity instaMsgByUserActivity = (InstaMsgByUserActivity) this.target;
                ArrayList<DeletedMessage> arrayList = new ArrayList<DeletedMessage>();
                if (!TextUtils.isEmpty(instaMsgByUserActivity.username)) {
                    instaMsgByUserActivity.dbHelper = new MessageDbHelper(instaMsgByUserActivity);
                    try {
                        instaMsgByUserActivity.dbHelper.createDatabase();
                    } catch (IOException iOException) {
                        throw new Error("Unable to create database");
                    }
                    instaMsgByUserActivity.dbHelper.openDatabase();
                    MessageDbHelper messageDbHelper = instaMsgByUserActivity.dbHelper;
                    String string5 = instaMsgByUserActivity.username;
                    messageDbHelper.database = messageDbHelper.getReadableDatabase();
                    instaMsgByUserActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM insta_table WHERE username=? AND is_deleted='yes' ORDER BY id DESC", new String[]{string5});
                    arrayList = new ArrayList();
                    if (instaMsgByUserActivity.cursor.moveToFirst()) {
                        do {
                            arrayList.add(new DeletedMessage(instaMsgByUserActivity.cursor.getInt(instaMsgByUserActivity.cursor.getColumnIndex("id")), instaMsgByUserActivity.cursor.getString(instaMsgByUserActivity.cursor.getColumnIndex("username")), instaMsgByUserActivity.cursor.getString(instaMsgByUserActivity.cursor.getColumnIndex("message")), instaMsgByUserActivity.cursor.getString(instaMsgByUserActivity.cursor.getColumnIndex("created_at")), instaMsgByUserActivity.cursor.getString(instaMsgByUserActivity.cursor.getColumnIndex("deleted_at")), instaMsgByUserActivity.cursor.getString(instaMsgByUserActivity.cursor.getColumnIndex("is_deleted"))));
                        } while (instaMsgByUserActivity.cursor.moveToNext());
                    }
                    instaMsgByUserActivity.cursor.close();
                }
                return arrayList;
            }
            case 4: {
                // Summary of insta_table grouped by username, stored on InstaActivity.items.
                InstaActivity instaActivity = (InstaActivity) this.target;
                instaActivity.dbHelper = new MessageDbHelper(instaActivity);
                try {
                    instaActivity.dbHelper.createDatabase();
                } catch (IOException iOException) {
                    throw new Error("Unable to create database");
                }
                instaActivity.dbHelper.openDatabase();
                MessageDbHelper messageDbHelper = instaActivity.dbHelper;
                messageDbHelper.database = messageDbHelper.getReadableDatabase();
                instaActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM insta_table GROUP BY username ORDER BY MAX(created_at) DESC", null);
                instaActivity.items = new ArrayList();
                if (instaActivity.cursor.moveToFirst()) {
                    do {
                        instaActivity.items.add(new DeletedMessage(instaActivity.cursor.getInt(instaActivity.cursor.getColumnIndex("id")), instaActivity.cursor.getString(instaActivity.cursor.getColumnIndex("username")), instaActivity.cursor.getString(instaActivity.cursor.getColumnIndex("message")), instaActivity.cursor.getString(instaActivity.cursor.getColumnIndex("created_at")), instaActivity.cursor.getString(instaActivity.cursor.getColumnIndex("deleted_at")), instaActivity.cursor.getString(instaActivity.cursor.getColumnIndex("is_deleted"))));
                    } while (instaActivity.cursor.moveToNext());
                }
                instaActivity.cursor.close();
                return null;
            }
            case 3: {
                // File mode touches no database; items holds absolute path strings, not
                // DeletedMessage objects.
                RecoveredFilesFragment recoveredFilesFragment = (RecoveredFilesFragment) this.target;
                // Recovered files are listed from Download/MessageRecover under external storage.
                // If that directory does not exist or cannot be listed, items stays an empty list.
                File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + "MessageRecover");
                // items is reset before listing, so it is empty rather than stale when nothing is
                // found.
                recoveredFilesFragment.items = new ArrayList();
                // listFiles returns null when the path is not a directory or cannot be read, which
                // is why both checks guard the array before it is sorted.
                File[] fileArray = file.listFiles();
                if (file.isDirectory() && fileArray != null) {
                    // The array is sorted in place with FileNameComparator(1), and the paths are
                    // then added in that order.
                    Arrays.sort(fileArray, new FileNameComparator(1));
                    int n = 0;
                    while (n < fileArray.length) {
                        // Absolute paths keep each entry usable without knowing the parent
                        // directory.
                        recoveredFilesFragment.items.add(fileArray[n].getAbsolutePath());
                        ++n;
                    }
                }
                return null;
            }
            case 2: {
                // Summary of wa_del_msg grouped by username, the same steps as modes 0, 4, 6 and 9
                // but for a fragment.
                WaDeletedFragment waDeletedFragment = (WaDeletedFragment) this.target;
                // The fragment's helper is built from the Context that requireContext() returns,
                // not from the fragment itself.
                waDeletedFragment.dbHelper = new MessageDbHelper(waDeletedFragment.requireContext());
                try {
                    waDeletedFragment.dbHelper.createDatabase();
                } catch (IOException iOException) {
                    throw new Error("Unable to create database");
                }
                waDeletedFragment.dbHelper.openDatabase();
                MessageDbHelper messageDbHelper = waDeletedFragment.dbHelper;
                messageDbHelper.database = messageDbHelper.getReadableDatabase();
                waDeletedFragment.cursor = messageDbHelper.database.rawQuery("SELECT * FROM wa_del_msg GROUP BY username ORDER BY MAX(created_at) DESC", null);
                waDeletedFragment.items = new ArrayList();
                if (waDeletedFragment.cursor.moveToFirst()) {
                    do {
                        waDeletedFragment.items.add(new DeletedMessage(waDeletedFragment.cursor.getInt(waDeletedFragment.cursor.getColumnIndex("id")), waDeletedFragment.cursor.getString(waDeletedFragment.cursor.getColumnIndex("username")), waDeletedFragment.cursor.getString(waDeletedFragment.cursor.getColumnIndex("message")), waDeletedFragment.cursor.getString(waDeletedFragment.cursor.getColumnIndex("created_at")), waDeletedFragment.cursor.getString(waDeletedFragment.cursor.getColumnIndex("deleted_at")), waDeletedFragment.cursor.getString(waDeletedFragment.cursor.getColumnIndex("is_deleted"))));
                    } while (waDeletedFragment.cursor.moveToNext());
                }
                waDeletedFragment.cursor.close();
                return null;
            }
            case 1: {
                // Per-user read from fb_table, the same table mode 0 groups by username.
                FBMsgByUserActivity fBMsgByUserActivity = (FBMsgByUserActivity) this.target;
                ArrayList<DeletedMessage> arrayList = new ArrayList<DeletedMessage>();
                if (!TextUtils.isEmpty(fBMsgByUserActivity.username)) {
                    fBMsgByUserActivity.dbHelper = new MessageDbHelper(fBMsgByUserActivity);
                    try {
                        fBMsgByUserActivity.dbHelper.createDatabase();
                    } catch (IOException iOException) {
                        throw new Error("Unable to create database");
                    }
                    fBMsgByUserActivity.dbHelper.openDatabase();
                    MessageDbHelper messageDbHelper = fBMsgByUserActivity.dbHelper;
                    String string6 = fBMsgByUserActivity.username;
                    messageDbHelper.database = messageDbHelper.getReadableDatabase();
                    fBMsgByUserActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM fb_table WHERE username=? AND is_deleted='yes' ORDER BY id DESC", new String[]{string6});
                    arrayList = new ArrayList();
                    if (fBMsgByUserActivity.cursor.moveToFirst()) {
                        do {
                            arrayList.add(new DeletedMessage(fBMsgByUserActivity.cursor.getInt(fBMsgByUserActivity.cursor.getColumnIndex("id")), fBMsgByUserActivity.cursor.getString(fBMsgByUserActivity.cursor.getColumnIndex("username")), fBMsgByUserActivity.cursor.getString(fBMsgByUserActivity.cursor.getColumnIndex("message")), fBMsgByUserActivity.cursor.getString(fBMsgByUserActivity.cursor.getColumnIndex("created_at")), fBMsgByUserActivity.cursor.getString(fBMsgByUserActivity.cursor.getColumnIndex("deleted_at")), fBMsgByUserActivity.cursor.getString(fBMsgByUserActivity.cursor.getColumnIndex("is_deleted"))));
                        } while (fBMsgByUserActivity.cursor.moveToNext());
                    }
                    fBMsgByUserActivity.cursor.close();
                }
                return arrayList;
            }
            case 0: {
                // Summary of fb_table grouped by username, stored on FBActivity.items.
                FBActivity fBActivity = (FBActivity) this.target;
                fBActivity.dbHelper = new MessageDbHelper(fBActivity);
                try {
                    fBActivity.dbHelper.createDatabase();
                } catch (IOException iOException) {
                    throw new Error("Unable to create database");
                }
                fBActivity.dbHelper.openDatabase();
                MessageDbHelper messageDbHelper = fBActivity.dbHelper;
                messageDbHelper.database = messageDbHelper.getReadableDatabase();
                fBActivity.cursor = messageDbHelper.database.rawQuery("SELECT * FROM fb_table GROUP BY username ORDER BY MAX(created_at) DESC", null);
                fBActivity.items = new ArrayList();
                if (fBActivity.cursor.moveToFirst()) {
                    do {
                        fBActivity.items.add(new DeletedMessage(fBActivity.cursor.getInt(fBActivity.cursor.getColumnIndex("id")), fBActivity.cursor.getString(fBActivity.cursor.getColumnIndex("username")), fBActivity.cursor.getString(fBActivity.cursor.getColumnIndex("message")), fBActivity.cursor.getString(fBActivity.cursor.getColumnIndex("created_at")), fBActivity.cursor.getString(fBActivity.cursor.getColumnIndex("deleted_at")), fBActivity.cursor.getString(fBActivity.cursor.getColumnIndex("is_deleted"))));
                    } while (fBActivity.cursor.moveToNext());
                }
                fBActivity.cursor.close();
                return null;
            }
        }
    }

    /**
     * Runs on the main thread once doInBackground returns; screen modes hand off to a delayed
     * runnable, while the ad mode acts at once.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            default: {
                String string2 = (String) object;
                WebView webView = ((AdLoadTask) this.target).webView;
                // The URL is loaded only when the WebView exists and a URL was built; otherwise
                // nothing happens.
                if (webView != null && string2 != null) {
                    webView.loadUrl(string2);
                }
                return;
            }
            case 10: {
                List<DeletedMessage> list = (List<DeletedMessage>) object;
                super.onPostExecute(list);
                // A Handler made without a Looper argument binds to the current thread, here the
                // main thread, so the runnable runs on it 1000 ms later with this task and the
                // list; nothing in this class hides the loading view again.
                new Handler().postDelayed(new ResultDelayedRunnable(10, this, list), 1000L);
                return;
            }
            case 9: {
                super.onPostExecute((Void) object);
                // Summary modes pass no list; the runnable gets this task, whose target already
                // holds items.
                new Handler().postDelayed(new DelayedRunnable(this, 23), 1000L);
                return;
            }

            case 8: {
                List<DeletedMessage> list = (List<DeletedMessage>) object;
                super.onPostExecute(list);
                // Per-user modes pass their returned list straight into ResultDelayedRunnable,
                // together with this task.
                new Handler().postDelayed(new ResultDelayedRunnable(9, this, list), 1000L);
                return;
            }
            case 7: {
                List<DeletedMessage> list = (List<DeletedMessage>) object;
                super.onPostExecute(list);
                // Same one-second hand-off of the list as in modes 8 and 10.
                new Handler().postDelayed(new ResultDelayedRunnable(8, this, list), 1000L);
                return;
            }
            case 6: {
                super.onPostExecute((Void) object);
                // Same delayed hand-off as mode 9, with the list already on TwitActivity.items.
                new Handler().postDelayed(new DelayedRunnable(this, 16), 1000L);
                return;
            }
            case 5: {
                List<DeletedMessage> list = (List<DeletedMessage>) object;
                super.onPostExecute(list);
                // Same one-second hand-off of the list as in the other per-user modes.
                new Handler().postDelayed(new ResultDelayedRunnable(6, this, list), 1000L);
                return;
            }
            case 4: {
                super.onPostExecute((Void) object);
                // InstaActivity.items was filled in the background before this runnable is posted.
                new Handler().postDelayed(new DelayedRunnable(this, 9), 1000L);
                return;
            }
            case 3: {
                super.onPostExecute((Void) object);
                // This is the file list mode. Its runnable reads items, which was filled on
                // the background thread.
                new Handler().postDelayed(new DelayedRunnable(this, 8), 1000L);
                return;
            }
            case 2: {
                super.onPostExecute((Void) object);
                // The fragment's items list was filled in the background, and only the task itself
                // is handed over.
                new Handler().postDelayed(new DelayedRunnable(this, 7), 1000L);
                return;
            }
            case 1: {
                List<DeletedMessage> list = (List<DeletedMessage>) object;
                super.onPostExecute(list);
                // The list from fb_table reaches the runnable directly rather than through a
                // field.
                new Handler().postDelayed(new ResultDelayedRunnable(4, this, list), 1000L);
                return;
            }
            case 0: {
                super.onPostExecute((Void) object);
                // FBActivity.items was filled in the background before this runnable is posted.
                new Handler().postDelayed(new DelayedRunnable(this, 6), 1000L);
                return;
            }
        }

    }

    @Override
    public void onPreExecute() {
        // Before the background work starts, the loading view is shown and the content view is
        // hidden. The summary and file modes also hide the empty view, so an earlier empty
        // state does not show during a reload.
        switch (this.mode) {
            // The ad mode changes no views before it starts.
            default: {
                super.onPreExecute();
                return;
            }
            case 10: {
                super.onPreExecute();
                // Per-user screens switch fields named loadingView and contentView rather than
                // loadingLayout and recyclerView.
                WBMsgByUserActivity wBMsgByUserActivity = (WBMsgByUserActivity) this.target;
                wBMsgByUserActivity.loadingView.setVisibility(View.VISIBLE);
                wBMsgByUserActivity.contentView.setVisibility(View.GONE);
                return;
            }
            case 9: {
                super.onPreExecute();
                WBActivity wBActivity = (WBActivity) this.target;
                wBActivity.loadingLayout.setVisibility(View.VISIBLE);
                wBActivity.recyclerView.setVisibility(View.GONE);
                wBActivity.emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 8: {
                super.onPreExecute();
                WAMsgByUserActivity wAMsgByUserActivity = (WAMsgByUserActivity) this.target;
                wAMsgByUserActivity.loadingView.setVisibility(View.VISIBLE);
                wAMsgByUserActivity.contentView.setVisibility(View.GONE);
                return;
            }
            case 7: {
                super.onPreExecute();
                TwitMsgByUserActivity twitMsgByUserActivity = (TwitMsgByUserActivity) this.target;
                twitMsgByUserActivity.loadingView.setVisibility(View.VISIBLE);
                twitMsgByUserActivity.contentView.setVisibility(View.GONE);
                return;
            }
            case 6: {
                super.onPreExecute();
                TwitActivity twitActivity = (TwitActivity) this.target;
                twitActivity.loadingLayout.setVisibility(View.VISIBLE);
                // On TwitActivity the list view is the tweetList field, not recyclerView.
                twitActivity.tweetList.setVisibility(View.GONE);
                twitActivity.emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 5: {
                super.onPreExecute();
                InstaMsgByUserActivity instaMsgByUserActivity = (InstaMsgByUserActivity) this.target;
                instaMsgByUserActivity.loadingView.setVisibility(View.VISIBLE);
                instaMsgByUserActivity.contentView.setVisibility(View.GONE);
                return;
            }
            case 4: {
                super.onPreExecute();
                InstaActivity instaActivity = (InstaActivity) this.target;
                instaActivity.loadingLayout.setVisibility(View.VISIBLE);
                instaActivity.recyclerView.setVisibility(View.GONE);
                instaActivity.emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 3: {
                super.onPreExecute();
                RecoveredFilesFragment recoveredFilesFragment = (RecoveredFilesFragment) this.target;
                recoveredFilesFragment.loadingLayout.setVisibility(View.VISIBLE);
                recoveredFilesFragment.recyclerView.setVisibility(View.GONE);
                recoveredFilesFragment.emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 2: {
                super.onPreExecute();
                WaDeletedFragment waDeletedFragment = (WaDeletedFragment) this.target;
                waDeletedFragment.loadingLayout.setVisibility(View.VISIBLE);
                waDeletedFragment.recyclerView.setVisibility(View.GONE);
                waDeletedFragment.emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                super.onPreExecute();
                FBMsgByUserActivity fBMsgByUserActivity = (FBMsgByUserActivity) this.target;
                fBMsgByUserActivity.loadingView.setVisibility(View.VISIBLE);
                fBMsgByUserActivity.contentView.setVisibility(View.GONE);
                return;
            }
            // Case 0 alone breaks out of the switch while every other case returns, so the
            // statements after the switch run only for FBActivity.
            case 0:
                break;
        }
        super.onPreExecute();
        FBActivity fBActivity = (FBActivity) this.target;
        fBActivity.loadingLayout.setVisibility(View.VISIBLE);
        fBActivity.recyclerView.setVisibility(View.GONE);
        fBActivity.emptyLayout.setVisibility(View.GONE);
    }
}
