/*
 * Holds only the repository manager given to BaseModel. The @Inject constructor allows injection,
 * but BubbleLockActivity constructs this model directly.
 */
package com.pelvivel.outapp.lockscreen.sp2.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import unnamed.BubbleLockContract;

/** The bubble lock screen's model. */
public class BubbleLockActivityModel extends BaseModel implements BubbleLockContract.Model {
    @Inject
    public BubbleLockActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
