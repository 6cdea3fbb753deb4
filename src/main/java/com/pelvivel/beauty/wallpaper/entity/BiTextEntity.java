/*
 * Serializable holder for a wallpaper's three button labels: download, share and set.
 */
package com.pelvivel.beauty.wallpaper.entity;

import java.io.Serializable;

/**
 * 壁纸按钮提示文字
 **/
public class BiTextEntity implements Serializable {
    public String downloadText;
    public String shareText;
    public String setText;
}
