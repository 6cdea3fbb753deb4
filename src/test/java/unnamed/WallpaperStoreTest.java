/*
 * Checks, through WallpaperStore.INSTANCE and the WallpaperEntityDao it exposes, that like, unlock
 * and cancelLike for one id share a single row, and that cancelLike removes only the like.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvivel.beauty.db.dao.WallpaperEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WallpaperStore keeps one row a wallpaper in the app's database: likes and unlocks land on the same row. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStoreTest {

    @Test
    public void likeAndUnlockShareOneRowAndUnlikingKeepsTheUnlock() {
        WallpaperEntityDao dao = WallpaperStore.INSTANCE.getWallpaperDao();
        dao.deleteAll();  // the database outlives each test's Application
        WallpaperStore.INSTANCE.cancelLike("m1");  // no row yet: nothing is created
        assertEquals(0, dao.count());

        WallpaperStore.INSTANCE.like("m1");
        WallpaperStore.INSTANCE.unlock("m1");
        WallpaperStore.INSTANCE.cancelLike("m1");
        // One row remains after like, unlock and cancelLike: the unlike left the row, which still
        // reads as unlocked.
        assertEquals(1, dao.count());
        assertFalse(WallpaperStore.INSTANCE.isLiked("m1"));
        assertTrue(WallpaperStore.INSTANCE.isUnlocked("m1"));
        // Cleared again so later tests sharing the database start empty.
        dao.deleteAll();
    }
}
