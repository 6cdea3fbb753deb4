/*
 * Persists Operations rows in the single-column OPERATIONS table. IdOnlyDao does the SQL and
 * cursor work, and the three hooks here only get, set or wrap the entity's id.
 */
package com.pelvivel.beauty.db.dao;

import com.pelvivel.beauty.db.entity.Operations;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "OPERATIONS".
*/
public class OperationsDao extends IdOnlyDao<Operations> {

    public static final String TABLENAME = "OPERATIONS";

    /**
     * Properties of entity Operations.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public OperationsDao(DaoConfig config) {
        super(config);
    }
    
    public OperationsDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Delegates to IdOnlyDao.createTable with this class's TABLENAME, so the table gets only
        // the _id INTEGER PRIMARY KEY AUTOINCREMENT column.
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }

    @Override
    protected Long idOf(Operations entity) {
        return entity.getId();
    }

    @Override
    protected void setId(Operations entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Operations newEntity(Long id) {
        // IdOnlyDao.readEntity calls this with the id read from cursor column offset + 0, and that
        // id may be null.
        return new Operations(id);
    }
}
