/*
 * Opens or creates the local SQLite database goodsinfo.db, which holds one goodsinfo table of
 * audio item details; the table is created on first open and rebuilt on upgrade.
 */
package com.wt.authenticwineunion.page.playmusic.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Schema version; raising it makes SQLiteOpenHelper call onUpgrade on the next open, which
     * discards all stored rows.
     */
    private static final int version = 1;
    private Context mContext;

    private static final String DB_NAME = "goodsinfo.db";//数据库名字

    /**
     * 建立表 goodsinfo
     */

    private static final String CREATE_TABLE = "create table goodsinfo (" +
            "_id integer primary key autoincrement," +
            "Audio_time text," +
            "Down_num text," +
            "is_shi text," +
            "imgUrl text, " +
            "laoshiName text, " +
            "isPay text, " +
            "audioUrl text, " +
            "title text, " +
            "content1 text, " +
            "content2 text, " +
            "shareUrl text," +
            "courseId text," +
            "audioId text," +
            "collection text," +
            "likes integer," +
            "is_collection integer," +
            "is_like integer," +
            "position text);";


    public DatabaseHelper(Context context) {
        // A null cursor factory means default cursors; the database file is only created or opened
        // when a readable or writable database is first requested.
        super(context, DB_NAME, null, version);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //调用execSQL创建表
        db.execSQL(CREATE_TABLE);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrade keeps no data: the old table is dropped and onCreate builds an empty one with
        // the current schema.
        db.execSQL("drop table if exists goodsinfo");
        onCreate(db);
    }
}
