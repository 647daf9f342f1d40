/*
 * Defines the knowledge cache schema for the encrypted database. It creates four table groups in
 * order, and an upgrade drops them in reverse order and builds them again, which discards any
 * cached data. Clearing empties the same tables in that reverse order, and setup asks for
 * write-ahead logging.
 */
package com.salesforce.android.knowledge.core.internal.db;

import com.salesforce.android.database.DatabaseHelper;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import net.sqlcipher.database.SQLiteDatabase;

public class KnowledgeDatabaseHelper implements DatabaseHelper {

    protected static ServiceLogger log = ServiceLogging.getLogger(KnowledgeDatabaseHelper.class);

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // A false return only logs a warning and the database is still used.
        if (!db.enableWriteAheadLogging()) {
            log.warn("Could not enable write-ahead logging for {}", getSdkIdentifier());
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DataCategoryGroupOperation.createTables(db);
        DataCategoryOperation.createTables(db);
        ArticleOperation.createTables(db);
        ArticleMappingOperation.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db) {
        // Drops in the reverse of creation order, so mapping tables go before the tables they
        // point at.
        ArticleMappingOperation.dropTables(db);
        ArticleOperation.dropTables(db);
        DataCategoryOperation.dropTables(db);
        DataCategoryGroupOperation.dropTables(db);
        onCreate(db);
    }

    @Override
    public void onClear(SQLiteDatabase db) {
        ArticleMappingOperation.emptyTables(db);
        ArticleOperation.emptyTables(db);
        DataCategoryOperation.emptyTables(db);
        DataCategoryGroupOperation.emptyTables(db);
    }

    @Override
    public int getDatabaseVersion() {
        // Raising this number makes the open helper call onUpgrade, which discards and rebuilds
        // every cached table.
        return 12;
    }

    @Override
    public String getSdkIdentifier() {
        return "KNOWLEDGE";
    }
}
