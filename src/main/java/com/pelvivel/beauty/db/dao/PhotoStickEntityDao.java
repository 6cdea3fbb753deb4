/*
 * Persists PhotoStickEntity rows in PHOTO_STICK_ENTITY, whose only column is the autoincrement
 * _id. The base IdOnlyDao handles the SQL, binding and reading through the id hooks below.
 */
package com.pelvivel.beauty.db.dao;

import com.pelvivel.beauty.db.entity.PhotoStickEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "PHOTO_STICK_ENTITY".
*/
public class PhotoStickEntityDao extends IdOnlyDao<PhotoStickEntity> {

    public static final String TABLENAME = "PHOTO_STICK_ENTITY";

    /**
     * Properties of entity PhotoStickEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public PhotoStickEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoStickEntityDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }

    @Override
    protected Long idOf(PhotoStickEntity entity) {
        // IdOnlyDao reads this when binding, in getKey and in hasKey. A null result makes hasKey
        // return false and leaves SQLite to pick the id on insert.
        return entity.getId();
    }

    @Override
    protected void setId(PhotoStickEntity entity, Long id) {
        // IdOnlyDao calls this after an insert with the new row id, and also when it refreshes an
        // entity from a cursor.
        entity.setId(id);
    }

    @Override
    protected PhotoStickEntity newEntity(Long id) {
        return new PhotoStickEntity(id);
    }
}
