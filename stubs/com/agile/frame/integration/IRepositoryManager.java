// Stand-in for the MVPArms-like frame com.agile.frame (not served): source of the Retrofit services.
package com.agile.frame.integration;

public interface IRepositoryManager {
    <T> T createService(Class<T> service);
}
