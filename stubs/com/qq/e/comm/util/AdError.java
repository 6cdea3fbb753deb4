// Stand-in for GDT's (Tencent ads, com.qq.e) error type; the stand-in loads no GDT ad, so none is made.
package com.qq.e.comm.util;

public class AdError {
}
