/*
 * Builds the sp1 lock screen's presenter and AdPresenter providers in its constructor and hands
 * them to LockActivityMembersInjector when inject runs. Each get of the presenter provider makes a
 * new LockActivityModel and presenter and fills the presenter through LockPresenterInjector.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.outapp.lockscreen.sp1.LockActivity;
import com.pelvivel.outapp.lockscreen.sp1.mvp.model.LockActivityModel;
import com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter;


import javax.inject.Provider;

/** The sp1 lock screen's component: its presenter on the activity as view, and one AdPresenter. */
public final class DaggerLockComponent {
    private final Provider<LockActivityPresenter> presenterProvider;
    private final Provider<AdPresenter> adPresenterProvider;

    public DaggerLockComponent(AppComponent appComponent, LockActivity view) {
        presenterProvider = () -> {
            LockActivityPresenter presenter = new LockActivityPresenter(new LockActivityModel(appComponent.repositoryManager()), view);
            // The method references defer each appComponent lookup until the injector asks for it.
            LockPresenterInjector.create(appComponent::rxErrorHandler, appComponent::application,
                    appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
            return presenter;
        };
        // The AdModule is made here from the activity itself, whereas the builder-based components
        // take one from outside.
        AdModule adModule = new AdModule(view);
        adPresenterProvider = AdPresenterFactory.provider(adModule, appComponent);
    }

    public void inject(LockActivity activity) {
        LockActivityMembersInjector.create(presenterProvider, adPresenterProvider).injectMembers(activity);
    }
}
