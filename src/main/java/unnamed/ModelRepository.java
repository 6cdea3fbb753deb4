package unnamed;

import com.agile.frame.integration.IRepositoryManager;

/**
 * RepositoryManager under the name its callers here use.
 */
public interface ModelRepository extends IRepositoryManager {
}
