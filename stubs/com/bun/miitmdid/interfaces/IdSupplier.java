// Stand-in for the MSA (MIIT) OAID SDK's id supplier, which is not served.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
