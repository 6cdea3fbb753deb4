/*
 * Dagger members injector for LockActivity, built from two providers. Each injectMembers call
 * takes one value from each provider. It writes the presenter through BaseActivityInjector, and
 * the ad presenter directly into the activity's public adPresenter field.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.outapp.lockscreen.sp1.LockActivity;
import com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LockActivityMembersInjector implements MembersInjector<LockActivity> {
  public final Provider<LockActivityPresenter> presenterProvider;

  public final Provider<AdPresenter> adPresenterProvider;

  public LockActivityMembersInjector(Provider<LockActivityPresenter> presenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LockActivity> create(
      Provider<LockActivityPresenter> presenterProvider, Provider<AdPresenter> adPresenterProvider) {
    return new LockActivityMembersInjector(presenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(LockActivity instance) {
    // The base presenter is assigned before the ad presenter. Both providers are asked again on
    // every call.
    BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  /**
   * The annotation names the field that this method assigns, and the activity must expose that
   * field as accessible.
   */
  @InjectedFieldSignature("com.pelvivel.outapp.lockscreen.sp1.LockActivity.adPresenter")
  public static void injectAdPresenter(LockActivity instance, AdPresenter adPresenter) {
    instance.adPresenter = adPresenter;
  }
}
