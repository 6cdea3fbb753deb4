/*
 * A greenDAO entity whose primary key is its text key rather than a generated id, so two configs
 * with the same key map to the same row.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One external scene's config, keyed by its scene key: whether it is shown and its sort weight
 * (SceneConfigRepository lists highest sort first).
 */
@Entity
public class ExternalSceneConfig {
    @Id
    private String key;
    private boolean isShow;
    private int sort;

    /**
     * The argument order key, isShow, sort matches cursor columns 0 to 2 as ExternalSceneConfigDao
     * reads them.
     */
    public ExternalSceneConfig(String key, boolean isShow, int sort) {
        this.key = key;
        this.isShow = isShow;
        this.sort = sort;
    }

    public ExternalSceneConfig() {
    }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public boolean getIsShow() { return isShow; }
    public void setIsShow(boolean isShow) { this.isShow = isShow; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
}
