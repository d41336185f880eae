/*
 * Runs one prepared Room query against the news DAO's database and turns the resulting rows into
 * entity objects or a single value, with the kind of result chosen by an integer type code. The
 * constructor stores the DAO, the query and the code, and call() switches on the code. Each branch
 * opens a cursor, finds columns by name, reads the rows and closes the cursor in a finally block.
 * Source branches build NewsSourceEntity lists, article branches build NewsArticleEntity lists
 * with a nested category and source, and scalar branches read the first cell as an AllowState,
 * Integer or Boolean. Whether the query is released right after the read in call(), or later in
 * finalize(), also depends on the code, so the two switches must stay in step.
 */
package easy.launcher.news.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import easy.launcher.news.data.entity.AllowState;

import news.entity.NewsArticleEntity;
import news.entity.NewsCategoryEntity;
import news.entity.NewsSourceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/* Runs one of the news DAO's queries, picked by type, and maps the resulting rows. */
public final class RoomQueryCallable implements Callable {

    /**
     * Selects both the mapping in call() and the release timing in finalize(). Codes 0 to 16 have
     * their own branches, and any other value, 17 included, takes the default article mapping.
     * Because it is final, the branch a callable takes never changes over its lifetime.
     */
    public final int type;

    /**
     * Gives access to the database that every branch queries through DBUtil.query. This class
     * reads nothing from the DAO except that database and the AllowState converter reached through
     * NewsDaoImpl.Companion.
     */
    public final NewsDaoImpl dao;

    /**
     * A prepared statement with its arguments already bound. Room's RoomSQLiteQuery.release hands
     * the object back to a shared pool, where it can be rebound for other work, so it must not run
     * again after it is released. This class owns that release, doing it either in call() or in
     * finalize(), depending on type.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the three arguments and does no work. The query does not run until call() is
     * invoked, so a caller can build the callable on one thread and run it later on another.
     */
    public RoomQueryCallable(NewsDaoImpl dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }

