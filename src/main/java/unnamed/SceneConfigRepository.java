/*
 * Static helpers that read and write ExternalSceneConfig rows through the shared
 * VideoDatabaseManager's DAO session. Every method returns early, with null for the queries, when
 * the manager reports it is uninitialized, and catches and prints any exception instead of
 * throwing, so callers see only null or a silent no-op on failure. save, replaceAll, findByKey and
 * deleteAll wrap their DAO work in an explicit database transaction that closeTransactionIfOpen
 * ends in a finally block; hideAll relies on the DAO's updateInTx instead.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.beauty.db.dao.ExternalSceneConfigDao;
import com.pelvivel.beauty.db.entity.ExternalSceneConfig;

import java.util.List;

public class SceneConfigRepository {

    /* 保存对象 */
    public static void save(@NonNull ExternalSceneConfig sceneConfig) {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return;
        }
        // update writes over the row with the same key and does not insert a row that is missing.
        if (sceneConfig == null) {
            return;
        }
        try {
            VideoDatabaseManager.getInstance().getDatabase().beginTransaction();
            VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().update(sceneConfig);
            // If update throws, this line is skipped, so the transaction is never marked
            // successful before the finally block ends it.
            VideoDatabaseManager.getInstance().getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            VideoDatabaseManager.getInstance().closeTransactionIfOpen();
        }
    }

    public static List<ExternalSceneConfig> loadAll() {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return null;
        }
        try {
            // Sorted by the Sort column, highest first; any failure yields null rather than an
            // empty list.
            return VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().queryBuilder().orderDesc(ExternalSceneConfigDao.Properties.Sort).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /* 隐藏 */
    public static void hideAll() {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return;
        }
        try {
            // Only rows currently shown are fetched, so rows already hidden are not rewritten.
            final List<ExternalSceneConfig> list = VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().queryBuilder().where(ExternalSceneConfigDao.Properties.IsShow.eq(true)).build().list();
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    list.get(i).setIsShow(false);
                }
            }
            // updateInTx writes the whole batch inside the DAO's own transaction; this method
            // opens none itself.
            VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().updateInTx(list);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /* 全部删除后保存原有配置的显示状态 */
    public static void replaceAll(@NonNull List<ExternalSceneConfig> externalSceneConfigs) {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return;
        }
        // When CollectionUtils reports the list empty, the method returns before deleting, so the
        // stored rows remain.
        if (CollectionUtils.isEmpty(externalSceneConfigs)) {
            return;
        }
        try {
            final BeautyDaoSession session = VideoDatabaseManager.getInstance().getDaoSession();
            if (session == null) {
                return;
            }
            VideoDatabaseManager.getInstance().getDatabase().beginTransaction();
            // Copies each stored row's shown flag onto the incoming config with the same key, and
            // a key with no stored row starts hidden: stored A shown plus incoming A and B gives A
            // shown, B hidden.
            for (int i = 0; i < externalSceneConfigs.size(); i++) {
                if (externalSceneConfigs.get(i) != null) {
                    ExternalSceneConfig config = session.getExternalSceneConfigDao().load(externalSceneConfigs.get(i).getKey());
                    if (config != null) {
                        externalSceneConfigs.get(i).setIsShow(config.getIsShow());
                    } else {
                        externalSceneConfigs.get(i).setIsShow(false);
                    }
                }
            }
            // The lookups above must run before this deleteAll, since they read the rows it
            // removes; delete and insert share the outer transaction, so a failed insert leaves it
            // unmarked as successful.
            session.getExternalSceneConfigDao().deleteAll();
            session.getExternalSceneConfigDao().insertOrReplaceInTx(externalSceneConfigs);
            VideoDatabaseManager.getInstance().getDatabase().setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            VideoDatabaseManager.getInstance().closeTransactionIfOpen();
        }
    }

    public static ExternalSceneConfig findByKey(String key) {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return null;
        }
        // Stays null if load throws, so a failure and a missing key look the same to the caller.
        ExternalSceneConfig result = null;
        try {
            VideoDatabaseManager.getInstance().getDatabase().beginTransaction();
            result = VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().load(key);
            VideoDatabaseManager.getInstance().getDatabase().setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            VideoDatabaseManager.getInstance().closeTransactionIfOpen();
        }
        return result;
    }

    public static void deleteAll() {
        if (VideoDatabaseManager.getInstance().isUninitialized()) {
            return;
        }
        try {
            VideoDatabaseManager.getInstance().getDatabase().beginTransaction();
            VideoDatabaseManager.getInstance().getDaoSession().getExternalSceneConfigDao().deleteAll();
            VideoDatabaseManager.getInstance().getDatabase().setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            VideoDatabaseManager.getInstance().closeTransactionIfOpen();
        }

    }
}
