/*
 * Sets up a greenDAO database of seven entity tables at schema version 1 and opens sessions over
 * it. A DaoMaster built on a database records each DAO's config. Every session it opens shares
 * that config map and uses the identity scope the caller picks. The open helpers create all tables
 * when the database file is first made. The dev helper upgrades by dropping and recreating every
 * table, so stored rows are lost on any version change. newDevSession chains the steps: open a
 * writable database, wrap it in a master, then open a session.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelvivel.beauty.db.dao.ExternalPublicConfigDao;
import com.pelvivel.beauty.db.dao.ExternalSceneConfigDao;
import com.pelvivel.beauty.db.dao.OperationsDao;
import com.pelvivel.beauty.db.dao.PhotoStickEntityDao;
import com.pelvivel.beauty.db.dao.PhotoTypeDao;
import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.dao.WxUserDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers the seven DAOs and owns their tables at SCHEMA_VERSION.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database adapter, so both constructors
        // follow one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Passes SCHEMA_VERSION, so the master's version matches the version the open helpers
        // request.
        super(db, SCHEMA_VERSION);
        this.registerDaoClass(ExternalPublicConfigDao.class);
        this.registerDaoClass(ExternalSceneConfigDao.class);
        this.registerDaoClass(OperationsDao.class);
        this.registerDaoClass(PhotoStickEntityDao.class);
        this.registerDaoClass(PhotoTypeDao.class);
        this.registerDaoClass(WxUserDao.class);
        this.registerDaoClass(WallpaperEntityDao.class);
    }

    @Override
    public BeautyDaoSession newSession() {
        // The default session uses Session identity scope, which caches loaded entities for the
        // life of that session.
        return new BeautyDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public BeautyDaoSession newSession(IdentityScopeType type) {
        return new BeautyDaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // false leaves out IF NOT EXISTS. This is sound here because onCreate runs only on a
            // new database, where no table exists yet.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true adds IF EXISTS, so a table missing from the old schema does not stop the drop.
            // onCreate then rebuilds all seven tables empty.
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }

    public static BeautyDaoSession newDevSession(Context context, String name) {
        // Each call opens a new helper and a new writable database.
        Database db = (new DaoMaster.DevOpenHelper(context, name)).getWritableDb();
        BeautyDaoSession daoSession = (new DaoMaster(db)).newSession();
        return daoSession;
    }

    /**
     * With ifNotExists true, repeated calls leave existing tables and their rows alone.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ExternalPublicConfigDao.createTable(db, ifNotExists);
        ExternalSceneConfigDao.createTable(db, ifNotExists);
        OperationsDao.createTable(db, ifNotExists);
        PhotoStickEntityDao.createTable(db, ifNotExists);
        PhotoTypeDao.createTable(db, ifNotExists);
        WxUserDao.createTable(db, ifNotExists);
        WallpaperEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ExternalPublicConfigDao.dropTable(db, ifExists);
        ExternalSceneConfigDao.dropTable(db, ifExists);
        OperationsDao.dropTable(db, ifExists);
        PhotoStickEntityDao.dropTable(db, ifExists);
        PhotoTypeDao.dropTable(db, ifExists);
        WxUserDao.dropTable(db, ifExists);
        WallpaperEntityDao.dropTable(db, ifExists);
    }
}
