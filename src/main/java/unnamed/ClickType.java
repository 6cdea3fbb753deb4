/*
 * Single-constant enum whose getValue gives the string sent with a tracked click.
 */
package unnamed;

/**
 * Element types of tracked clicks; "1" is a clickable element, as the other trackers send it.
 */
public enum ClickType {
    CLICKABLE("1");

    private final String value;

    ClickType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
