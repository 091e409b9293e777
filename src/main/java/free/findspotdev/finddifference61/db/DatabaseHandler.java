/*
 * Opens the app's SQLite database through SQLiteOpenHelper and, when the file is first created,
 * builds the LOCKINFO table, taking its column names from LockInfoDB constants.
 */
package free.findspotdev.finddifference61.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "finddifference61.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHandler(Context ctx)
    {
    	super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
    	// ROW_ID is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid and a second row
    	// with the same id is rejected.
    	db.execSQL("CREATE TABLE LOCKINFO ("+
    			LockInfoDB.ROW_ID+" INTEGER PRIMARY KEY, "+
    			LockInfoDB.LEVEL+" INTEGER, "+
    			LockInfoDB.LOCKED+" INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
