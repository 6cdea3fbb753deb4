/*
 * Shared greenDAO plumbing for entities whose only column is their row id. Subclasses give a table
 * name and three hooks: read the id, write the id, and build an entity from an id. This class uses
 * those hooks to create and drop the table, bind the id on insert and read it back from a cursor.
 * It also writes the generated id into the entity after insert.
 */
package com.pelvivel.beauty.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BeautyDaoSession;

/**
 * DAO body shared by the tables that hold only their row id ("_id" INTEGER PRIMARY KEY AUTOINCREMENT).
 */
public abstract class IdOnlyDao<T> extends AbstractDao<T, Long> {

    public IdOnlyDao(DaoConfig config) {
        super(config);
    }

    public IdOnlyDao(DaoConfig config, BeautyDaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract Long idOf(T entity);

    protected abstract void setId(T entity, Long id);

    protected abstract T newEntity(Long id);

    /** Creates the table of the given name. */
    static void createTable(Database db, String table, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table name is concatenated into the SQL inside double quotes, so it must be a fixed
        // identifier such as a subclass's TABLENAME constant.
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the table of the given name. */
    static void dropTable(Database db, String table, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
 
        Long id = idOf(entity);
        // A null id leaves slot 1 NULL, so SQLite assigns the next row id. With AUTOINCREMENT that
        // is one more than the largest id ever used, for example 5 after ids 1 to 4.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
 
        Long id = idOf(entity);
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T readEntity(Cursor cursor, int offset) {
        return newEntity(readKey(cursor, offset)); // id
    }
     
    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        setId(entity, readKey(cursor, offset));
     }
    
    @Override
    public final Long updateKeyAfterInsert(T entity, long rowId) {
        // The id that SQLite chose is copied into the entity, so later updates and deletes find
        // the same row.
        setId(entity, rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(T entity) {
        if(entity != null) {
            return idOf(entity);
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T entity) {
        return idOf(entity) != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
