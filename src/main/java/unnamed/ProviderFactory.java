/*
 * Dagger factory that calls provideAdView on every get, so nothing is cached here; a null result
 * throws a NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * AdModule's view provider.
 */
public final class ProviderFactory implements Factory<AdEvents.AdEventListener> {
    private final AdModule module;

    public ProviderFactory(AdModule module) {
        this.module = module;
    }

    public static ProviderFactory create(AdModule module) {
        return new ProviderFactory(module);
    }

    @Override
    public AdEvents.AdEventListener get() {
        return Preconditions.checkNotNull(module.provideAdView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
