/*
 * Dagger component for the welcome activity, scoped to the activity and depending on AppComponent
 * for shared objects; its builder binds the WelcomeContract.View instance and takes the ad module,
 * and Dagger generates the implementation that injects WelcomeActivity.
 */
package unnamed;

import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * appComponent and setInstance must both be called before build(). Dagger rejects a missing
 * component dependency or bound instance at build time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {WelcomeModule.class, AdModule.class})
public interface WelcomeActivityComponent {

    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setInstance(WelcomeContract.View instance);

        Builder adModule(AdModule adModule);

        Builder appComponent(AppComponent appComponent);

        WelcomeActivityComponent build();

    }

}
