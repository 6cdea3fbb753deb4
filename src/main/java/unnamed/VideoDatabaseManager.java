/*
 * Lazily created single holder of the writable video database and its DAO session. getInstance
 * creates it once; later callers check isUninitialized, because opening failures are only printed
 * and leave the fields null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.RequiresApi;

import com.agile.frame.app.BaseApplication;

/**
 * 视频数据库管理
 */
@RequiresApi(api = 9)
public class VideoDatabaseManager {

    public static final String TAG = "gs";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static VideoDatabaseManager instance;
    public String dbName = "geek_video.db";
    public SQLiteDatabase database;
    public BeautyDaoSession daoSession;

    public VideoDatabaseManager() {
        if (instance == null) {
            // Any exception while opening leaves database or daoSession null instead of reaching
            // the caller.
            try {
                VideoDbOpenHelper openHelper =
                        new VideoDbOpenHelper(BaseApplication.getContext(), dbName, null);
                this.database = openHelper.getWritableDatabase();
                daoSession = new DaoMaster(database).newSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static VideoDatabaseManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (VideoDatabaseManager.class) {
                if (instance == null) {
                    instance = new VideoDatabaseManager();
                }
            }
        }
        return instance;
    }

    public void closeTransactionIfOpen(){
        if (isUninitialized())
            return;

        try {
            // Ending a transaction that was never marked successful rolls it back, so this
            // discards any unfinished work.
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public BeautyDaoSession getDaoSession() {
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean isUninitialized() {
        if (database == null || daoSession == null){
            return true;
        }
        return false;
    }
}
