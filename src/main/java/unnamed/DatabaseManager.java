package unnamed;

/**
 * The name SceneConfigRepository uses for VideoDatabaseManager: DatabaseManager.getInstance() is
 * VideoDatabaseManager.getInstance(), the one database holder.
 */
public class DatabaseManager extends VideoDatabaseManager {
}
