/*
 * Dagger module that supplies BubbleLockActivityModel wherever BubbleLockContract.Model is
 * injected.
 */
package unnamed;

import com.pelvivel.outapp.lockscreen.sp2.mvp.model.BubbleLockActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class BubbleLockModule {
    @Binds
    public abstract BubbleLockContract.Model bindLockScreenModel(BubbleLockActivityModel model);

}
