/*
 * Fills the lookup table once during class initialisation, giving five RefreshState constants the
 * numbers 1 to 5.
 */
package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Maps RefreshState ordinals to switch case indices.
 */
public class RefreshStateMapping {

    /**
     * The table is sized by the enum's constant count at run time, and states not assigned below
     * keep 0.
     */
    public static final int[] $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        // Each assignment has its own try, so a constant missing from RefreshState at run time
        // leaves its entry at 0 and initialisation continues. For example, Refreshing maps to 4.
        try {
            $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.ReleaseToRefresh.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$scwang$smartrefresh$layout$constant$RefreshState[RefreshState.RefreshFinish.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
