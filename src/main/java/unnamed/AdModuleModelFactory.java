/*
 * Wraps AdModule.provideAdModel as a Factory that is generic in the model name the component asks
 * for. Each get fetches an AdModel and returns it cast to T.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AdModule's model provider. The components take the model under the name they use
 * (AdEvents.AdDataModel, .Model, .Listener): AdModel is each of them.
 */
public final class AdModuleModelFactory<T extends AdContract.Model> implements Factory<T> {
    private final AdModule module;
    private final Provider<AdModel> modelProvider;

    public AdModuleModelFactory(AdModule module, Provider<AdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static <T extends AdContract.Model> AdModuleModelFactory<T> create(AdModule module, Provider<AdModel> modelProvider) {
        return new AdModuleModelFactory<>(module, modelProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The cast holds because AdModel implements every name T is used with. Since generics are
        // erased, a wrong T would fail where the result is used, not here.
        return (T) module.provideAdModel(modelProvider.get());
    }
}
