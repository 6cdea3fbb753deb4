/*
 * Contract for an object that supplies a non-null BlockingMode and can be refreshed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RefreshablePresenter {

    @NotNull
    public BlockingMode getPresenter();

    public void refresh();
}
