/*
 * Static factory for a WelcomePresenter provider. Each get makes a new presenter from the model
 * and view providers, then assigns the error handler, application, image loader and app manager to
 * its public fields.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provides WelcomePresenter: built from the model and view, then given the app-wide members.
 */
public final class WelcomePresenterModule {
    private WelcomePresenterModule() {
    }

    public static Provider<WelcomePresenter> providePresenter(Provider<WelcomeModel> model,
            Provider<WelcomeContract.View> view, Provider<RxErrorHandler> errorHandler,
            Provider<Application> application, Provider<TfCache> imageLoader, Provider<PfService> appManager) {
        return () -> {
            WelcomePresenter presenter = new WelcomePresenter(model.get(), view.get());
            // These fields are set after the constructor returns, so the constructor cannot use
            // them; all four are in place before the provider hands the presenter out.
            presenter.mErrorHandler = errorHandler.get();
            presenter.mApplication = application.get();
            presenter.mImageLoader = imageLoader.get();
            presenter.mAppManager = appManager.get();
            return presenter;
        };
    }
}
