package unnamed;

import com.taobao.tao.remotebusiness.b.e;

public interface CacheKeyProvider extends RemoteBusinessComponent {

    /**
     * Builds the cache key used for the given source object.
     */
    public String getCacheKey(e source);

}
