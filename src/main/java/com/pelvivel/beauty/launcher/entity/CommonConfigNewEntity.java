/*
 * Response holder listing the ad positions the server has switched on; WelcomePresenter treats a
 * null list as no position open.
 */
package com.pelvivel.beauty.launcher.entity;

import java.util.List;

/**
 * /config/common 的返回：打开的广告位
 */
public class CommonConfigNewEntity {
    public List<String> adPositions;
}
