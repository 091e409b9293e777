/*
 * Runs LockInfoDB against a Robolectric application context. The first case creates, reads by id
 * and by level, updates and deletes rows, then closes and reopens the database to show those
 * changes persist. The second case checks the failure results: -1 for a duplicate id, false when
 * updating or deleting an absent id, and an empty cursor for an unknown level.
 */
package free.findspotdev.finddifference61.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockInfoDBTest {

	@Test
	public void keepsLockInfoAcrossOpen()
	{
		LockInfoDB db = new LockInfoDB(RuntimeEnvironment.getApplication()).open();
		// Arguments are id, level and locked, and the return value is the new row's id, here equal
		// to the id passed in.
		assertEquals(1, db.createLockInfo(1, 1, 0));
		assertEquals(2, db.createLockInfo(2, 2, 1));
		// The cursor is read without moving it, so getLockInfoByID must leave it positioned on the
		// matching row.
		Cursor c = db.getLockInfoByID(2);
		assertEquals(2, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.LEVEL)));
		assertEquals(1, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.LOCKED)));
		assertTrue(db.updateLockInfo(2, 2, 0));
		c = db.getLockInfoByLevel(2);
		assertEquals(2, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.ROW_ID)));
		assertEquals(0, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.LOCKED)));
		assertEquals(2, db.getAllLockInfo().getCount());
		assertTrue(db.deleteLockInfo(1));
		db.close();

		// A fresh instance reads back from storage, so the deleted row 1 and the unlocked row 2
		// prove the writes were kept.
		db = new LockInfoDB(RuntimeEnvironment.getApplication()).open();
		assertEquals(1, db.getAllLockInfo().getCount());
		c = db.getLockInfoByID(2);
		assertEquals(2, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.LEVEL)));
		assertEquals(0, c.getInt(c.getColumnIndexOrThrow(LockInfoDB.LOCKED)));
		db.close();
	}

	@Test
	public void reportsMissingAndDuplicateRows()
	{
		LockInfoDB db = new LockInfoDB(RuntimeEnvironment.getApplication()).open();
		assertEquals(1, db.createLockInfo(1, 1, 1));
		// Reusing id 1 with another level fails and is reported as -1.
		assertEquals(-1, db.createLockInfo(1, 5, 0));
		assertFalse(db.updateLockInfo(9, 9, 0));
		assertFalse(db.deleteLockInfo(9));
		// A level with no row gives a cursor with zero rows rather than null.
		assertEquals(0, db.getLockInfoByLevel(9).getCount());
		db.close();
	}
}
