/*
 * The Builder collects appComponent, adModule and the detail activity, rejecting each null, and
 * build passes them on unchecked. The constructor wires a WallpaperDetailPresenter provider from a
 * model factory over the repository manager and a supplier of the activity. inject then takes one
 * presenter and one AdPresenter and sets them on the activity.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The detail page's component: its presenter (model from the app's repository manager, the page as view), and one
 * AdPresenter per component built from AdModule and the app component.
 */
public final class DaggerWallpaperComponent {
    private final Provider<com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter> presenterProvider;
    private final Provider<AdPresenter> adPresenterProvider;

    private DaggerWallpaperComponent(AdModule adModule, AppComponent appComponent, WallpaperDetailActivity activity) {
        presenterProvider = WallpaperDetailPresenterFactory.create(
                WallpaperDetailModel_Factory.create(appComponent::repositoryManager)::get, () -> activity);
        adPresenterProvider = AdPresenterFactory.provider(adModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WallpaperDetailActivity activity) {
        // Each inject call asks both providers again and overwrites the activity's presenter and
        // adPresenter fields.
        BaseActivityInjector.injectPresenter(activity, presenterProvider.get());
        activity.adPresenter = adPresenterProvider.get();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AdModule adModule;
        private WallpaperDetailActivity activity;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder adModule(AdModule adModule) {
            this.adModule = Preconditions.checkNotNull(adModule);
            return this;
        }

        public Builder activity(WallpaperDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public DaggerWallpaperComponent build() {
            return new DaggerWallpaperComponent(adModule, appComponent, activity);
        }
    }
}
