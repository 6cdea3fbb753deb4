/*
 * Dagger members injector for HomeActivity. It holds providers for the activity's presenter and
 * its ad presenter, and each injectMembers call takes one instance from each provider and stores
 * it on the activity: the base presenter through BaseActivityInjector, the ad presenter directly
 * into the adPresenter field.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<HomeActivityPresenter> mPresenterProvider;

  public final Provider<AdPresenter> adPresenterProvider;

  public HomeActivityMembersInjector(Provider<HomeActivityPresenter> mPresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomeActivityPresenter> mPresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    return new HomeActivityMembersInjector(mPresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The providers are asked again on every call; whether two activities share instances depends
    // on how those providers were built.
    BaseActivityInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  @InjectedFieldSignature("com.pelvivel.beauty.home.ui.activity.HomeActivity.adPresenter")
  public static void injectAdPresenter(HomeActivity instance, AdPresenter adPresenter) {
    instance.adPresenter = adPresenter;
  }
}
