/*
 * Dagger factory for FeedbackModel. Each get() call takes a RepositoryManager from the provider
 * and builds a new FeedbackModel from it, so no instance is cached here. The static create and
 * newInstance helpers do the same wiring without a factory instance.
 */
package unnamed;

import com.pelvivel.beauty.usercenter.contract.FeedbackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
    public final Provider<RepositoryManager> provider;

    public FeedbackModelFactory(Provider<RepositoryManager> provider) {
        this.provider = provider;
    }

    public static FeedbackModelFactory create(Provider<RepositoryManager> service) {
        return new FeedbackModelFactory(service);
    }

    public static FeedbackModel newInstance(RepositoryManager service) {
        return new FeedbackModel(service);
    }

    @Override
    public FeedbackModel get() {
        return newInstance(provider.get());
    }
}
