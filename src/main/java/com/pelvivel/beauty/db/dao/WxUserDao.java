/*
 * Maps WxUser objects to rows of the wx_user SQLite table through greenDAO's AbstractDao, keyed by
 * a Long id, with four text columns beside the key. The static methods create and drop the table.
 * The bindValues pair writes an entity into a prepared statement, and the readEntity and readKey
 * methods read one back from a cursor row. The Properties ordinals, the column list in
 * createTable, the bind indices (ordinal plus one) and the cursor offsets follow one order and
 * must be kept in step when columns change.
 */
package com.pelvivel.beauty.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.beauty.db.entity.WxUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "wx_user".
*/
public class WxUserDao extends AbstractDao<WxUser, Long> {

    public static final String TABLENAME = "wx_user";

    /**
     * Properties of entity WxUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to the "_id" column. The four string
         * properties use upper-case column names derived from their field names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Wx_name = new Property(1, String.class, "wx_name", false, "WX_NAME");
        public final static Property Wx_avatar = new Property(2, String.class, "wx_avatar", false, "WX_AVATAR");
        public final static Property Wx_bg_cover = new Property(3, String.class, "wx_bg_cover", false, "WX_BG_COVER");
        public final static Property Wx_id = new Property(4, String.class, "wx_id", false, "WX_ID");
    }


    public WxUserDao(DaoConfig config) {
        super(config);
    }
    
    public WxUserDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint string gives a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column apart from the key is TEXT without NOT NULL, so each profile field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"wx_user\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WX_NAME\" TEXT," + // 1: wx_name
                "\"WX_AVATAR\" TEXT," + // 2: wx_avatar
                "\"WX_BG_COVER\" TEXT," + // 3: wx_bg_cover
                "\"WX_ID\" TEXT);"); // 4: wx_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wx_user\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WxUser entity) {
        // Without this reset, a reused statement would keep the previous entity's value at any
        // index skipped below for being null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound lets SQLite assign the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each string is bound only when non-null. For example, with wx_name null and wx_avatar
        // set, index 2 stays NULL and index 3 holds the avatar.
        String wx_name = entity.getWx_name();
        if (wx_name != null) {
            stmt.bindString(2, wx_name);
        }
 
        String wx_avatar = entity.getWx_avatar();
        if (wx_avatar != null) {
            stmt.bindString(3, wx_avatar);
        }
 
        String wx_bg_cover = entity.getWx_bg_cover();
        if (wx_bg_cover != null) {
            stmt.bindString(4, wx_bg_cover);
        }
 
        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(5, wx_id);
        }
    }

    @Override
    public void readEntity(Cursor cursor, WxUser entity, int offset) {
        // Every column here is nullable, so each is checked with isNull before reading, at offset
        // + i for column i.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWx_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWx_avatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWx_bg_cover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWx_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column of the table's range in the row, because the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(WxUser entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so the same object can later be
        // updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WxUser entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }


    @Override    
    public WxUser readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the five-argument constructor, passing columns in table
        // order.
        WxUser entity = new WxUser(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wx_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wx_avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wx_bg_cover
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // wx_id
        );
        return entity;
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement; both overloads
     * must bind the same indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WxUser entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wx_name = entity.getWx_name();
        if (wx_name != null) {
            stmt.bindString(2, wx_name);
        }
 
        String wx_avatar = entity.getWx_avatar();
        if (wx_avatar != null) {
            stmt.bindString(3, wx_avatar);
        }
 
        String wx_bg_cover = entity.getWx_bg_cover();
        if (wx_bg_cover != null) {
            stmt.bindString(4, wx_bg_cover);
        }
 
        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(5, wx_id);
        }
    }

    @Override
    public boolean hasKey(WxUser entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Marks entities of this table as updatable, so update calls on them are allowed.
        return true;
    }
    
}