    /**
     * The result type depends on the code. It is an ArrayList of NewsSourceEntity for 0, 1, 3 and
     * 4, and an AllowState or null for 2. It is an Integer or null for 5, a Boolean or null for 8,
     * 11, 14 and 15, and an ArrayList of NewsArticleEntity for every other code. Callers cast the
     * Object to the type their code implies, and a wrong cast only fails at the caller.
     */
    @Override
    public final Object call() {
        // Each branch returns from inside its own try block, so there is no fall-through between
        // cases. Every branch closes its cursor in a finally block, even when reading a row
        // throws. Only some branches also release the query there.
        switch (this.type) {
            // Source list. The query is released in the finally block, so this callable is meant
            // to be run once.
            case 0: {
                // The false argument asks Room not to copy the cursor into memory first, and the
                // null argument passes no cancellation signal. Rows are then read straight from
                // the returned cursor while it stays open.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Columns are looked up by name rather than position, so the column order in
                    // the SQL does not matter. Each name must match exactly, since the indexes are
                    // used unchecked in the loop below.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int numArticlesColumn = CursorUtil.getColumnIndex(cursor, "numArticles");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int biasScoreColumn = CursorUtil.getColumnIndex(cursor, "biasScore");
                    int mainUrlColumn = CursorUtil.getColumnIndex(cursor, "mainUrl");
                    int feedUrlColumn = CursorUtil.getColumnIndex(cursor, "feedUrl");
                    int iconUrlColumn = CursorUtil.getColumnIndex(cursor, "iconUrl");
                    int allowStateColumn = CursorUtil.getColumnIndex(cursor, "allowState");
                    int clickCountColumn = CursorUtil.getColumnIndex(cursor, "clickCount");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    // The list is sized to the cursor's row count, so adding every row never
                    // forces it to grow. An empty result gives an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row. With zero rows the loop body never
                    // runs, and with three rows it runs three times in cursor order, so the list
                    // keeps the row order the SQL produced.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int numArticles = cursor.getInt(numArticlesColumn);
                        String title = cursor.getString(titleColumn);
                        double biasScore = cursor.getDouble(biasScoreColumn);
                        String mainUrl = cursor.getString(mainUrlColumn);
                        String feedUrl = cursor.getString(feedUrlColumn);
                        String iconUrl = cursor.getString(iconUrlColumn);
                        // The allowState text is turned into the enum by the DAO's shared
                        // converter. The same conversion is used by the article branches for
                        // source_allowState and by the scalar branch for code 2, so a stored value
                        // maps the same way everywhere.
                        AllowState allowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(allowStateColumn));
                        int clickCount = cursor.getInt(clickCountColumn);
                        NewsCategoryEntity category;
                        // No category is created only when both category columns are NULL. If only
                        // the label is NULL, a category is still built, with the cursor's id and a
                        // null label. If only the id is NULL, getInt reads 0, so the category
                        // becomes id 0 with the stored label.
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            // The id is read only after the null test has shown that at least one
                            // category column holds a value, so a row with no category never
                            // produces a placeholder object.
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        // The arguments follow the NewsSourceEntity constructor order, not the
                        // order the columns were read. Category comes before allowState and
                        // clickCount even though it was read last, so reordering here would bind
                        // values to the wrong fields.
                        list.add(new NewsSourceEntity(id, numArticles, title, biasScore, mainUrl, feedUrl, iconUrl, category, allowState, clickCount));
                    }
                    return list;
                } finally {
                    // Closing the cursor in finally frees it even when a getter or the converter
                    // throws partway through the rows. The list built so far is then dropped,
                    // because the exception propagates.
                    cursor.close();
                    // Runs after close, so the pooled statement goes back to Room only once
                    // nothing is still reading from its cursor.
                    query.release();
                }
            }
            // Same source mapping as code 0, but this branch does not release the query. The
            // statement keeps its bindings, so call() can run again, and finalize releases it for
            // this code.
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int numArticlesColumn = CursorUtil.getColumnIndex(cursor, "numArticles");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int biasScoreColumn = CursorUtil.getColumnIndex(cursor, "biasScore");
                    int mainUrlColumn = CursorUtil.getColumnIndex(cursor, "mainUrl");
                    int feedUrlColumn = CursorUtil.getColumnIndex(cursor, "feedUrl");
                    int iconUrlColumn = CursorUtil.getColumnIndex(cursor, "iconUrl");
                    int allowStateColumn = CursorUtil.getColumnIndex(cursor, "allowState");
                    int clickCountColumn = CursorUtil.getColumnIndex(cursor, "clickCount");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int numArticles = cursor.getInt(numArticlesColumn);
                        String title = cursor.getString(titleColumn);
                        double biasScore = cursor.getDouble(biasScoreColumn);
                        String mainUrl = cursor.getString(mainUrlColumn);
                        String feedUrl = cursor.getString(feedUrlColumn);
                        String iconUrl = cursor.getString(iconUrlColumn);
                        AllowState allowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(allowStateColumn));
                        int clickCount = cursor.getInt(clickCountColumn);
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        list.add(new NewsSourceEntity(id, numArticles, title, biasScore, mainUrl, feedUrl, iconUrl, category, allowState, clickCount));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here. The query stays bound for a later call() on
                    // this same callable.
                    cursor.close();
                }
            }
            // Single AllowState value. Only the first column of the first row is read, and any
            // further rows or columns are ignored.
            case 2: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // The result is null in two cases: moveToFirst returns false for an empty
                    // result, or the first cell is NULL. Otherwise the text goes through the same
                    // converter the source branches use. The short-circuit keeps isNull and
                    // getString from being called on an empty cursor.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? NewsDaoImpl.Companion.convertToAllowState(cursor.getString(0)) : null;
                } finally {
                    cursor.close();
                    // Releases the query because this code is a one-shot read. After this the
                    // statement belongs to the pool again.
                    query.release();
                }
            }
            // Source list, read exactly as for code 0 and released in the finally block. A source
            // whose two category columns are both NULL gets a null category here too.
            case 3: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int numArticlesColumn = CursorUtil.getColumnIndex(cursor, "numArticles");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int biasScoreColumn = CursorUtil.getColumnIndex(cursor, "biasScore");
                    int mainUrlColumn = CursorUtil.getColumnIndex(cursor, "mainUrl");
                    int feedUrlColumn = CursorUtil.getColumnIndex(cursor, "feedUrl");
                    int iconUrlColumn = CursorUtil.getColumnIndex(cursor, "iconUrl");
                    int allowStateColumn = CursorUtil.getColumnIndex(cursor, "allowState");
                    int clickCountColumn = CursorUtil.getColumnIndex(cursor, "clickCount");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int numArticles = cursor.getInt(numArticlesColumn);
                        String title = cursor.getString(titleColumn);
                        double biasScore = cursor.getDouble(biasScoreColumn);
                        String mainUrl = cursor.getString(mainUrlColumn);
                        String feedUrl = cursor.getString(feedUrlColumn);
                        String iconUrl = cursor.getString(iconUrlColumn);
                        AllowState allowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(allowStateColumn));
                        int clickCount = cursor.getInt(clickCountColumn);
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        list.add(new NewsSourceEntity(id, numArticles, title, biasScore, mainUrl, feedUrl, iconUrl, category, allowState, clickCount));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Returned to the pool right after the read, so this callable must not be
                    // invoked a second time for code 3.
                    query.release();
                }
            }
            // A repeatable source list like code 1. The query stays bound after this call and is
            // released in finalize.
            case 4: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int numArticlesColumn = CursorUtil.getColumnIndex(cursor, "numArticles");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int biasScoreColumn = CursorUtil.getColumnIndex(cursor, "biasScore");
                    int mainUrlColumn = CursorUtil.getColumnIndex(cursor, "mainUrl");
                    int feedUrlColumn = CursorUtil.getColumnIndex(cursor, "feedUrl");
                    int iconUrlColumn = CursorUtil.getColumnIndex(cursor, "iconUrl");
                    int allowStateColumn = CursorUtil.getColumnIndex(cursor, "allowState");
                    int clickCountColumn = CursorUtil.getColumnIndex(cursor, "clickCount");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int numArticles = cursor.getInt(numArticlesColumn);
                        String title = cursor.getString(titleColumn);
                        double biasScore = cursor.getDouble(biasScoreColumn);
                        String mainUrl = cursor.getString(mainUrlColumn);
                        String feedUrl = cursor.getString(feedUrlColumn);
                        String iconUrl = cursor.getString(iconUrlColumn);
                        AllowState allowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(allowStateColumn));
                        int clickCount = cursor.getInt(clickCountColumn);
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        list.add(new NewsSourceEntity(id, numArticles, title, biasScore, mainUrl, feedUrl, iconUrl, category, allowState, clickCount));
                    }
                    return list;
                } finally {
                    // No release here, matching finalize, which lists code 4 together with code 1.
                    cursor.close();
                }
            }
            // Single Integer value from the first cell of the first row, boxed with
            // Integer.valueOf.
            case 5: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // This returns null, not 0, when there are no rows or the cell is NULL, so
                    // callers must treat null separately from a real count or id of 0. A stored 7
                    // comes back as Integer 7.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Article list, released after the read. The same column layout and mapping are used
            // by codes 7, 9, 10, 12, 13, 16 and the default branch, and only their release timing
            // differs.
            case 6: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // The article's own columns come first: thirteen plain names covering the
                    // article fields and its category. These are followed by eleven columns with a
                    // source_ prefix for the attached source and its category.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    // The source_ prefix keeps the source's id, title and category columns apart
                    // from the article's columns with the same names, so each name resolves to a
                    // separate index in one row.
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        // Summary, imageUrl, publisher and publisherUrl are tested for NULL and
                        // may be null in the entity. Title and pageUrl are read without a test and
                        // are passed as stored.
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        // Read as a long with no NULL test, so the full stored integer is kept.
                        // This field sits between publisherUrl and category in the constructor
                        // call below.
                        long publishDate = cursor.getLong(publishDateColumn);
                        // The flags are stored as integers. A 0 becomes false and any other value,
                        // such as 1 or 2, becomes true. A NULL cell reads as 0, so it comes out as
                        // false.
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        // A source is omitted only when all eleven source_ columns are NULL, as
                        // for an article row with no attached source. If even one column, say
                        // source_title, has a value, a source object is built, and its NULL number
                        // columns read as 0.
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            // From here the source is rebuilt field by field, the same way codes 0
                            // to 4 build a standalone source, but from the prefixed columns.
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            // The same converter as the standalone source branches, applied to the
                            // prefixed column, so an attached source and a listed source with
                            // equal stored text get the same AllowState.
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            // The nested category follows the same rule as the article's own
                            // category: it is null only when both source_category columns are
                            // NULL.
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        // The constructor order here is id, title, summary, pageUrl, imageUrl,
                        // publisher, publisherUrl, publishDate, then category and source before
                        // the three flags. The flags were read earlier but are passed last.
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, so code 6 is a one-shot article read.
                    query.release();
                }
            }
            // A repeatable article list. It is mapped exactly like code 6, but the query stays
            // bound for later calls until finalize releases it.
            case 7: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    // No release here. Code 7 has its own release in finalize.
                    cursor.close();
                }
            }
            // Single Boolean from the first cell: 0 gives FALSE and any other integer gives TRUE.
            case 8: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Three outcomes are possible: null when there are no rows or the cell is
                    // NULL, FALSE for a stored 0, and TRUE for a stored 1. Callers that test only
                    // for TRUE will treat null as not true.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Boolean.valueOf(cursor.getInt(0) != 0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // One-shot article list. Its mapping is the same as code 6 and its query is released
            // in the finally block.
            case 9: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The statement goes back to the pool here. A second call() on this instance
                    // would reuse a statement that Room may already have rebound.
                    query.release();
                }
            }
            // A repeatable article list with the same mapping as code 7, and its query is released
            // by finalize.
            case 10: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    // The cursor is closed but the query is kept, which is what lets code 10 run
                    // call() again.
                    cursor.close();
                }
            }
            // Single Boolean, read like code 8. No rows or a NULL cell gives null, and any nonzero
            // integer gives TRUE.
            case 11: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Boolean.valueOf(cursor.getInt(0) != 0) : null;
                } finally {
                    cursor.close();
                    // Released after the read, so code 11 is a one-shot check.
                    query.release();
                }
            }
            // One-shot article list, with the same column set and mapping as code 6.
            case 12: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Released here, so code 12 does not appear in finalize and is not released a
                    // second time.
                    query.release();
                }
            }
            // A repeatable article list, kept bound for repeated runs and released in finalize
            // under code 13.
            case 13: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    // No release, to match the code 13 entry in finalize.
                    cursor.close();
                }
            }
            // Single Boolean read from the first column of the first row, with null for an empty
            // result or a NULL cell.
            case 14: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Boolean.valueOf(cursor.getInt(0) != 0) : null;
                } finally {
                    cursor.close();
                    // Released right after the read, like the other Boolean codes 8, 11 and 15.
                    query.release();
                }
            }
            // Single Boolean, identical in mapping and release to code 14. Only the query the
            // caller passed in makes the two codes differ.
            case 15: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Boolean.valueOf(cursor.getInt(0) != 0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // One-shot article list, the last explicit code. Its mapping is the same as code 6 and
            // its query is released in the finally block.
            case 16: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The query is released after the cursor is closed, so code 16 needs no entry
                    // in finalize.
                    query.release();
                }
            }
            // Reached for code 17 and for any code not listed above. It builds an article list
            // like code 6 but does not release the query here, leaving that to finalize for code
            // 17.
            default: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int summaryColumn = CursorUtil.getColumnIndex(cursor, "summary");
                    int pageUrlColumn = CursorUtil.getColumnIndex(cursor, "pageUrl");
                    int imageUrlColumn = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int publisherColumn = CursorUtil.getColumnIndex(cursor, "publisher");
                    int publisherUrlColumn = CursorUtil.getColumnIndex(cursor, "publisherUrl");
                    int publishDateColumn = CursorUtil.getColumnIndex(cursor, "publishDate");
                    int followedColumn = CursorUtil.getColumnIndex(cursor, "followed");
                    int readColumn = CursorUtil.getColumnIndex(cursor, "read");
                    int seenColumn = CursorUtil.getColumnIndex(cursor, "seen");
                    int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "category_id");
                    int categoryLabelColumn = CursorUtil.getColumnIndex(cursor, "category_label");
                    int sourceIdColumn = CursorUtil.getColumnIndex(cursor, "source_id");
                    int sourceNumArticlesColumn = CursorUtil.getColumnIndex(cursor, "source_numArticles");
                    int sourceTitleColumn = CursorUtil.getColumnIndex(cursor, "source_title");
                    int sourceBiasScoreColumn = CursorUtil.getColumnIndex(cursor, "source_biasScore");
                    int sourceMainUrlColumn = CursorUtil.getColumnIndex(cursor, "source_mainUrl");
                    int sourceFeedUrlColumn = CursorUtil.getColumnIndex(cursor, "source_feedUrl");
                    int sourceIconUrlColumn = CursorUtil.getColumnIndex(cursor, "source_iconUrl");
                    int sourceAllowStateColumn = CursorUtil.getColumnIndex(cursor, "source_allowState");
                    int sourceClickCountColumn = CursorUtil.getColumnIndex(cursor, "source_clickCount");
                    int sourceCategoryIdColumn = CursorUtil.getColumnIndex(cursor, "source_category_id");
                    int sourceCategoryLabelColumn = CursorUtil.getColumnIndex(cursor, "source_category_label");
                    // As in every list branch, the list is sized to the row count and stays empty,
                    // not null, when the query returns no rows.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String summary = cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn);
                        String pageUrl = cursor.getString(pageUrlColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String publisher = cursor.isNull(publisherColumn) ? null : cursor.getString(publisherColumn);
                        String publisherUrl = cursor.isNull(publisherUrlColumn) ? null : cursor.getString(publisherUrlColumn);
                        long publishDate = cursor.getLong(publishDateColumn);
                        boolean followed = cursor.getInt(followedColumn) != 0;
                        boolean read = cursor.getInt(readColumn) != 0;
                        boolean seen = cursor.getInt(seenColumn) != 0;
                        NewsCategoryEntity category;
                        if (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryLabelColumn)) {
                            category = null;
                        } else {
                            int categoryId = cursor.getInt(categoryIdColumn);
                            category = new NewsCategoryEntity(categoryId, cursor.getString(categoryLabelColumn));
                        }
                        NewsSourceEntity source;
                        // The eleven-column test decides between a null source and a source built
                        // from partly NULL columns. For example, a row whose only non-NULL source
                        // column is source_id 5 gets a source with id 5 and zero counts.
                        if (cursor.isNull(sourceIdColumn) && cursor.isNull(sourceNumArticlesColumn) && cursor.isNull(sourceTitleColumn) && cursor.isNull(sourceBiasScoreColumn) && cursor.isNull(sourceMainUrlColumn) && cursor.isNull(sourceFeedUrlColumn) && cursor.isNull(sourceIconUrlColumn) && cursor.isNull(sourceAllowStateColumn) && cursor.isNull(sourceClickCountColumn) && cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                            source = null;
                        } else {
                            int sourceId = cursor.getInt(sourceIdColumn);
                            int sourceNumArticles = cursor.getInt(sourceNumArticlesColumn);
                            String sourceTitle = cursor.getString(sourceTitleColumn);
                            double sourceBiasScore = cursor.getDouble(sourceBiasScoreColumn);
                            String sourceMainUrl = cursor.getString(sourceMainUrlColumn);
                            String sourceFeedUrl = cursor.getString(sourceFeedUrlColumn);
                            String sourceIconUrl = cursor.getString(sourceIconUrlColumn);
                            AllowState sourceAllowState = NewsDaoImpl.Companion.convertToAllowState(cursor.getString(sourceAllowStateColumn));
                            int sourceClickCount = cursor.getInt(sourceClickCountColumn);
                            NewsCategoryEntity sourceCategory;
                            if (cursor.isNull(sourceCategoryIdColumn) && cursor.isNull(sourceCategoryLabelColumn)) {
                                sourceCategory = null;
                            } else {
                                int sourceCategoryId = cursor.getInt(sourceCategoryIdColumn);
                                sourceCategory = new NewsCategoryEntity(sourceCategoryId, cursor.getString(sourceCategoryLabelColumn));
                            }
                            source = new NewsSourceEntity(sourceId, sourceNumArticles, sourceTitle, sourceBiasScore, sourceMainUrl, sourceFeedUrl, sourceIconUrl, sourceCategory, sourceAllowState, sourceClickCount);
                        }
                        // Each cursor row becomes exactly one article, in cursor order. Rows are
                        // not deduplicated, so two rows with the same id yield two separate
                        // entities.
                        list.add(new NewsArticleEntity(id, title, summary, pageUrl, imageUrl, publisher, publisherUrl, publishDate, category, source, followed, read, seen));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed. The pooled query stays bound until finalize runs
                    // for code 17.
                    cursor.close();
                }
            }
        }
    }

    /* Queries that may run repeatedly are released only when this callable is collected. */
    @Override
    public void finalize() throws Throwable {
        // The garbage collector runs finalize at an unspecified time, or possibly never, so the
        // queries listed here stay out of the pool until then. The codes here are 1, 4, 7, 10, 13
        // and 17, which are exactly the explicit codes whose call() branch skips the release, plus
        // code 17.
        switch (this.type) {
            // Codes 1 and 4 share one release through the empty case label. Both are the
            // repeatable source-list codes.
            case 1:
            case 4:
                query.release();
                return;
            case 7:
                query.release();
                return;
            case 10:
                query.release();
                return;
            case 13:
                query.release();
                return;
            // Code 17 has no case of its own in call(), where it uses the default article mapping,
            // but it is released here like the other repeatable codes.
            case 17:
                query.release();
                return;
            // Every other code reaches Object.finalize, which does nothing. This includes the
            // codes whose call() branch already released the query, so a statement is never
            // released twice.
            default:
                super.finalize();
                return;
        }
    }
}
