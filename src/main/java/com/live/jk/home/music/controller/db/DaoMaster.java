/*
 * Sets up the music database for greenDAO: it creates or drops the AUDIO_BEAN table, opens the
 * database at schema version 1, registers AudioBeanDao and hands out DaoSession objects. The usual
 * path is to open a database through an OpenHelper, wrap it in a DaoMaster and call newSession,
 * which newDevSession does in a single call.
 */
package com.live.jk.home.music.controller.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this version to the database, so raising it makes an existing database
     * go through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AudioBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AudioBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * onCreate runs only for a database that does not exist yet, so creating tables without IF NOT
     * EXISTS cannot clash with an existing table.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * An upgrade deletes the AUDIO_BEAN table and builds it again empty, so every stored track
         * is lost.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Passing true lets the drop succeed even when the table is missing, before onCreate
            // recreates it.
            AudioBeanDao.dropTable(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering the class puts its config in daoConfigMap, which the DaoSession constructor
        // looks up and would fail without.
        registerDaoClass(AudioBeanDao.class);
    }

    public DaoSession newSession() {
        // The Session scope keeps one object per key for the session's lifetime, so loading the
        // same id twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Every call opens a writable database through DevOpenHelper and builds a new master and
     * session, so repeated calls do not share an identity scope.
     */
    public static DaoSession newDevSession(Context context,String NAME) {
        Database db = new DevOpenHelper(context, NAME).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
