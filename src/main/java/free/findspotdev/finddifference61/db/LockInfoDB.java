package free.findspotdev.finddifference61.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the LOCKINFO table (_id, level, locked). open() must run before any other method, since
 * mDb and mDbHandler stay null until then.
 */
public class LockInfoDB {

    public static final String ROW_ID = "_id";
	public static final String LEVEL = "level";
	public static final String LOCKED = "locked";

    private static final String DATABASE_TABLE = "LOCKINFO";

    private  SQLiteDatabase mDb;
    private  DatabaseHandler mDbHandler;
    
    Context m_Context = null;

    public LockInfoDB(Context ctx)
    {
    	m_Context = ctx;
    }
    
    /**
     * Open the database for writing.
     * 
     * @return this (self reference, allowing this to be chained in an
     *         initialization call)
     * @throws SQLException
     *             if the database could not be opened
     */
    public LockInfoDB open() throws SQLException 
    {
    	mDbHandler = new DatabaseHandler(m_Context);
        mDb = mDbHandler.getWritableDatabase();
       	return this;
    }

    public void close()
    {
    	// Calling this before open() throws a NullPointerException, because mDbHandler is still
    	// null.
    	mDbHandler.close();
    }

    /**
     * Insert a new lock info row. Returns the new rowId, or -1 on failure.
     * 
     * @param id row id
     * @param level level number
     * @param locked lock state
     * @return rowId or -1 if failed
     */
    public long createLockInfo(int id,
    						   int level, 
    						   int locked) {
        ContentValues initialValues = new ContentValues();
        // The caller supplies _id rather than letting SQLite assign one. If the insert fails, it
        // returns -1 instead of throwing.
        initialValues.put(ROW_ID, id);
        initialValues.put(LEVEL, level);
        initialValues.put(LOCKED, locked);


        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Delete the lock info with the given rowId
     * 
     * @param rowId id of lock info to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteLockInfo(long rowId) {

        // rowId is a long, so the clause holds only digits. For example, 5 gives "_id=5".
        return mDb.delete(DATABASE_TABLE, ROW_ID + "=" + rowId, null) > 0;
    }

    /**
     * Return a Cursor over the list of all LockInfo in the database
     * 
     * @return Cursor over all lock info
     */
    public Cursor getAllLockInfo() {

        return mDb.query(DATABASE_TABLE, new String[] { ROW_ID, 
    													LEVEL, 
    													LOCKED}, 
    					 null, null, null, null, null);
    }

    /**
     * Return a Cursor positioned at the Lock that matches the given rowId
     * 
     * @param rowId id of Lock to retrieve
     * @return Cursor positioned to matching Lock, if found
     * @throws SQLException if the query fails
     */
    public Cursor getLockInfoByID(int rowId) throws SQLException 
    {
      	String sID = Integer.toString(rowId);
      	
        String sql = "SELECT "+
        				ROW_ID+", "+
        				LEVEL+", "+
        				LOCKED+
        			" FROM "+DATABASE_TABLE+
        			" WHERE "+ROW_ID+" = "+sID;
        
        // The caller owns the returned cursor and must close it.
        Cursor mCursor = mDb.rawQuery(sql, null);
        
        // If no row matches, the cursor is still returned but is empty and moveToFirst() fails.
        // Check getCount() before reading.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;

    }

    /**
     * Return a Cursor positioned at the Lock that matches the given level
     * 
     * @param level level of Lock to retrieve
     * @return Cursor positioned to matching Lock, if found
     * @throws SQLException if the query fails
     */
    public Cursor getLockInfoByLevel(int level) throws SQLException 
    {
    	String sLevel = Integer.toString(level);
    	
        String sql = "SELECT "+
				ROW_ID+", "+
				LEVEL+", "+
				LOCKED+
			" FROM "+DATABASE_TABLE+
			" WHERE "+LEVEL+" = "+sLevel;

        // Several rows can share a level, and with no ORDER BY, which one comes first is not
        // fixed.
        Cursor mCursor = mDb.rawQuery(sql, null);
        
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;

    }

    /**
     * Update the lock info row identified by id with the given values
     * 
     * @param id id of row to update
     * @param level level number
     * @param locked lock state
     * @return true if the row was successfully updated, false otherwise
     */
    public boolean updateLockInfo(int id,
    							  int level,
    							  int locked)
    {
        ContentValues args = new ContentValues();
        args.put(ROW_ID, id);
        args.put(LEVEL, level);
        args.put(LOCKED, locked);

        // This rewrites _id with the same id, so the key never changes. If no row has this id, it
        // returns false and inserts nothing.
        return mDb.update(DATABASE_TABLE, args, ROW_ID + "=" + id, null) > 0;
    }
}
