/*
 * Dagger module built with the screen itself. The presenter's view is that screen instance, and
 * its model is whatever AdModel the graph provides, bound as AdContract.Model.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives AdPresenter its view (the screen) and its model.
 */
@Module
public class AdModule {
    private final AdEvents.AdEventListener view;

    public AdModule(AdEvents.AdEventListener view) {
        this.view = view;
    }

    @Provides
    AdEvents.AdEventListener provideAdView() {
        return view;
    }

    @Provides
    AdContract.Model provideAdModel(AdModel model) {
        return model;
    }
}
