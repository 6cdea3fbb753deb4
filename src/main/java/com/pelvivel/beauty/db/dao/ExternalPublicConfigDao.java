/*
 * Maps ExternalPublicConfig rows to a table whose only column is an autoincrement _id. All binding
 * and reading come from IdOnlyDao; this class supplies the table name and the three hooks that get
 * the id, set it and build an entity from it.
 */
package com.pelvivel.beauty.db.dao;

import com.pelvivel.beauty.db.entity.ExternalPublicConfig;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "EXTERNAL_PUBLIC_CONFIG".
*/
public class ExternalPublicConfigDao extends IdOnlyDao<ExternalPublicConfig> {

    public static final String TABLENAME = "EXTERNAL_PUBLIC_CONFIG";

    /**
     * Properties of entity ExternalPublicConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the column _id match the single column that IdOnlyDao reads at cursor offset
         * 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ExternalPublicConfigDao(DaoConfig config) {
        super(config);
    }
    
    public ExternalPublicConfigDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true adds IF NOT EXISTS, so calling this on a table that already
        // exists does nothing instead of failing.
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }

    @Override
    protected Long idOf(ExternalPublicConfig entity) {
        return entity.getId();
    }

    @Override
    protected void setId(ExternalPublicConfig entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected ExternalPublicConfig newEntity(Long id) {
        return new ExternalPublicConfig(id);
    }
}
