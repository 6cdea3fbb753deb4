/*
 * Dagger factory for AdModel. Each get builds a new model from the current repository manager and
 * then writes the application into its field, so the model is complete only once get returns. The
 * wildcard provider lets a component pass whichever IRepositoryManager subtype it holds.
 */
package unnamed;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AdModel on the repository manager (under whichever name the component holds it) and gives it the
 * application.
 */
public final class AdModelFactory implements Factory<AdModel> {
    private final Provider<? extends IRepositoryManager> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public AdModelFactory(Provider<? extends IRepositoryManager> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AdModelFactory create(Provider<? extends IRepositoryManager> repositoryProvider, Provider<Application> applicationProvider) {
        return new AdModelFactory(repositoryProvider, applicationProvider);
    }

    @Override
    public AdModel get() {
        AdModel model = new AdModel(repositoryProvider.get());
        // Set after construction because the constructor takes only the repository manager, so
        // code run inside the constructor sees no application yet.
        model.mApplication = applicationProvider.get();
        return model;
    }
}
