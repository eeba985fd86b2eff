/*
 * Stores and reads analytics log rows in the SQLite table AgathaLogModel through Room,
 * implementing AgathaLogDao as Kotlin suspend functions: each method hands a Callable to
 * CoroutinesRoom.execute and returns that call's result or a suspension marker. Writes go through
 * a prebuilt insert adapter and a shared delete statement, and each write runs inside its own
 * explicit transaction. The data list is turned into JSON by Gson on insert and back into a list
 * by converter on read. getRecentByMetaId and deleteOldestByMetaId use the same metaId filter,
 * ascending timestamp order and limit, so with equal arguments they address the same rows, barring
 * timestamp ties or writes in between.
 */
package com.torlanix.base.agatha.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import app.agatha.log.AgathaLogDao;
import app.agatha.log.AgathaLogModel;
import app.agatha.log.JsonListConverter;

import agatha.AgathaLog;
import agatha.AgathaEventData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The database handle, adapter, converter and delete statement are created once per instance and
 * shared by every call. The Continuation argument and Object return type follow the Kotlin suspend
 * convention, so Kotlin callers see these methods as suspend functions.
 */
public final class AgathaLogDaoImpl implements AgathaLogDao {
    /**
     * Source of every query, cursor and transaction in this class.
     */
    public final RoomDatabase database;

    /**
     * Compiles the insert SQL once and rebinds it for each entity passed to insert.
     */
    public final EntityInsertionAdapter<AgathaLogModel> insertionAdapter;

    /**
     * Used only on the read paths, to turn the stored data column back into a list of
     * AgathaEventData.
     */
    public final JsonListConverter converter = new JsonListConverter();

    /**
     * Holds one compiled delete statement; each acquire must be matched by a release so the
     * statement can be reused by the next call.
     */
    public final SharedSQLiteStatement deleteStatement;

