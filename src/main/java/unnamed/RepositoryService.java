package unnamed;

/**
 * RepositoryManager under the name its callers here use.
 */
public interface RepositoryService extends DataRepositoryManager {
}
