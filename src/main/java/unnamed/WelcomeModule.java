package unnamed;

import dagger.Module;

/**
 * WelcomeActivityComponent's module; the component's providers come from WelcomeModelModule and WelcomePresenterModule.
 */
@Module
public final class WelcomeModule {
}
