/*
 * Dagger factory for WallpaperDetailModel: each get builds a new model from the repository service
 * the provider yields at that moment, and newInstance builds one from a service directly.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.contract.WallpaperDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDetailModel_Factory implements Factory<WallpaperDetailModel> {
    public final Provider<RepositoryService> provider;

    public WallpaperDetailModel_Factory(Provider<RepositoryService> repositoryManagerProvider) {
        provider = repositoryManagerProvider;
    }

    public static WallpaperDetailModel_Factory create(Provider<RepositoryService> repositoryManagerProvider) {
        return new WallpaperDetailModel_Factory(repositoryManagerProvider);
    }

    public static WallpaperDetailModel newInstance(RepositoryService repositoryManager) {
        return new WallpaperDetailModel(repositoryManager);
    }

    @Override
    public WallpaperDetailModel get() {
        // Nothing is cached, so repeated get calls return distinct models.
        return newInstance(provider.get());
    }
}
