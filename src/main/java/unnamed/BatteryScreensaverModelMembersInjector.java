/*
 * Dagger members injector that fills the Gson and Application fields of a BatteryScreensaverModel
 * from two providers. create builds an instance, and injectMembers asks each provider for a fresh
 * value at call time and passes it to the static setter for that field, Gson first and Application
 * second. The static setters can also be called alone to set one field without going through the
 * providers.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.outapp.screensaver.mvp.model.BatteryScreensaverModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatteryScreensaverModelMembersInjector implements MembersInjector<BatteryScreensaverModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * The constructor and create both take the Gson provider before the Application provider, the
     * reverse of the field order, so arguments must be passed in that order.
     */
    public BatteryScreensaverModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<BatteryScreensaverModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BatteryScreensaverModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BatteryScreensaverModel batteryScreensaverModel) {
        injectMGson(batteryScreensaverModel, this.gsonProvider.get());
        injectMApplication(batteryScreensaverModel, this.applicationProvider.get());
    }

    @InjectedFieldSignature("com.pelvivel.outapp.screensaver.mvp.model.BatteryScreensaverModel.mGson")
    public static void injectMGson(BatteryScreensaverModel batteryScreensaverModel, Gson gson) {
        batteryScreensaverModel.mGson = gson;
    }

    @InjectedFieldSignature("com.pelvivel.outapp.screensaver.mvp.model.BatteryScreensaverModel.mApplication")
    public static void injectMApplication(BatteryScreensaverModel batteryScreensaverModel, Application application) {
        batteryScreensaverModel.mApplication = application;
    }
}
