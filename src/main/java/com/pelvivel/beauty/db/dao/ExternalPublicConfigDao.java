package com.pelvivel.beauty.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.beauty.db.entity.ExternalPublicConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/** 
 * DAO for table "EXTERNAL_PUBLIC_CONFIG".
*/
public class ExternalPublicConfigDao extends AbstractDao<ExternalPublicConfig, Long> {

    public static final String TABLENAME = "EXTERNAL_PUBLIC_CONFIG";

    /**
     * Properties of entity ExternalPublicConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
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
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXTERNAL_PUBLIC_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTERNAL_PUBLIC_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExternalPublicConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ExternalPublicConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExternalPublicConfig readEntity(Cursor cursor, int offset) {
        return new ExternalPublicConfig(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
    }
     
    @Override
    public void readEntity(Cursor cursor, ExternalPublicConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ExternalPublicConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExternalPublicConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExternalPublicConfig entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
