// Stand-in for the MSA (MIIT) OAID SDK's listener, which is not served.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
