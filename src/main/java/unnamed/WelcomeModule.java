package unnamed;

import dagger.Module;

/**
 * WelcomeComponent2's module; the component's providers come from WelcomeModelModule and WelcomePresenterModule.
 */
@Module
public final class WelcomeModule {
}
