/*
 * Keeps search keywords in one SQLite table of id, text and save time. save runs a delete and an
 * insert in one transaction, so a keyword appears at most once and its autoincrement id marks its
 * latest save. list reads the text column in descending id order. Each method opens the database
 * and closes it before returning.
 */
package com.velritro.project.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database; holds the search history, one row per keyword, newest last.
 */
public class SearchHistoryDataBase extends SQLiteOpenHelper {
    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "search_history";
    private static final String COL_ID = "_id";
    private static final String COL_CONTENT = "content";
    private static final String COL_TIME = "time";

    public SearchHistoryDataBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_CONTENT + " TEXT NOT NULL, "
                + COL_TIME + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and creates it again, so the stored history is lost
        // rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Stores a keyword; an earlier row with the same keyword is removed first, so it moves to the
     * end. Empty keywords are not stored.
     */
    public void save(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        // The delete and insert commit together: if a step throws, endTransaction runs without
        // setTransactionSuccessful and rolls back the delete too, so the keyword is kept.
        db.beginTransaction();
        try {
            // Example: with rows 3 "abc" and 4 "xyz", saving "abc" removes row 3 and inserts row
            // 5, because AUTOINCREMENT never reuses ids; list then returns abc, xyz.
            db.delete(TABLE, COL_CONTENT + " = ?", new String[]{content});
            ContentValues values = new ContentValues();
            values.put(COL_CONTENT, content);
            values.put(COL_TIME, System.currentTimeMillis());
            db.insert(TABLE, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /** The stored keywords, newest first. */
    public List<String> list() {
        List<String> keywords = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The highest id, the latest save, comes first. An empty table yields an empty list, not
        // null.
        try (Cursor cursor = db.query(TABLE, new String[]{COL_CONTENT}, null, null, null, null, COL_ID + " DESC")) {
            while (cursor.moveToNext()) {
                keywords.add(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return keywords;
    }
}
