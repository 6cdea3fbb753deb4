package unnamed;

/**
 * The player callback VideoCallbackRegistrar hands to the video SDK; it reacts to no player event.
 */
public class VideoPlayerCallback {
}
