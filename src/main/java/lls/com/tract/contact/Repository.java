/*
 * Keeps messages in one SQLite table as a first-in, first-out queue: insert appends a row, oldest
 * reads the row with the smallest rowid, and removeOldest deletes that same row, so callers peek,
 * act, then remove.
 */
package lls.com.tract.contact;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Repository extends SQLiteOpenHelper {
    public Repository(final Context context) {
        super(context, "messages.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE message (url TEXT, body TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(final Message message) {
        getWritableDatabase().execSQL("INSERT INTO message VALUES (?, ?)", new Object[] {message.getUrl(), message.getBody()});
    }

    public Message oldest() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM message ORDER BY rowid LIMIT 1", null)) {
            // Columns come back in table order, url then body; an empty table yields null.
            return cursor.moveToFirst() ? new Message(cursor.getString(0), cursor.getString(1)) : null;
        }
    }

    public void removeOldest() {
        getWritableDatabase().execSQL("DELETE FROM message WHERE rowid = (SELECT MIN(rowid) FROM message)");
    }
}
