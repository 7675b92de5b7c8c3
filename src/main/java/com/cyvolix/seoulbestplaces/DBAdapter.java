/*
 * Wraps one SQLite table of places behind query and update methods. The constructor only builds
 * the helper, so open() must run first to fill db through getWritableDatabase, and every method
 * below uses that handle until close() shuts the helper. List queries return cursors sorted by
 * place name and filter by exact column match through bound arguments. Flag columns are matched
 * against the string TRUE, which setVisited and setToVisit store as given. Single-row reads,
 * updates and deletes select by _id, which is built into the where clause from the numeric id.
 */
package com.cyvolix.seoulbestplaces;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {
    /**
     * _id is the column name Android cursor adapters require, so every list query selects it, even
     * the grouped ones.
     */
    static final String KEY_ROWID = "_id";
    static final String KEY_PLACES = "places";
    static final String KEY_TYPE = "type";
    static final String KEY_DESC = "description";
    static final String KEY_SUB = "subway";
    static final String KEY_LINE = "line";
    static final String KEY_EXIT = "exit";
    static final String KEY_PHOTO = "photoby";
    static final String KEY_RECO = "recommended";
    static final String KEY_TODO = "plantovisit";
    /**
     * visited and plantovisit hold text flags, and a row counts as set only when the value is
     * exactly TRUE.
     */
    static final String KEY_VISIT = "visited";    
    static final String TAG = "DBAdapter";
     
    static final String DATABASE_NAME = "SeoulPlacesDB";
    static final String DATABASE_TABLE = "seoulplaces";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file, and a higher value here
     * triggers onUpgrade.
     */
    static final int DATABASE_VERSION = 1;
    
    static final String DATABASE_CREATE =
        "create table " + DATABASE_TABLE + " (" +
        KEY_ROWID + " integer primary key autoincrement, " +
        DATABASE_TABLE + " text not null, " +
        KEY_TYPE + " text not null, " +
        KEY_SUB + " text not null);";
         
    final Context context; 
     
    DatabaseHelper DBHelper;
    /**
     * Stays null until open() runs, and every query dereferences it.
     */
    SQLiteDatabase db;
     
    public DBAdapter(Context ctx) 
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
     
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the file has no database yet and executes no statements, so the queries
         * depend on the seoulplaces table already being in SeoulPlacesDB.
         */
        @Override
        public void onCreate(SQLiteDatabase db) 
        {  
        } 

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
            Log.w(TAG, "Upgrading database from version " + oldVersion 
                    + " to "
                    + newVersion + ", which will destroy all old data");
            // Drops the table and all its rows, then hands control to onCreate.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }    
     
    //---opens the database---
    public DBAdapter open() throws SQLException 
    {
        // On the first call getWritableDatabase creates or upgrades the file, and it may throw if
        // the file cannot be opened. Returning this lets callers chain open() with a query.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        // db still holds the closed handle afterwards, so open() must run again before the next
        // query.
        DBHelper.close();
    }
    
    //---insert a place into the database---
    public long insertPlace(String places, String type) 
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_PLACES, places);
        initialValues.put(KEY_TYPE, type);
        // Returns the new _id, or -1 if the insert fails.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    //---deletes a particular place---
    public boolean deletePlace(long rowId) 
    {
        // _id is the primary key, so at most one row matches, and true means that row existed.
        return db.delete(DATABASE_TABLE, KEY_ROWID + 
                "=" + rowId, null) > 0;
    }

    //---retrieves all the places---
    public Cursor getAllPlaces() 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
                KEY_VISIT,}, 
                null, 
                null, 
                null, 
                null, 
                KEY_PLACES);
    }

    //---retrieves all recommended places---
    public Cursor getTop20Places() 
    {
        // The recommended value must equal TRUE exactly, since SQLite compares text
        // case-sensitively by default.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
                KEY_VISIT,
                KEY_RECO}, 
                KEY_RECO + "=?", 
                new String[] {"TRUE"}, 
                null, 
                null, 
                KEY_PLACES);
    }    
    
    //---retrieves all the place types---
    public Cursor getPlaceTypes() 
    {
        // Grouping by type yields one row per distinct type. The _id comes from one row of that
        // group, so it names a place, not the type. No order is given, so the types come in
        // whatever order SQLite produces.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_TYPE}, 
        		null, 
        		null, 
        		KEY_TYPE, 
        		null, 
        		null);
    }	
        
    //---retrieves all the places under a place type---
    public Cursor getPlacesByType(String type) 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
        		KEY_VISIT}, 
        		KEY_TYPE + "=?", 
        		new String[] {type}, 
        		null, 
        		null, 
        		KEY_PLACES);
    }	
    
    //---retrieves all the subway locations---
    public Cursor getSubwayList() 
    {
        // Uses the same grouping as getPlaceTypes, but the result is sorted by subway name.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_SUB}, 
        		null, 
        		null, 
        		KEY_SUB, 
        		null, 
        		KEY_SUB);

    }	
    
    //---retrieves all the places by subway lines---
    public Cursor getPlacesBySubway(String sub) 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
        		KEY_SUB,
        		KEY_VISIT}, 
                KEY_SUB + "=?", 
                new String[] {sub}, 
                null, 
                null, 
                KEY_PLACES);
    }
    
    //---retrieves all places to be visited---
    public Cursor getPlacesToVisit() 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
        		KEY_TODO,
        		KEY_VISIT}, 
                KEY_TODO + "=?", 
                new String[] {"TRUE"}, 
                null, 
                null, 
                KEY_PLACES);
    }

    //---retrieves all places visited---
    public Cursor getVisitedPlaces() 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_PLACES,
        		KEY_TYPE,
                KEY_VISIT}, 
                KEY_VISIT + "=?", 
                new String[] {"TRUE"}, 
                null, 
                null, 
                KEY_PLACES);
    }

    //---retrieves a particular place---
    public Cursor getPlace(int rowId) throws SQLException 
    {
        // The first argument asks for distinct rows, and with a primary-key filter the result has
        // zero or one row.
        Cursor mCursor = db.query(true, DATABASE_TABLE,
        new String[] {KEY_ROWID,
        		KEY_PLACES, 
                KEY_DESC,
                KEY_SUB,
                KEY_LINE,
                KEY_EXIT,
                KEY_PHOTO,
                KEY_TODO,
                KEY_VISIT}, 
        KEY_ROWID + "=" + rowId, 
        null,
        null, 
        null, 
        null, 
        null);
        
        if (mCursor != null) {
            // Places the cursor on the single row so callers can read it directly. With no match,
            // moveToFirst returns false and the cursor stays before the first row.
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    //---updates a place---
    public boolean updatePlace(long rowId, String places, String type) 
    {
        ContentValues args = new ContentValues();
        args.put(KEY_PLACES, places);
        args.put(KEY_TYPE, type);
        // Only the name and type change, and the other columns keep their values.
        return db.update(DATABASE_TABLE, args, 
                         KEY_ROWID + "=" + rowId, null) > 0;
    }

    //---update visited status---
    public void setVisited(String vstate, int id)
    {
        ContentValues args = new ContentValues();
        // The string is stored as given, so getVisitedPlaces lists the row only when it is exactly
        // TRUE.
        args.put(KEY_VISIT, vstate);
        // The count of updated rows is ignored, so an unknown id changes nothing and reports
        // nothing.
        db.update(DATABASE_TABLE, args, KEY_ROWID + "=" + id, null);        
    }
    
    //---update to visit status---
    public void setToVisit(String vstate, int id)
    {
        ContentValues args = new ContentValues();
        args.put(KEY_TODO, vstate);
        db.update(DATABASE_TABLE, args, KEY_ROWID + "=" + id, null);        
    }

}
