package com.ai.marki.location.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * LocationDao's queries, in the form Room's annotation processor gives them (see
 * LocationDatabase_Impl for why it is written here); values are bound as parameters.
 */
public final class LocationDao_Impl extends LocationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    private final EntityInsertionAdapter<UsedLocation> __insertionAdapterOfUsedLocation;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPoiId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    public LocationDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `user_table` (`uid`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull User entity) {
                statement.bindLong(1, entity.getUid());
            }
        };
        this.__insertionAdapterOfUsedLocation = new EntityInsertionAdapter<UsedLocation>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `location_table` (`poiId`,`userId`,`location`,`createTime`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull UsedLocation entity) {
                statement.bindString(1, entity.getPoiId());
                statement.bindLong(2, entity.getUserId());
                statement.bindString(3, entity.getLocation());
                statement.bindLong(4, entity.getCreateTime());
            }
        };
        this.__preparedStmtOfDeleteByPoiId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from location_table where userId = ? and poiId = ?";
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from location_table where userId = ?";
            }
        };
    }

    @Override
    public void insertUser(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertLocations(final UsedLocation... location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUsedLocation.insert(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByPoiId(final long userId, final String poiId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPoiId.acquire();
        _stmt.bindLong(1, userId);
        _stmt.bindString(2, poiId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByPoiId.release(_stmt);
        }
    }

    @Override
    public void deleteByUserId(final long userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        _stmt.bindLong(1, userId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByUserId.release(_stmt);
        }
    }

    @Override
    public List<UsedLocation> getUserLocations(final long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from location_table where userId = ?", 1);
        _statement.bindLong(1, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<UsedLocation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(read(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** The row for the poi id, or null when there is none. */
    @Override
    public UsedLocation getLocationByPoiId(final long userId, final String poiId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from location_table  where userId = ? and poiId = ?", 2);
        _statement.bindLong(1, userId);
        _statement.bindString(2, poiId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private static UsedLocation read(Cursor cursor) {
        return new UsedLocation(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "poiId")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "userId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "location")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createTime")));
    }
}
