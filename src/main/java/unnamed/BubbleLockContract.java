/*
 * Empty view and model marker interfaces grouping the bubble lock screen's contract.
 */
package unnamed;

/** The bubble (sp2) lock screen's view and model. */
public interface BubbleLockContract {
    interface View {
    }

    interface Model {
    }
}
