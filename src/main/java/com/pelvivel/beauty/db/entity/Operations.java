/*
 * A greenDAO entity whose Long id is autoincrement. The id is null before insert, and
 * OperationsDao sets it from the new row id afterwards.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An operation slot row, loaded from the operation.json asset by LoadOperationsTask. No caller reads a column yet, so it holds only its row id.
 */
@Entity
public class Operations {
    @Id(autoincrement = true)
    private Long id;

    public Operations(Long id) {
        this.id = id;
    }

    public Operations() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
