package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pelvivel.beauty.db.dao.ExternalSceneConfigDao;
import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.entity.ExternalSceneConfig;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The schema DaoMaster creates holds what the session's DAOs store and query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeautyDaoSessionTest {
    private final BeautyDaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "t.db");

    /** WallpaperStore's upsert: find by material id, save inserts a new row, then updates it. */
    @Test
    public void wallpaperRowIsFoundByMaterialIdAndSavedInPlace() {
        WallpaperEntity entity = new WallpaperEntity();
        entity.setMaterial_id("m1");
        entity.setUnlock(1);
        session.insert(entity);
        entity.setLiked(1);
        session.getWallpaperEntityDao().save(entity);
        session.clearAllIdentityScopes();

        List<WallpaperEntity> rows = session.getWallpaperEntityDao().queryBuilder().limit(1)
                .where(WallpaperEntityDao.Properties.Material_id.eq("m1")).list();
        assertEquals(1, session.getWallpaperEntityDao().count());
        assertEquals(1, rows.get(0).getLiked());
        assertEquals(1, rows.get(0).getUnlock());
        assertNull(rows.get(0).getCreateTime());
    }

    /** SceneConfigRepository's queries: keyed by scene key, shown ones listed by sort, highest first. */
    @Test
    public void sceneConfigsReplaceByKeyAndListShownBySort() {
        ExternalSceneConfigDao dao = session.getExternalSceneConfigDao();
        dao.insertOrReplaceInTx(Arrays.asList(new ExternalSceneConfig("a", true, 1),
                new ExternalSceneConfig("b", false, 3), new ExternalSceneConfig("c", true, 2)));
        dao.insertOrReplace(new ExternalSceneConfig("a", true, 5));
        session.clearAllIdentityScopes();

        List<ExternalSceneConfig> shown = dao.queryBuilder().where(ExternalSceneConfigDao.Properties.IsShow.eq(true))
                .orderDesc(ExternalSceneConfigDao.Properties.Sort).list();
        assertEquals(3, dao.count());
        assertEquals("a", shown.get(0).getKey());
        assertEquals("c", shown.get(1).getKey());
        assertEquals(2, shown.size());
        assertFalse(dao.load("b").getIsShow());
    }
}
