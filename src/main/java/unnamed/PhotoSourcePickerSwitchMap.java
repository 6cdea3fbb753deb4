/*
 * Gives each PhotoSourcePicker.Action constant a fixed case number, so a switch can use these
 * ints: TAKE maps to 1, PICK to 2, and CANCEL to 3.
 */
package unnamed;

public final class PhotoSourcePickerSwitchMap {
    // maps each Action constant to its switch case index
    public static final int[] $SwitchMap$unnamed$PhotoSourcePicker$Action = new int[PhotoSourcePicker.Action.values().length];

    static {
        // The array is sized by values().length; any constant not listed here keeps 0, which
        // matches no case.
        $SwitchMap$unnamed$PhotoSourcePicker$Action[PhotoSourcePicker.Action.TAKE.ordinal()] = 1;
        $SwitchMap$unnamed$PhotoSourcePicker$Action[PhotoSourcePicker.Action.PICK.ordinal()] = 2;
        $SwitchMap$unnamed$PhotoSourcePicker$Action[PhotoSourcePicker.Action.CANCEL.ordinal()] = 3;
    }
}
