package unnamed;

/**
 * AppManager under the name the welcome component gives it.
 */
public interface PfService extends AppManagerService {
}
