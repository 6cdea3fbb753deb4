package unnamed;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import javax.inject.Provider;

/**
 * AdModuleModelFactory under the name the welcome component uses.
 */
public final class AdRepositoryModule {
    private AdRepositoryModule() {
    }

    public static <T extends AdContract.Model> AdModuleModelFactory<T> provideRepository(AdModule module, Provider<AdModel> modelProvider) {
        return AdModuleModelFactory.create(module, modelProvider);
    }
}
