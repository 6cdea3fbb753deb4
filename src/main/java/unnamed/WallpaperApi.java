package unnamed;

/**
 * RepositoryManager under the name its callers here use.
 */
public interface WallpaperApi extends ModelRepository {
}
