/*
 * Keeps liked and unlocked flags for each wallpaper in a greenDAO table, keyed by material id. One
 * shared DAO backs every method; it is taken from the database session when the class loads and
 * can be replaced through setWallpaperDao. Each read or write first fetches at most one row
 * matching the id. Reads turn a missing row, a null id or a null DAO into false. like and unlock
 * create a row when none exists, while cancelLike only edits a row that already exists.
 */
package unnamed;

import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 壁纸数据存储
 */
public final class WallpaperStore {
    public static final WallpaperStore INSTANCE = new WallpaperStore();
    @Nullable
    public static WallpaperEntityDao wallpaperDao;

    @Nullable
    public final WallpaperEntityDao getWallpaperDao() {
        return wallpaperDao;
    }

    public final boolean isLiked(@Nullable String mid) {
        if (mid != null) {
            List entities = null;
            WallpaperEntity entity = null;
            if (wallpaperDao != null) {
                AbstractDao dao = wallpaperDao;
                if (dao != null) {
                    // Queries for at most one row whose material id equals mid, so rows after the
                    // first with the same id are never examined.
                    QueryBuilder builder = dao.queryBuilder();
                    if (builder != null) {
                        QueryBuilder limitedBuilder = builder.limit(1);
                        if (limitedBuilder != null) {
                            QueryBuilder whereBuilder = limitedBuilder.where(WallpaperEntityDao.Properties.Material_id.eq(mid));
                            if (whereBuilder != null) {
                                entities = whereBuilder.list();
                            }
                        }
                    }
                }
            }

            // A null first row is treated the same as no row.
            if (entities != null && entities.size() > 0 && entities.get(0) != null) {
                entity = (WallpaperEntity) entities.get(0);
            }

            // Only a stored liked value of exactly 1 counts; 0 or any other number gives false.
            if (entity != null && entity.getLiked() == 1) {
                return true;
            }
        }

        return false;
    }

    public final boolean isUnlocked(@NotNull String itemId) {
        // Unlike isLiked, a null id throws at once instead of returning false.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        List entities = null;
        if (wallpaperDao != null) {
            AbstractDao dao = wallpaperDao;
            if (dao != null) {
                QueryBuilder builder = dao.queryBuilder();
                if (builder != null) {
                    QueryBuilder limitedBuilder = builder.limit(1);
                    if (limitedBuilder != null) {
                        QueryBuilder whereBuilder = limitedBuilder.where(WallpaperEntityDao.Properties.Material_id.eq(itemId));
                        if (whereBuilder != null) {
                            entities = whereBuilder.list();
                        }
                    }
                }
            }
        }

        if (entities != null && entities.size() > 0) {
            Object first = entities.get(0);
            // A null first row throws here instead of reading as locked.
            Intrinsics.checkNotNullExpressionValue(first, "it[0]");
            // Only an unlock value of exactly 1 reports true.
            if (((WallpaperEntity) first).getUnlock() != 1) {
                return false;
            } else
                return true;
        }
        return false;

    }

    public final void cancelLike(@Nullable String mid) {
        if (mid != null) {
            List entities = null;
            WallpaperEntity entity = null;
            if (wallpaperDao != null) {
                AbstractDao dao = wallpaperDao;
                if (dao != null) {
                    QueryBuilder builder = dao.queryBuilder();
                    if (builder != null) {
                        QueryBuilder limitedBuilder = builder.limit(1);
                        if (limitedBuilder != null) {
                            QueryBuilder whereBuilder = limitedBuilder.where(WallpaperEntityDao.Properties.Material_id.eq(mid));
                            if (whereBuilder != null) {
                                entities = whereBuilder.list();
                            }
                        }
                    }
                }
            }

            if (entities != null && entities.size() > 0 && entities.get(0) != null) {
                entity = (WallpaperEntity) entities.get(0);
            }

            // With no matching row nothing is written, so cancelling a like that was never stored
            // adds no row.
            if (entity != null) {
                if (entity == null) {
                    Intrinsics.throwNpe();
                }

                // Only the liked flag changes; the entity's other fields keep the values the query
                // loaded.
                entity.setLiked(0);
                if (wallpaperDao != null) {
                    AbstractDao saveDao = wallpaperDao;
                    if (saveDao != null) {
                        // greenDAO's save writes the entity back, updating or inserting it
                        // depending on whether it has a key.
                        saveDao.save(entity);
                    }
                }
            }
        }

    }

