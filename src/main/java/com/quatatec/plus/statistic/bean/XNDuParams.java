package com.quatatec.plus.statistic.bean;

/** Body of the ShuZiLM device check. */
public final class XNDuParams {
    public String protocol, did, pkg, ver;
}
