package unnamed;

/**
 * Posted when the selected little-video tab is tapped again, asking its page to refresh.
 */
public class RefreshFullVideoEvent {
}
