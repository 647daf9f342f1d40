/*
 * Opens an SQLCipher database through SQLiteOpenHelper and hands each lifecycle step to a
 * DatabaseHelper. A Builder collects the context, helper and file name, all required, plus an
 * optional hook. build() checks them and passes them to the constructor. The schema version comes
 * from the helper, so raising it makes SQLiteOpenHelper call onUpgrade. onCreate also notifies an
 * optional listener, and delete() removes the database file from the app's database directory.
 */
package com.salesforce.android.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * A helper to manage the lifecycle of an encrypted database.
 *
 * Delegates creation, upgrade, configuration and clearing of the database to a {@link DatabaseHelper}.
 */
class InternalOpenHelper extends SQLiteOpenHelper {

    /**
     * Notified from onCreate after the helper has built the schema, which happens only when the
     * file is first created.
     */
    static interface OnDatabaseCreatedListener {
        void onDatabaseCreated();
    }

    private static final ServiceLogger log = ServiceLogging.getLogger(InternalOpenHelper.class);

    private final Context mContext;
    private final DatabaseHelper mDatabaseHelper;
    private final String mDatabaseFileName;
    private final SQLiteDatabaseHook mDatabaseHook;
    /**
     * Not final, since it is set after construction; when it is null, creation is not reported.
     */
    private OnDatabaseCreatedListener mOnDatabaseCreatedListener;

    /**
     * Builder responsible for constructing an internal open helper.
     */
    static class Builder {
        protected Context mContext;
        protected DatabaseHelper mDatabaseHelper;
        protected String mDatabaseFileName;
        protected SQLiteDatabaseHook mDatabaseHook;

        Builder with(@NonNull Context context) {
            mContext = context;
            return this;
        }

        Builder databaseHelper(@NonNull DatabaseHelper databaseHelper) {
            mDatabaseHelper = databaseHelper;
            return this;
        }

        Builder databaseFileName(@NonNull String databaseFileName) {
            mDatabaseFileName = databaseFileName;
            return this;
        }

        Builder databaseHook(@Nullable SQLiteDatabaseHook databaseHook) {
            mDatabaseHook = databaseHook;
            return this;
        }

        /**
         * The hook is not checked, so a database without a hook is allowed.
         */
        InternalOpenHelper build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);
            Arguments.checkNotNull(mDatabaseFileName);
            return new InternalOpenHelper(this);
        }
    }

    /**
     * Open helper specific constructor.
     *
     * @param builder configured builder instance.
     */
    protected InternalOpenHelper(@NonNull final Builder builder) {
        // Passes a null cursor factory, takes the version from the helper and hands the hook to
        // SQLCipher.
        super(builder.mContext, builder.mDatabaseFileName, null,
                builder.mDatabaseHelper.getDatabaseVersion(), builder.mDatabaseHook);
        mContext = builder.mContext;
        mDatabaseHelper = builder.mDatabaseHelper;
        mDatabaseFileName = builder.mDatabaseFileName;
        mDatabaseHook = builder.mDatabaseHook;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        log.debug("Creating database tables for {}", mDatabaseFileName);
        mDatabaseHelper.onCreate(db);
        // The listener runs after the helper's onCreate, so it sees the tables already in place.
        if (mOnDatabaseCreatedListener != null) {
            mOnDatabaseCreatedListener.onDatabaseCreated();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log.debug("Dropping database tables for {}", mDatabaseFileName);
        // Both version numbers are dropped here; the helper has to handle the upgrade without
        // them.
        mDatabaseHelper.onUpgrade(db);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        log.debug("Configuring database for {}", mDatabaseFileName);
        mDatabaseHelper.onConfigure(db);
    }

    void setOnDatabaseCreatedListener(final OnDatabaseCreatedListener listener) {
        mOnDatabaseCreatedListener = listener;
    }

    /**
     * Removes all the cached information from the database.
     */
    void onClear(SQLiteDatabase db) {
        log.debug("Clearing all cached data for {}", mDatabaseFileName);
        mDatabaseHelper.onClear(db);
    }

    void delete() {
        log.debug("Permanently deleting database {}", mDatabaseFileName);
        // Resolves the name inside the app's private database directory, the same place
        // SQLiteOpenHelper created it.
        File databaseFile = mContext.getDatabasePath(mDatabaseFileName);
        // Stays false if delete() throws, so the final log line reports failure.
        boolean deleted = false;

        try {
            deleted = databaseFile.delete();
        } catch (SecurityException e) {
            log.warn("Encountered an exception when attempting to delete database {}\n{}",
                    mDatabaseFileName, e);
        } finally {
            // Runs on success, failure and SecurityException alike; an empty string or "NOT " is
            // spliced into the message.
            log.info("Deleting database {} was {}successful.", mDatabaseFileName,
                    deleted ? "" : "NOT ");
        }
    }
}
