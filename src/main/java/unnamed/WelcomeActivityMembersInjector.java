/*
 * Dagger members injector for WelcomeActivity. Each injectMembers call takes a WelcomePresenter
 * and an AdPresenter from their providers, hands the first to BaseActivityInjector and stores the
 * second in the activity's adPresenter field.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  public final Provider<AdPresenter> adPresenterProvider;

  public final Provider<WelcomePresenter> mPresenterProvider;

  public WelcomeActivityMembersInjector(Provider<WelcomePresenter> mPresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  /**
   * create takes its providers in the same order as the constructor, with WelcomePresenter first.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomePresenter> mPresenterProvider, Provider<AdPresenter> adPresenterProvider) {
    return new WelcomeActivityMembersInjector(mPresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The base presenter is injected before the ad presenter, and each provider is asked once per
    // call.
    BaseActivityInjector.injectPresenter(
        instance, mPresenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.ui.WelcomeActivity.adPresenter")
  public static void injectAdPresenter(WelcomeActivity instance, AdPresenter adPresenter) {
    // The field is assigned directly from another package, so WelcomeActivity.adPresenter has to
    // stay public.
    instance.adPresenter = adPresenter;
  }
}
