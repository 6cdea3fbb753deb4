/*
 * Gives every listener event an empty body, so a subclass overrides only the events it needs.
 */
package unnamed;

import com.quatatec.unitionadbase.impl.IUnitaryListener;

/**
 * Ad template listener whose events are empty unless overridden; the template's "exit" choice counts as a
 * click on it.
 */
public class SimpleAdListener implements IUnitaryListener {
    public void onAdClick(Object info) {
    }

    public void onAdClose(Object info) {
    }

    @Override
    public void onConfirmExit() {
        // The info passed on this path is always null.
        onAdClick(null);
    }

    @Override
    public void onContinueBrowsing() {
    }
}
