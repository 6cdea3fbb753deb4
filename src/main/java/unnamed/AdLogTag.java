package unnamed;

/**
 * AdLoader's log tag under the name DelegatingAdListener uses.
 */
public class AdLogTag extends AdLoader {
}
