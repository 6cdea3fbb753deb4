/*
 * Static factory for a WelcomeModel provider. The returned provider builds a new WelcomeModel on
 * every get, pulling the repository, Gson and Application from their providers at that moment, so
 * nothing is cached here.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;

import javax.inject.Provider;

/**
 * Provides WelcomeModel from the repository manager, Gson and the Application.
 */
public final class WelcomeModelModule {
    private WelcomeModelModule() {
    }

    public static Provider<WelcomeModel> provideWelcomeModel(Provider<TfService> repository, Provider<Gson> gson,
                                                             Provider<Application> application) {
        return () -> new WelcomeModel(repository.get(), gson.get(), application.get());
    }
}
