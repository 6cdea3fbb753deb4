/*
 * Sets up a greenDAO session that serves one DAO for each of seven entity types, all sharing one
 * database. The constructor copies each DAO's template config from the supplied map, gives the
 * copy an identity scope of the requested type, builds the DAO on that copy and this session, and
 * registers the DAO under its entity class. After that, the base session's generic entity methods
 * and the typed getters reach the same DAO instances. clearAllIdentityScopes empties the
 * per-config entity caches, so entities loaded later are read again from the database.
 */
package unnamed;

import com.pelvivel.beauty.db.dao.ExternalPublicConfigDao;
import com.pelvivel.beauty.db.dao.ExternalSceneConfigDao;
import com.pelvivel.beauty.db.dao.OperationsDao;
import com.pelvivel.beauty.db.dao.PhotoStickEntityDao;
import com.pelvivel.beauty.db.dao.PhotoTypeDao;
import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.dao.WxUserDao;
import com.pelvivel.beauty.db.entity.ExternalPublicConfig;
import com.pelvivel.beauty.db.entity.ExternalSceneConfig;
import com.pelvivel.beauty.db.entity.Operations;
import com.pelvivel.beauty.db.entity.PhotoStickEntity;
import com.pelvivel.beauty.db.entity.PhotoType;
import com.pelvivel.beauty.db.entity.WxUser;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeautyDaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, cloned from the shared map, so the identity scope each one holds belongs
     * to this session alone.
     */
    public final DaoConfig externalPublicConfigConfig;
    public final DaoConfig externalSceneConfigConfig;
    public final DaoConfig operationsConfig;
    public final DaoConfig photoStickEntityConfig;
    public final DaoConfig photoTypeConfig;
    public final DaoConfig wxUserConfig;
    public final DaoConfig wallpaperEntityConfig;

    public final ExternalPublicConfigDao externalPublicConfigDao;
    public final ExternalSceneConfigDao externalSceneConfigDao;
    public final OperationsDao operationsDao;
    public final PhotoStickEntityDao photoStickEntityDao;
    public final PhotoTypeDao photoTypeDao;
    public final WxUserDao wxUserDao;
    public final WallpaperEntityDao wallpaperEntityDao;

    /**
     * daoConfigMap must hold an entry for every one of the seven DAO classes; a missing key makes
     * get return null, and the clone call then throws NullPointerException.
     */
    public BeautyDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's template untouched, so other sessions built from the same map
        // get their own identity scopes instead of sharing this one.
        externalPublicConfigConfig = daoConfigMap.get(ExternalPublicConfigDao.class).clone();
        externalPublicConfigConfig.initIdentityScope(type);

        externalSceneConfigConfig = daoConfigMap.get(ExternalSceneConfigDao.class).clone();
        externalSceneConfigConfig.initIdentityScope(type);

        operationsConfig = daoConfigMap.get(OperationsDao.class).clone();
        operationsConfig.initIdentityScope(type);

        photoStickEntityConfig = daoConfigMap.get(PhotoStickEntityDao.class).clone();
        photoStickEntityConfig.initIdentityScope(type);

        photoTypeConfig = daoConfigMap.get(PhotoTypeDao.class).clone();
        photoTypeConfig.initIdentityScope(type);

        wxUserConfig = daoConfigMap.get(WxUserDao.class).clone();
        wxUserConfig.initIdentityScope(type);

        wallpaperEntityConfig = daoConfigMap.get(WallpaperEntityDao.class).clone();
        wallpaperEntityConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO is
        // constructed on its initialized config.
        externalPublicConfigDao = new ExternalPublicConfigDao(externalPublicConfigConfig, this);
        externalSceneConfigDao = new ExternalSceneConfigDao(externalSceneConfigConfig, this);
        operationsDao = new OperationsDao(operationsConfig, this);
        photoStickEntityDao = new PhotoStickEntityDao(photoStickEntityConfig, this);
        photoTypeDao = new PhotoTypeDao(photoTypeConfig, this);
        wxUserDao = new WxUserDao(wxUserConfig, this);
        wallpaperEntityDao = new WallpaperEntityDao(wallpaperEntityConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic methods
        // can find the right DAO from the entity's class.
        registerDao(ExternalPublicConfig.class, externalPublicConfigDao);
        registerDao(ExternalSceneConfig.class, externalSceneConfigDao);
        registerDao(Operations.class, operationsDao);
        registerDao(PhotoStickEntity.class, photoStickEntityDao);
        registerDao(PhotoType.class, photoTypeDao);
        registerDao(WxUser.class, wxUserDao);
        registerDao(WallpaperEntity.class, wallpaperEntityDao);
    }

    /**
     * Cached entity instances are dropped for all seven configs; objects already handed out stay
     * as they are, but later queries build fresh instances.
     */
    public void clearAllIdentityScopes() {
        externalPublicConfigConfig.clearIdentityScope();
        externalSceneConfigConfig.clearIdentityScope();
        operationsConfig.clearIdentityScope();
        photoStickEntityConfig.clearIdentityScope();
        photoTypeConfig.clearIdentityScope();
        wxUserConfig.clearIdentityScope();
        wallpaperEntityConfig.clearIdentityScope();
    }

    public ExternalPublicConfigDao getExternalPublicConfigDao() {
        return externalPublicConfigDao;
    }

    public ExternalSceneConfigDao getExternalSceneConfigDao() {
        return externalSceneConfigDao;
    }

    public OperationsDao getOperationsDao() {
        return operationsDao;
    }

    public PhotoStickEntityDao getPhotoStickEntityDao() {
        return photoStickEntityDao;
    }

    public PhotoTypeDao getPhotoTypeDao() {
        return photoTypeDao;
    }

    public WallpaperEntityDao getWallpaperEntityDao() {
        return wallpaperEntityDao;
    }

    public WxUserDao getWxUserDao() {
        return wxUserDao;
    }
}
