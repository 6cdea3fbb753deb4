/*
 * A hand-built component: builder collects appComponent, adModule and view, and inject hands the
 * two providers to HomeActivityMembersInjector, which fills the activity. Each Builder setter
 * rejects null through Preconditions.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Home's component: its presenter on the activity as view, and one AdPresenter per component built from
 * AdModule and the app component.
 */
public final class DaggerHomeComponent {
    private final Provider<HomeActivityPresenter> presenterProvider;
    private final Provider<AdPresenter> adPresenterProvider;

    private DaggerHomeComponent(AdModule adModule, AppComponent appComponent, HomeActivity view) {
        // The lambda captures the view given to the builder, and every get makes a new
        // HomeActivityPresenter rather than reusing one.
        presenterProvider = () -> new HomeActivityPresenter(view);
        adPresenterProvider = AdPresenterFactory.provider(adModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Call after build; every call creates a new members injector from the same two providers.
     */
    public void inject(HomeActivity activity) {
        HomeActivityMembersInjector.create(presenterProvider, adPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AdModule adModule;
        private HomeActivity view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder adModule(AdModule adModule) {
            this.adModule = Preconditions.checkNotNull(adModule);
            return this;
        }

        public Builder view(HomeActivity view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * build itself checks nothing, so a setter left uncalled passes null into the constructor.
         */
        public DaggerHomeComponent build() {
            return new DaggerHomeComponent(adModule, appComponent, view);
        }
    }
}
