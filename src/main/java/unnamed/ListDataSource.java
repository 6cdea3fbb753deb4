package unnamed;

/**
 * Data source of a list request; owner of IdentityResponseMapper.
 */
public class ListDataSource {
}
