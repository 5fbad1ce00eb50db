/*
 * Maps AudioBean objects to the AUDIO_BEAN table through greenDAO, keyed by a String id.
 * createTable and dropTable manage the table, the bindValues methods copy an entity into an insert
 * or update statement, and the readEntity methods build or refill an entity from a cursor row.
 * Properties, the CREATE TABLE columns, the bind indexes and the cursor offsets all follow one
 * column order, id then mUrl, name, author, album, albumInfo, albumPic and totalTime, so a column
 * added or moved must be changed in all of them together.
 */
package com.live.jk.home.music.controller.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.live.jk.home.entity.AudioBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

public class AudioBeanDao extends AbstractDao<AudioBean, String> {

    public static final String TABLENAME = "AUDIO_BEAN";

    /**
     * Properties of entity AudioBean.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; it equals the cursor offset read below and is
         * one less than the statement bind index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MUrl = new Property(1, String.class, "mUrl", false, "M_URL");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property Album = new Property(4, String.class, "album", false, "ALBUM");
        public final static Property AlbumInfo = new Property(5, String.class, "albumInfo", false, "ALBUM_INFO");
        public final static Property AlbumPic = new Property(6, String.class, "albumPic", false, "ALBUM_PIC");
        public final static Property TotalTime = new Property(7, String.class, "totalTime", false, "TOTAL_TIME");
    }

    public AudioBeanDao(DaoConfig config) {
        // Without a session the DAO is not tied to a DaoSession; DaoSession uses the two-argument
        // constructor.
        super(config, null);
    }

    public AudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"M_URL\" TEXT NOT NULL UNIQUE ," + // 1: mUrl
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"AUTHOR\" TEXT NOT NULL ," + // 3: author
                "\"ALBUM\" TEXT NOT NULL ," + // 4: album
                "\"ALBUM_INFO\" TEXT NOT NULL ," + // 5: albumInfo
                "\"ALBUM_PIC\" TEXT NOT NULL ," + // 6: albumPic
                "\"TOTAL_TIME\" TEXT NOT NULL );"); // 7: totalTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AudioBean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Every column apart from ID is NOT NULL, so each of these getters must return a non-null
        // string for the insert to succeed.
        stmt.bindString(2, entity.getMUrl());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAuthor());
        stmt.bindString(5, entity.getAlbum());
        stmt.bindString(6, entity.getAlbumInfo());
        stmt.bindString(7, entity.getAlbumPic());
        stmt.bindString(8, entity.getTotalTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AudioBean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // On Android SQLiteStatement, bindString throws on a null value, so only the id is
            // guarded here.
            stmt.bindString(1, id);
        }
        stmt.bindString(2, entity.getMUrl());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAuthor());
        stmt.bindString(5, entity.getAlbum());
        stmt.bindString(6, entity.getAlbumInfo());
        stmt.bindString(7, entity.getAlbumPic());
        stmt.bindString(8, entity.getTotalTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns counted from offset, so with offset 3 in a
        // joined row the id is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AudioBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 to offset+7; with offset 0, TOTAL_TIME comes from column 7,
        // and with offset 3, from column 10.
        AudioBean entity = new AudioBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getString(offset + 1), // mUrl
                cursor.getString(offset + 2), // name
                cursor.getString(offset + 3), // author
                cursor.getString(offset + 4), // album
                cursor.getString(offset + 5), // albumInfo
                cursor.getString(offset + 6), // albumPic
                cursor.getString(offset + 7) // totalTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the id, so the
        // object ends up matching that row completely.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMUrl(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setAuthor(cursor.getString(offset + 3));
        entity.setAlbum(cursor.getString(offset + 4));
        entity.setAlbumInfo(cursor.getString(offset + 5));
        entity.setAlbumPic(cursor.getString(offset + 6));
        entity.setTotalTime(cursor.getString(offset + 7));
    }

    @Override
    public final String updateKeyAfterInsert(AudioBean entity, long rowId) {
        // The key is the entity's own string id, so the SQLite row id is ignored and the id must
        // be set before insert.
        return entity.getId();
    }

    @Override
    public String getKey(AudioBean entity) {
        // A null entity gives a null key rather than an exception, while hasKey below dereferences
        // its argument directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows readEntity to refresh an existing entity in place rather than
        // always building a new one.
        return true;
    }

}
