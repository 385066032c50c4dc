package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The local database of deleted messages: one table per app, each row one message of one user.
 */
public final class MessageDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public MessageDbHelper(Context context) {
        // Version 1. Raising it runs onUpgrade, which leaves the tables as they are.
        super(context, "deleted_messages.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The same columns for every app, as MessageLoadTask reads them.
        for (String table : new String[]{"wa_del_msg", "fb_table", "insta_table", "twit_table", "wb_del_msg"}) {
            // Table names are constants, so joining them into the SQL is fixed text.
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, message TEXT, created_at TEXT, deleted_at TEXT, is_deleted TEXT)");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1.
    }

    /**
     * Makes the database file and its tables when they are missing; an existing one is kept.
     */
    public final void createDatabase() throws IOException {
        // The handle is dropped; opening it is what creates the file and runs onCreate the first
        // time.
        getWritableDatabase();
    }

    public final void openDatabase() {
        // Must run before database is read.
        this.database = getReadableDatabase();
    }
}
