/*
 * A greenDAO entity with an autoincrement Long id. PhotoStickEntityDao fills in the id after
 * insert and builds instances through the one-argument constructor.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A photo sticker row. No caller reads a column yet, so it holds only its row id.
 */
@Entity
public class PhotoStickEntity {
    @Id(autoincrement = true)
    private Long id;

    public PhotoStickEntity(Long id) {
        this.id = id;
    }

    public PhotoStickEntity() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
