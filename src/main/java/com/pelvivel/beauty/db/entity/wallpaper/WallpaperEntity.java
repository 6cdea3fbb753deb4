/*
 * A greenDAO entity that records the like and unlock state of each wallpaper, plus a like count
 * and a creation time.
 */
package com.pelvivel.beauty.db.entity.wallpaper;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Like and unlock state of one wallpaper, keyed by its material id (table "wallpaper_unlock").
 * liked and unlock are 1 when set, 0 otherwise.
 */
@Entity(nameInDb = "wallpaper_unlock")
public class WallpaperEntity {
    /**
     * The primary key is this generated id, not material_id, so finding a wallpaper means querying
     * the material_id column. Nothing in this class stops two rows from sharing a material_id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String material_id;
    private int liked;
    /**
     * likeCount is a separate count, and this class does not derive it from liked.
     */
    private int likeCount;
    private int unlock;
    /**
     * This is a nullable Long, so a row may have no creation time at all.
     */
    private Long createTime;

    public WallpaperEntity(Long id, String material_id, int liked, int likeCount, int unlock, Long createTime) {
        this.id = id;
        this.material_id = material_id;
        this.liked = liked;
        this.likeCount = likeCount;
        this.unlock = unlock;
        this.createTime = createTime;
    }

    public WallpaperEntity() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getMaterial_id() { return material_id; }
    public void setMaterial_id(String material_id) { this.material_id = material_id; }
    public int getLiked() { return liked; }
    public void setLiked(int liked) { this.liked = liked; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getUnlock() { return unlock; }
    public void setUnlock(int unlock) { this.unlock = unlock; }
    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }
}
