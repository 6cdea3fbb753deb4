// Stand-in for the NiuData buried-point SDK (com.pelvivel.niuburied), not in this repository: keeps the IMEI it is given.
package com.pelvivel.niuburied;

public final class NiuBuriedApi {
    private static final NiuBuriedApi instance = new NiuBuriedApi();
    private String imei;

    public static NiuBuriedApi getInstance() {
        return instance;
    }

    public void setIMEI(String imei) {
        this.imei = imei;
    }
}
