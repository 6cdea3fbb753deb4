/*
 * A user profile row that holds a name, an avatar, a background cover and an account id as
 * strings, with an autoincrement Long primary key.
 */
package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A WeChat user profile (table "wx_user").
 */
@Entity(nameInDb = "wx_user")
public class WxUser {
    /**
     * The id is null until insert. The account id lives in wx_id and is not the primary key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String wx_name;
    private String wx_avatar;
    private String wx_bg_cover;
    private String wx_id;

    /**
     * The arguments follow the field order id, wx_name, wx_avatar, wx_bg_cover, wx_id, and the
     * values are assigned without any checks.
     */
    public WxUser(Long id, String wx_name, String wx_avatar, String wx_bg_cover, String wx_id) {
        this.id = id;
        this.wx_name = wx_name;
        this.wx_avatar = wx_avatar;
        this.wx_bg_cover = wx_bg_cover;
        this.wx_id = wx_id;
    }

    public WxUser() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getWx_name() { return wx_name; }
    public void setWx_name(String wx_name) { this.wx_name = wx_name; }
    public String getWx_avatar() { return wx_avatar; }
    public void setWx_avatar(String wx_avatar) { this.wx_avatar = wx_avatar; }
    public String getWx_bg_cover() { return wx_bg_cover; }
    public void setWx_bg_cover(String wx_bg_cover) { this.wx_bg_cover = wx_bg_cover; }
    public String getWx_id() { return wx_id; }
    public void setWx_id(String wx_id) { this.wx_id = wx_id; }
}
