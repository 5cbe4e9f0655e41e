/*
 * Stores and reads AdRoomData rows in table xueAd through one RoomDatabase. The constructor
 * prepares the INSERT, UPDATE and DELETE statements once. Each write method runs one of them in a
 * transaction that commits only after setTransactionSuccessful, and endTransaction in finally
 * rolls back if an exception came first. Both reads build a RoomSQLiteQuery and share query(),
 * which turns each cursor row into an AdRoomData and then frees the cursor and the statement.
 */
package app.ad.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * AdDao over table xueAd, written by hand as the Room annotation processor would generate it (this
 * build has no annotation processor for Kotlin sources). Queries take parameters.
 */
public final class AdDao_Impl implements AdDao {

    /**
     * Shared by every statement and every call; each write begins and ends its own transaction on
     * it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert and insertAll.
     */
    private final EntityInsertionAdapter<AdRoomData> __insertionAdapterOfAdRoomData;
    private final EntityDeletionOrUpdateAdapter<AdRoomData> __updateAdapterOfAdRoomData;
    /**
     * A single DELETE statement that removeAll borrows with acquire and must hand back with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public AdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdRoomData = new EntityInsertionAdapter<AdRoomData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row whose key already exists instead of failing; nullif
                // binds NULL in place of an adId of 0.
                return "INSERT OR REPLACE INTO `xueAd` (`adId`,`maxShowLimit`,`lastShowTime`,`hasShowTimes`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdRoomData value) {
                // Bind indexes 1 to 4 follow the column order in the INSERT text; reordering
                // either side stores values in the wrong columns.
                stmt.bindLong(1, value.getAdId());
                stmt.bindLong(2, value.getMaxShowLimit());
                stmt.bindLong(3, value.getLastShowTime());
                stmt.bindLong(4, value.getHasShowTimes());
            }
        };
        this.__updateAdapterOfAdRoomData = new EntityDeletionOrUpdateAdapter<AdRoomData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement; a value whose adId
                // matches no row changes nothing.
                return "UPDATE OR ABORT `xueAd` SET `adId` = ?,`maxShowLimit` = ?,`lastShowTime` = ?,`hasShowTimes` = ? WHERE `adId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdRoomData value) {
                stmt.bindLong(1, value.getAdId());
                stmt.bindLong(2, value.getMaxShowLimit());
                stmt.bindLong(3, value.getLastShowTime());
                stmt.bindLong(4, value.getHasShowTimes());
                // The fifth placeholder is the WHERE key and reuses adId, so an update never moves
                // a row to another key.
                stmt.bindLong(5, value.getAdId());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM xueAd";
            }
        };
    }

    @Override
    public void insert(final AdRoomData adRoomData) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdRoomData.insert(adRoomData);
            // Without this mark endTransaction rolls the insert back, so an exception thrown by
            // insert discards the write.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AdRoomData> adRoomData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row fails, none of them are
            // kept.
            __insertionAdapterOfAdRoomData.insert(adRoomData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AdRoomData adRoomData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAdRoomData.handle(adRoomData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public List<AdRoomData> getAll() {
        // Zero arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xueAd", 0);
        return query(_statement);
    }

    @Override
    public AdRoomData findById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xueAd WHERE adId = ?", 1);
        _statement.bindLong(1, id);
        final List<AdRoomData> rows = query(_statement);
        // Returns null when no row has this adId; if several rows matched, only the first is used.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<AdRoomData> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // With false the cursor is not copied, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if a column is absent from the result, so a schema without one of these four
            // columns fails here rather than reading wrong data.
            final int _adId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _maxShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxShowLimit");
            final int _lastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
            final int _hasShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShowTimes");
            // Sized to the row count; an empty table yields an empty list, never null.
            final List<AdRoomData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // maxShowLimit and hasShowTimes are read as int and adId and lastShowTime as long,
                // in AdRoomData constructor order.
                _result.add(new AdRoomData(_cursor.getLong(_adId), _cursor.getInt(_maxShowLimit),
                        _cursor.getLong(_lastShowTime), _cursor.getInt(_hasShowTimes)));
            }
            return _result;
        } finally {
            _cursor.close();
            // Both are freed after the list is built; the statement goes back to Room's pool and
            // must not be used after query returns.
            _statement.release();
        }
    }
}
