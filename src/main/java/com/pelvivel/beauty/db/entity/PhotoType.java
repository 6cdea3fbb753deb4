/*
 * A greenDAO entity whose only field is an autoincrement Long id, which stays null until
 * PhotoTypeDao inserts the row and sets it.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A photo type row. No caller reads a column yet, so it holds only its row id.
 */
@Entity
public class PhotoType {
    @Id(autoincrement = true)
    private Long id;

    public PhotoType(Long id) {
        this.id = id;
    }

    public PhotoType() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
