/*
 * Gives callers a SQLite handle to region data built once from a bundled file. openDatabase must
 * run before getDatabase or closeDatabase. It lets SQLiteOpenHelper create the file, and only when
 * the file does not exist yet does onCreate make the table and insert every line of the asset.
 */
package com.ixdetro.cityselect;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the region database. On first open the REGION table is created and filled from the asset
 * region.csv (lines of id,name,parent_id; provinces have parent_id 1).
 */
public class CityDBManager {

    private static final String DB_NAME = "region.db";
    private static final String ASSET = "region.csv";

    private final Context context;
    /**
     * Null until openDatabase runs; before then getDatabase returns null and closeDatabase throws.
     */
    private SQLiteDatabase database;

    public CityDBManager(Context context) {
        this.context = context;
    }

    public void openDatabase() {
        // Queries run on io threads; only one of them may create the table.
        synchronized (CityDBManager.class) {
            // getReadableDatabase creates the file on first use and calls onCreate, so the whole
            // table build happens inside this lock.
            database = new RegionOpenHelper(context).getReadableDatabase();
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void closeDatabase() {
        database.close();
    }

    private static class RegionOpenHelper extends SQLiteOpenHelper {

        private final Context context;

        RegionOpenHelper(Context context) {
            // Version 1 with an empty onUpgrade: onCreate runs only for a new file and never
            // refreshes existing data.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A repeated id in the file breaks the primary key, and the SQLException is not caught
            // here, so the whole build rolls back.
            db.execSQL("CREATE TABLE REGION (id TEXT PRIMARY KEY, name TEXT NOT NULL, parent_id TEXT NOT NULL)");
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), "UTF-8"));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Blank lines in the asset are skipped.
                        if (line.trim().isEmpty()) {
                            continue;
                        }
                        // Each line must give exactly three fields: fewer leaves a NOT NULL column
                        // unbound, and more exceed the placeholders, so either fails the insert.
                        String[] row = line.trim().split(",");
                        db.execSQL("INSERT INTO REGION (id, name, parent_id) VALUES (?, ?, ?)", row);
                    }
                } finally {
                    // Closed in finally, so a read error does not leave the asset stream open.
                    reader.close();
                }
            } catch (IOException e) {
                // Rolls back the table creation, so the next open tries again.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
