/*
 * Maps WallpaperEntity objects to rows of the wallpaper_unlock SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into an insert or update statement, and the readEntity and
 * readKey methods rebuild entities and keys from a cursor. All of them share one column order: the
 * Properties ordinals, the CREATE TABLE column list, the bind indices (ordinal plus one) and the
 * cursor offsets. Adding or reordering a column means changing every one of these places together.
 */
package com.pelvivel.beauty.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "wallpaper_unlock".
*/
public class WallpaperEntityDao extends AbstractDao<WallpaperEntity, Long> {

    public static final String TABLENAME = "wallpaper_unlock";

    /**
     * Properties of entity WallpaperEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. Id is the only property flagged as primary
         * key, and it maps to the "_id" column rather than to a name derived from the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Material_id = new Property(1, String.class, "material_id", false, "MATERIAL_ID");
        public final static Property Liked = new Property(2, int.class, "liked", false, "LIKED");
        public final static Property LikeCount = new Property(3, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property Unlock = new Property(4, int.class, "unlock", false, "UNLOCK");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
    }


    public WallpaperEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WallpaperEntityDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LIKED, LIKE_COUNT and UNLOCK are NOT NULL to match the int properties. The id,
        // MATERIAL_ID and CREATE_TIME columns accept NULL because their properties are object
        // types.
        db.execSQL("CREATE TABLE " + constraint + "\"wallpaper_unlock\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATERIAL_ID\" TEXT," + // 1: material_id
                "\"LIKED\" INTEGER NOT NULL ," + // 2: liked
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 3: likeCount
                "\"UNLOCK\" INTEGER NOT NULL ," + // 4: unlock
                "\"CREATE_TIME\" INTEGER);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wallpaper_unlock\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WallpaperEntity entity) {
        // Clearing first matters when the statement is reused: a nullable field skipped below must
        // end up NULL, not keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite picks a fresh AUTOINCREMENT key;
        // updateKeyAfterInsert then copies that row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String material_id = entity.getMaterial_id();
        if (material_id != null) {
            stmt.bindString(2, material_id);
        }
        // The int fields are always bound, which keeps the NOT NULL constraint on their columns
        // satisfied.
        stmt.bindLong(3, entity.getLiked());
        stmt.bindLong(4, entity.getLikeCount());
        stmt.bindLong(5, entity.getUnlock());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperEntity entity, int offset) {
        // The offset lets this table's columns start partway into a cursor row, with column i read
        // from offset + i. For example, with offset 3 the material id comes from cursor column 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaterial_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Only the nullable columns go through isNull; the NOT NULL int columns are read directly.
        entity.setLiked(cursor.getInt(offset + 2));
        entity.setLikeCount(cursor.getInt(offset + 3));
        entity.setUnlock(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(WallpaperEntity entity, long rowId) {
        // Storing the generated row id in the entity lets a later update or delete of the same
        // object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WallpaperEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }


    @Override    
    public WallpaperEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its six-argument constructor in column order, with the same
        // null handling as the overload that fills an existing object.
        WallpaperEntity entity = new WallpaperEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // material_id
            cursor.getInt(offset + 2), // liked
            cursor.getInt(offset + 3), // likeCount
            cursor.getInt(offset + 4), // unlock
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // createTime
        );
        return entity;
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for a plain Android
     * SQLiteStatement; both must change together when a column changes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WallpaperEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String material_id = entity.getMaterial_id();
        if (material_id != null) {
            stmt.bindString(2, material_id);
        }
        stmt.bindLong(3, entity.getLiked());
        stmt.bindLong(4, entity.getLikeCount());
        stmt.bindLong(5, entity.getUnlock());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
    }

    @Override
    public boolean hasKey(WallpaperEntity entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Marks entities of this table as updatable, so update calls on them are allowed.
        return true;
    }
    
}
