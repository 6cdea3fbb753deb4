package com.pelvivel.beauty.ad.bean;

/**
 * 广告请求的附加参数，随是否展示的结果一起交回。
 */
public class SpreadingParameter {
}
