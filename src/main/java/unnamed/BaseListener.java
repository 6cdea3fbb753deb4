package unnamed;

/**
 * Marker base of the presenters' listener contracts.
 */
public interface BaseListener {
}
