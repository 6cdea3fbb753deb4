/*
 * Stores ExternalSceneConfig rows in a three-column table whose primary key is the scene's own
 * text key rather than a row id. Writes bind the key, the show flag and the sort value into
 * statement slots 1 to 3. Reads take the same fields from cursor columns offset to offset plus 2.
 * The Properties indexes, the CREATE TABLE column order and both of these directions must
 * therefore stay in step.
 */
package com.pelvivel.beauty.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.beauty.db.entity.ExternalSceneConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "EXTERNAL_SCENE_CONFIG".
*/
public class ExternalSceneConfigDao extends AbstractDao<ExternalSceneConfig, String> {

    public static final String TABLENAME = "EXTERNAL_SCENE_CONFIG";

    /**
     * Properties of entity ExternalSceneConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property IsShow = new Property(1, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }


    public ExternalSceneConfigDao(DaoConfig config) {
        super(config);
    }
    
    public ExternalSceneConfigDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // leaves the existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXTERNAL_SCENE_CONFIG\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 1: isShow
                "\"SORT\" INTEGER NOT NULL );"); // 2: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTERNAL_SCENE_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExternalSceneConfig entity) {
        // Clearing first leaves every unbound slot NULL. A null key therefore stays NULL, and the
        // KEY NOT NULL column rejects it on insert.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        // The boolean is stored as the INTEGER 1 or 0.
        stmt.bindLong(2, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ExternalSceneConfig entity) {
        // This is the same binding as the DatabaseStatement overload, used on the Android
        // SQLiteStatement path, and both overloads must bind the same slots.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Statement slots count from 1 but cursor columns count from offset, so the key sits at
        // offset + 0. With offset 0, the key is column 0, the flag is column 1 and sort is column
        // 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ExternalSceneConfig readEntity(Cursor cursor, int offset) {
        // Any non-zero flag value reads as shown, so a stored 2 would also give true.
        ExternalSceneConfig entity = new ExternalSceneConfig(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getShort(offset + 1) != 0, // isShow
            cursor.getInt(offset + 2) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExternalSceneConfig entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsShow(cursor.getShort(offset + 1) != 0);
        entity.setSort(cursor.getInt(offset + 2));
     }
    
    /** The key is the entity's own string, so the SQLite row id is not stored back. */
    @Override
    public final String updateKeyAfterInsert(ExternalSceneConfig entity, long rowId) {
        return entity.getKey();
    }
    
    @Override
    public String getKey(ExternalSceneConfig entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExternalSceneConfig entity) {
        // Unlike getKey, this method dereferences entity, so the entity must not be null.
        return entity.getKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
