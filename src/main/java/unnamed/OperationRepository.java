/*
 * Inserts one Operations row through the DAO session of VideoDatabaseManager's shared instance.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.Operations;

/**
 * Stores operation slots in the app database's OperationsDao.
 */
public class OperationRepository {

    public static void insert(Operations operations) {
        VideoDatabaseManager.getInstance().getDaoSession().getOperationsDao().insert(operations);
    }
}
