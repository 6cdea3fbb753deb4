/*
 * A greenDAO entity with an autoincrement Long id. The id stays null until the row is inserted and
 * ExternalPublicConfigDao writes the new row id back.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An external public config row. No caller reads a column yet, so it holds only its row id.
 */
@Entity
public class ExternalPublicConfig {
    @Id(autoincrement = true)
    private Long id;

    public ExternalPublicConfig(Long id) {
        this.id = id;
    }

    public ExternalPublicConfig() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
