// Stand-in for the MVPArms-like frame com.agile.frame (not served): model with the repository manager.
package com.agile.frame.mvp.base;

import com.agile.frame.integration.IRepositoryManager;

public class BaseModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
