/*
 * Runs one of several Room database actions, picked by an operation code, against a DAO-like
 * target using an argument. Writes run inside a transaction on the target's database: single
 * inserts, batch inserts of entity arrays, and adapter-driven deletes. Reads run a prepared query
 * and map the cursor into entities: one entity or null, or a list. The caller must pair the code
 * with matching target and argument types, because each branch casts them directly and a mismatch
 * throws ClassCastException. The query object of a read operation is released when this callable
 * is finalized.
 */
package app.article.reaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvolia.core.barcode.data.BarcodeEntity;
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl;
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive;
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial;
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity;

import easy.launcher.allapps.hiddenapps.HiddenApp;
import easy.launcher.allapps.hiddenapps.HiddenAppsDaos;
import easy.launcher.cpa.installs.ConfigFlags;
import easy.launcher.cpa.installs.CpaInstallsDatabase_Impl;
import easy.launcher.data.weather.LocationEntity;
import easy.launcher.data.weather.WeatherDao;
import easy.launcher.news.data.NewsDaoImpl;

import app.installs.CpaInstallEntity;
import news.entity.NewsArticleEntity;
import news.entity.NewsSourceEntity;
import app.notes.db.Note;
import app.notes.db.NoteDaoProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class QueryCallable implements Callable {
    /**
     * Selects the branch in both call and finalize; any value outside 0 to 10 falls through to the
     * notes query in call.
     */
    public final int operation;
    /**
     * The DAO or holder whose database and adapters the chosen branch uses; each branch casts it
     * to a different type.
     */
    public final Object target;
    /**
     * The entity, entity array or prepared query for the branch; for reads it must be a
     * RoomSQLiteQuery.
     */
    public final Object argument;

    public QueryCallable(int operation, Object target, Object argument) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every write branch follows the same order: begin, run the adapter, mark the transaction
     * successful, then end it in finally. If the adapter throws, the successful mark is skipped,
     * so endTransaction rolls the write back and the exception reaches the caller. Kotlin Unit is
     * returned where the write produces no value.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.operation) {
            case 0:
                SearchDaoHolder searchDaoHolder = (SearchDaoHolder) this.target;
                RoomDatabase roomConnection = searchDaoHolder.getDatabase();
                roomConnection.beginTransaction();
                try {
                    searchDaoHolder.getAdapter().insert((ArticleReactionEntity) this.argument);
                    roomConnection.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomConnection.endTransaction();
                }
            case 1:
                // getColumnIndexOrThrow makes a missing column fail at once with an exception
                // rather than reading a wrong index; the cursor is closed in finally on either
                // path.
                Cursor cursor = DBUtil.query(((SearchDaoHolder) this.target).getDatabase(), (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int reactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reaction");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArticleReactionEntity articleReactionEntity = null;
                    // Only the first row is read, so extra matches are ignored and an empty result
                    // yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(uidIndex);
                        String string2 = cursor.getString(reactionIndex);
                        articleReactionEntity = new ArticleReactionEntity(string, string2, cursor.getLong(dateIndex));
                    }
                    return articleReactionEntity;
                } finally {
                    cursor.close();
                }
            case 2:
                com.ralvolia.core.barcode.data.BarcodeDao barcodeDao = (com.ralvolia.core.barcode.data.BarcodeDao) this.target;
                RoomDatabase roomConnection2 = barcodeDao.database;
                roomConnection2.beginTransaction();
                try {
                    // The id returned by the insert adapter is handed back as the callable's
                    // result, boxed as a Long.
                    Long barcodeId = barcodeDao.get__insertAdapterOfBarcodeEntity().insertAndReturnId((BarcodeEntity) this.argument);
                    roomConnection2.setTransactionSuccessful();
                    return barcodeId;
                } finally {
                    roomConnection2.endTransaction();
                }
            case 3:
                WeatherDaoImpl weatherDaoImpl = (WeatherDaoImpl) this.target;
                RoomDatabase roomConnection3 = weatherDaoImpl.database;
                roomConnection3.beginTransaction();
                try {
                    Long weatherId = weatherDaoImpl.getCurrentWeatherInsertAdapter().insertAndReturnId((CurrentWeatherEntity) this.argument);
                    roomConnection3.setTransactionSuccessful();
                    return weatherId;
                } finally {
                    roomConnection3.endTransaction();
                }
            case 4:
                WeatherDaoImpl weatherDaoImpl2 = (WeatherDaoImpl) this.target;
                RoomDatabase roomConnection4 = weatherDaoImpl2.database;
                roomConnection4.beginTransaction();
                try {
                    // The int from the adapter's handle call is returned boxed, after the
                    // transaction is marked successful.
                    int deletedLocations = weatherDaoImpl2.getLocationDeleteAdapter().handle((WeatherLocationPartial) this.argument);
                    roomConnection4.setTransactionSuccessful();
                    return Integer.valueOf(deletedLocations);
                } finally {
                    roomConnection4.endTransaction();
                }
            case 5:
                WeatherDaoImpl weatherDaoImpl3 = (WeatherDaoImpl) this.target;
                RoomDatabase roomConnection5 = weatherDaoImpl3.database;
                roomConnection5.beginTransaction();
                try {
                    int deletedActive = weatherDaoImpl3.getAlertsDeleteAdapter().handle((WeatherLocationActive) this.argument);
                    roomConnection5.setTransactionSuccessful();
                    return Integer.valueOf(deletedActive);
                } finally {
                    roomConnection5.endTransaction();
                }
            case 6:
                Cursor cursor2 = DBUtil.query(((HiddenAppsDaos) this.target).getDatabase(), (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "packageName");
                    // The list is presized to the row count, and moveToNext starts before the
                    // first row, so every row is visited; an empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList.add(new HiddenApp(cursor2.getLong(appIdIndex), cursor2.getString(packageNameIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor2.close();
                }
            case 7:
                ConfigFlags configFlags = (ConfigFlags) this.target;
                // The database must actually be a CpaInstallsDatabase_Impl, or this cast throws
                // before any transaction starts.
                CpaInstallsDatabase_Impl cpaInstallsDatabase_Impl = (CpaInstallsDatabase_Impl) configFlags.getDatabase();
                cpaInstallsDatabase_Impl.beginTransaction();
                try {
                    configFlags.getInsertAdapter().insert((CpaInstallEntity) this.argument);
                    cpaInstallsDatabase_Impl.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    cpaInstallsDatabase_Impl.endTransaction();
                }
            case 8:
                Cursor cursor3 = DBUtil.query(((WeatherDao) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "longitude");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "city");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "state");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "country");
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        long locationId = cursor3.getLong(locationIdIndex);
                        arrayList2.add(new LocationEntity(locationId, cursor3.getDouble(latitudeIndex), cursor3.getDouble(longitudeIndex), cursor3.getString(cityIndex), cursor3.getString(stateIndex), cursor3.getString(countryIndex)));
                    }
                    return arrayList2;
                } finally {
                    cursor3.close();
                }
            case 9:
                NewsDaoImpl newsDaoImpl = (NewsDaoImpl) this.target;
                RoomDatabase roomConnection6 = newsDaoImpl.database;
                roomConnection6.beginTransaction();
                try {
                    // The whole array is inserted in one transaction, so either all sources are
                    // committed or none are.
                    newsDaoImpl.get__insertNewsSource_news_source().insert((NewsSourceEntity[]) this.argument);
                    roomConnection6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomConnection6.endTransaction();
                }
            case 10:
                NewsDaoImpl newsDaoImpl2 = (NewsDaoImpl) this.target;
                RoomDatabase roomConnection7 = newsDaoImpl2.database;
                roomConnection7.beginTransaction();
                try {
                    // As with the sources, all articles in the array commit together or roll back
                    // together.
                    newsDaoImpl2.get__insertNewsArticle_news_article().insert((NewsArticleEntity[]) this.argument);
                    roomConnection7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomConnection7.endTransaction();
                }
            // Operation 11 reaches this notes query, which finalize also treats as a query
            // operation.
            default:
                Cursor cursor4 = DBUtil.query(((NoteDaoProvider) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "title");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "content");
                    int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "pinned");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "createdAt");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "lastModified");
                    ArrayList arrayList3 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        // The pinned column is stored as an integer and mapped to a boolean by
                        // testing for non-zero, so 0 becomes false and 1 or any other value
                        // becomes true.
                        arrayList3.add(new Note(cursor4.getLong(noteIdIndex), cursor4.getString(titleIndex), cursor4.getString(contentIndex), cursor4.getInt(pinnedIndex) != 0, cursor4.getLong(createdAtIndex), cursor4.getLong(lastModifiedIndex)));
                    }
                    return arrayList3;
                } finally {
                    cursor4.close();
                }
        }
    }

    /**
     * The read operations (1, 6, 8 and 11) release their RoomSQLiteQuery here once the callable is
     * collected; the write operations hold entities, not queries, so they go straight to the
     * superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.operation) {
            case 1:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 6:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 8:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 11:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