    public AgathaLogDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AgathaLogModel>(database) {
            @Override
            public String createQuery() {
                // There is one placeholder per column, in column-list order. nullif(?, 0) turns a
                // logId of 0 into NULL, so an entity whose id is still 0 is not stored with id 0.
                // A nonzero id that collides with an existing unique key makes OR REPLACE delete
                // that row and insert this one in its place.
                return "INSERT OR REPLACE INTO `AgathaLogModel` (`id`,`metaId`,`event`,`timestamp`,`data`,`lang`,`appVersionSha`,`appVersion`,`shopId`,`market`,`env`,`guid`,`userId`,`osVersion`,`deviceName`,`platform`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AgathaLogModel entity) {
                // Parameter indexes are 1-based and must stay aligned with the column list above:
                // 1 is id, 5 is data, 16 is platform.
                statement.bindLong(1, entity.logId);
                if (entity.metaId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.metaId);
                }
                if (entity.event == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.event);
                }
                // timestamp is a primitive long and is always bound, while each string field
                // around it is checked and bound as NULL when absent.
                statement.bindLong(4, entity.timestamp);
                final List<AgathaEventData> _data = entity.data;
                // Serializes the event parameters to JSON, keeping null as null
                final String _tmp;
                if (_data == null) {
                    _tmp = null;
                } else {
                    // The list is written with a new Gson instance here but read back through
                    // converter, so the JSON produced here must be something
                    // converter.toJsonElementList can parse.
                    _tmp = new Gson().toJson(_data);
                }
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (entity.lang == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.lang);
                }
                if (entity.appVersionSha == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.appVersionSha);
                }
                if (entity.appVersion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.appVersion);
                }
                if (entity.shopId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.shopId);
                }
                if (entity.market == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.market);
                }
                if (entity.env == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.env);
                }
                if (entity.guid == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.guid);
                }
                if (entity.userId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.userId);
                }
                if (entity.osVersion == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.osVersion);
                }
                if (entity.deviceName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.deviceName);
                }
                if (entity.platform == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.platform);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery picks the ids of the limit oldest rows for one metaId, and the
                // outer DELETE removes them. Example: rows for metaId A at timestamps 10, 20 and
                // 30 with limit 2 delete the rows at 10 and 20 and leave 30. A limit of 0 deletes
                // nothing, and a NULL metaId matches no row because metaId = NULL is never true in
                // SQL.
                final String _query = "DELETE FROM AgathaLogModel WHERE id IN (SELECT id FROM AgathaLogModel WHERE metaId = ? ORDER BY timestamp ASC LIMIT ?)";
                return _query;
            }
        };
    }

    /**
     * Passing true runs the Callable in Room's transaction context. The body also opens its own
     * transaction, so the insert commits or rolls back as one unit.
     */
    @Override
    public Object insert(final AgathaLogModel log, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // If the insert throws, setTransactionSuccessful is skipped and
                            // endTransaction rolls the insert back before the exception
                            // propagates.
                            insertionAdapter.insert(log);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    /**
     * Returns the row with the smallest timestamp, or null when the table is empty. Among rows
     * with equal timestamps, the query does not fix which one comes back.
     */
    @Override
    public Object getOldest(Continuation<? super AgathaLogModel> continuation) {
        final String _sql = "SELECT * FROM AgathaLogModel ORDER BY timestamp ASC LIMIT 1";
        // The pooled query object takes no arguments and is released in the finally block once the
        // cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AgathaLogModel>() {
                    @Override
                    public AgathaLogModel call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // SELECT * gives no fixed column order, so each index is looked up by
                            // name; a missing column throws here before any row is read.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaId");
                            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                            final int _cursorIndexOfAppVersionSha = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionSha");
                            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
                            final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
                            final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
                            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
                            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                            final AgathaLogModel _result;
                            // Only the first row is read, and the LIMIT 1 keeps the cursor to at
                            // most one row anyway.
                            if (_cursor.moveToFirst()) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpMetaId;
                                if (_cursor.isNull(_cursorIndexOfMetaId)) {
                                    _tmpMetaId = null;
                                } else {
                                    _tmpMetaId = _cursor.getString(_cursorIndexOfMetaId);
                                }
                                final String _tmpEvent;
                                if (_cursor.isNull(_cursorIndexOfEvent)) {
                                    _tmpEvent = null;
                                } else {
                                    _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                                }
                                final long _tmpTimestamp;
                                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfData)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfData);
                                }
                                final List<AgathaEventData> _tmpData;
                                // The data column, JSON text or null, is decoded by converter; the
                                // other columns are copied as they are.
                                _tmpData = converter.toJsonElementList(_tmp);
                                final String _tmpLang;
                                if (_cursor.isNull(_cursorIndexOfLang)) {
                                    _tmpLang = null;
                                } else {
                                    _tmpLang = _cursor.getString(_cursorIndexOfLang);
                                }
                                final String _tmpAppVersionSha;
                                if (_cursor.isNull(_cursorIndexOfAppVersionSha)) {
                                    _tmpAppVersionSha = null;
                                } else {
                                    _tmpAppVersionSha = _cursor.getString(_cursorIndexOfAppVersionSha);
                                }
                                final String _tmpAppVersion;
                                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                                    _tmpAppVersion = null;
                                } else {
                                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                                }
                                final String _tmpShopId;
                                if (_cursor.isNull(_cursorIndexOfShopId)) {
                                    _tmpShopId = null;
                                } else {
                                    _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
                                }
                                final String _tmpMarket;
                                if (_cursor.isNull(_cursorIndexOfMarket)) {
                                    _tmpMarket = null;
                                } else {
                                    _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                                }
                                final String _tmpEnv;
                                if (_cursor.isNull(_cursorIndexOfEnv)) {
                                    _tmpEnv = null;
                                } else {
                                    _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
                                }
                                final String _tmpGuid;
                                if (_cursor.isNull(_cursorIndexOfGuid)) {
                                    _tmpGuid = null;
                                } else {
                                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                                }
                                final String _tmpUserId;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId = null;
                                } else {
                                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpOsVersion;
                                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                                    _tmpOsVersion = null;
                                } else {
                                    _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                                }
                                final String _tmpDeviceName;
                                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                                    _tmpDeviceName = null;
                                } else {
                                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                                }
                                final String _tmpPlatform;
                                if (_cursor.isNull(_cursorIndexOfPlatform)) {
                                    _tmpPlatform = null;
                                } else {
                                    _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                                }
                                // Constructor arguments follow the table column order, with id
                                // first and platform last; reordering one side without the other
                                // swaps field values.
                                _result = new AgathaLogModel(_tmpId,_tmpMetaId,_tmpEvent,_tmpTimestamp,_tmpData,_tmpLang,_tmpAppVersionSha,_tmpAppVersion,_tmpShopId,_tmpMarket,_tmpEnv,_tmpGuid,_tmpUserId,_tmpOsVersion,_tmpDeviceName,_tmpPlatform);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Runs on success and on exception alike, closing the cursor and
                            // returning the pooled query.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Returns the total row count. COUNT(*) yields one row even on an empty table, so an empty
     * table gives 0 rather than null; the null branches only guard against a missing row or value.
     */
    @Override
    public Object count(Continuation<? super Long> continuation) {
        final String _sql = "SELECT COUNT(*) FROM AgathaLogModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Long _result;
                            if (_cursor.moveToFirst()) {
                                final Long _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Sorts by ascending timestamp, so it returns up to limit of the earliest rows for metaId,
     * oldest first. Each row is mapped to an AgathaLog carrying only event, timestamp and data.
     */
    @Override
    public Object getRecentByMetaId(final String metaId, final int limit,
                                    Continuation<? super List<AgathaLog>> continuation) {
        final String _sql = "SELECT event, timestamp, data FROM AgathaLogModel WHERE metaId = ? ORDER BY timestamp ASC LIMIT ?";
        // Two arguments: the metaId filter and the row limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null metaId is bound as NULL, and metaId = NULL matches no row, so the result is an
        // empty list.
        if (metaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, metaId);
        }
        _argIndex = 2;
        // In SQLite a negative LIMIT means no limit, so a negative value returns every row for
        // that metaId.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AgathaLog>>() {
                    @Override
                    public List<AgathaLog> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // These fixed indexes follow the explicit SELECT column order, so
                            // changing that order means changing these indexes too.
                            final int _cursorIndexOfEvent = 0;
                            final int _cursorIndexOfTimestamp = 1;
                            final int _cursorIndexOfData = 2;
                            // The list is sized to the cursor's row count up front; an empty
                            // result gives an empty list, never null.
                            final List<AgathaLog> _result = new ArrayList<AgathaLog>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final AgathaLog _item;
                                final String _tmpEvent;
                                if (_cursor.isNull(_cursorIndexOfEvent)) {
                                    _tmpEvent = null;
                                } else {
                                    _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                                }
                                final long _tmpTimestamp;
                                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfData)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfData);
                                }
                                final List<AgathaEventData> _tmpData;
                                _tmpData = converter.toJsonElementList(_tmp);
                                // Each row becomes one AgathaLog, appended in cursor order, so the
                                // list stays oldest first.
                                _item = new AgathaLog(_tmpEvent,_tmpTimestamp,_tmpData);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Deletes up to limit of the oldest rows for metaId through the shared delete statement, then
     * returns Unit.
     */
    @Override
    public Object deleteOldestByMetaId(final String metaId, final int limit,
                                       Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The acquired statement may be reused from an earlier call, so both
                        // arguments are bound fresh every time.
                        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                        int _argIndex = 1;
                        if (metaId == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindString(_argIndex, metaId);
                        }
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, limit);
                        database.beginTransaction();
                        try {
                            // The count of deleted rows returned here is discarded. If the delete
                            // throws, setTransactionSuccessful is skipped and the delete rolls
                            // back.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Released after the transaction ends, so the shared statement is free
                            // for the next caller even when the delete threw.
                            deleteStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }
}
