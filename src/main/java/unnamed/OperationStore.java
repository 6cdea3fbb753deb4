/*
 * A static store shared across threads: operation entities by position code in a concurrent map,
 * plus a volatile loaded flag.
 */
package unnamed;

import com.pelvivel.beauty.operation.bean.OperationEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory operation state: corner-mark counts by slot, and whether the asset operations are loaded. */
public final class OperationStore {
    /**
     * ConcurrentHashMap rejects null keys and values, so get and put throw NullPointerException on
     * null.
     */
    private static final Map<String, OperationEntity> entities = new ConcurrentHashMap<>();
    /**
     * Volatile, so a flag set on one thread is seen by readers on other threads.
     */
    public static volatile boolean loaded;

    public static OperationEntity get(String positionCode) {
        return entities.get(positionCode);
    }

    public static void put(String positionCode, OperationEntity entity) {
        entities.put(positionCode, entity);
    }

    public static void setLoaded(boolean isLoaded) {
        loaded = isLoaded;
    }
}
