/*
 * Wraps the welcome screen's dagger component so the hot-launch activity can be injected with it.
 * Builder forwards each setting to WelcomeComponent's builder, and inject() draws a fresh welcome
 * presenter and ad presenter from its providers.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

/**
 * WelcomeComponent as HotWelcomeActivity builds it: the instance is set through view(), and it injects the
 * hot-launch page with the same presenters.
 */
public final class HotWelcomeComponent {
    private final WelcomeComponent component;

    private HotWelcomeComponent(WelcomeComponent component) {
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HotWelcomeActivity activity) {
        // The welcome presenter goes in through the base activity injector, and the ad presenter
        // is assigned directly to the activity's public field.
        BaseActivityInjector.injectPresenter(activity, component.welcomePresenterProvider.get());
        activity.adPresenter = component.adPresenterProvider.get();
    }

    public static final class Builder {
        private final WelcomeActivityComponent.Builder builder = WelcomeComponent.builder();

        public Builder appComponent(AppComponent appComponent) {
            builder.appComponent(appComponent);
            return this;
        }

        public Builder adModule(AdModule adModule) {
            builder.adModule(adModule);
            return this;
        }

        public Builder view(WelcomeContract.View view) {
            builder.setInstance(view);
            return this;
        }

        public HotWelcomeComponent build() {
            // The cast throws ClassCastException if that builder returns another component type.
            return new HotWelcomeComponent((WelcomeComponent) builder.build());
        }
    }
}