    public final void unlock(@Nullable String itemId) {
        if (itemId != null) {
            List entities = null;
            WallpaperEntity entity = null;
            if (wallpaperDao != null) {
                AbstractDao dao = wallpaperDao;
                if (dao != null) {
                    QueryBuilder builder = dao.queryBuilder();
                    if (builder != null) {
                        QueryBuilder limitedBuilder = builder.limit(1);
                        if (limitedBuilder != null) {
                            QueryBuilder whereBuilder = limitedBuilder.where(WallpaperEntityDao.Properties.Material_id.eq(itemId));
                            if (whereBuilder != null) {
                                entities = whereBuilder.list();
                            }
                        }
                    }
                }
            }

            if (entities != null && entities.size() > 0 && entities.get(0) != null) {
                entity = (WallpaperEntity) entities.get(0);
            }

            // A missing row is created with just the material id, so unlocking an unseen wallpaper
            // stores a new record.
            if (entity == null) {
                entity = new WallpaperEntity();
                entity.setMaterial_id(itemId);
            }

            if (entity == null) {
                Intrinsics.throwNpe();
            }

            // Only the unlock flag is set; a new row keeps whatever liked value a fresh entity
            // starts with.
            entity.setUnlock(1);
            // With a null DAO the flag is set only on this local object and is lost when the
            // method returns.
            if (wallpaperDao != null) {
                AbstractDao saveDao = wallpaperDao;
                if (saveDao != null) {
                    saveDao.save(entity);
                }
            }
        }

    }

    public final void setWallpaperDao(@Nullable WallpaperEntityDao dao) {
        // Replaces the DAO for every later call on the shared instance; null turns reads into
        // false and writes into no-ops.
        wallpaperDao = dao;
    }

    public final void like(@Nullable String mid) {
        if (mid != null) {
            List entities = null;
            WallpaperEntity entity = null;
            if (wallpaperDao != null) {
                AbstractDao dao = wallpaperDao;
                if (dao != null) {
                    QueryBuilder builder = dao.queryBuilder();
                    if (builder != null) {
                        QueryBuilder limitedBuilder = builder.limit(1);
                        if (limitedBuilder != null) {
                            QueryBuilder whereBuilder = limitedBuilder.where(WallpaperEntityDao.Properties.Material_id.eq(mid));
                            if (whereBuilder != null) {
                                entities = whereBuilder.list();
                            }
                        }
                    }
                }
            }

            if (entities != null && entities.size() > 0 && entities.get(0) != null) {
                entity = (WallpaperEntity) entities.get(0);
            }

            // As in unlock, a missing row is created with only the material id.
            if (entity == null) {
                entity = new WallpaperEntity();
                entity.setMaterial_id(mid);
            }

            if (entity == null) {
                Intrinsics.throwNpe();
            }

            entity.setLiked(1);
            entity.setCreateTime(System.currentTimeMillis());  // My wallpapers and templates list the newest like first
            if (wallpaperDao != null) {
                AbstractDao saveDao = wallpaperDao;
                if (saveDao != null) {
                    saveDao.save(entity);
                }
            }
        }

    }

    static {
        // Runs once when the class loads: gets the session from the database manager and takes its
        // wallpaper DAO. If the manager or the session is null, the Kotlin checks throw, class
        // initialization fails, and the class cannot be used.
        VideoDatabaseManager manager = VideoDatabaseManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(manager, "GreenDaoManager.getInstance()");
        BeautyDaoSession daoSession = manager.getDaoSession();
        Intrinsics.checkNotNullExpressionValue(daoSession, "GreenDaoManager.getInstance().daoSession");
        wallpaperDao = daoSession.getWallpaperEntityDao();
    }
}
