/*
 * Builds each Retrofit service through ApiCreator once per interface class and caches it in a map.
 * It is synchronized so two threads never build the same service twice, and the unchecked cast
 * holds because the key is the class itself.
 */
package unnamed;

import com.pelvivel.base.network.http.ApiCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一创建并缓存 Retrofit 接口；各 Model 通过它发请求。
 */
public final class RepositoryManager implements DataRepositoryManager, ModelRepository, RepositoryService, TfService, WallpaperApi {
    private final Map<Class<?>, Object> services = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T createService(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            api = ApiCreator.createApi(service);
            services.put(service, api);
        }
        return (T) api;
    }
}
