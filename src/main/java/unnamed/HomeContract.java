/*
 * Home screen contract, made of empty listener and callback types over the shared base ones.
 */
package unnamed;

public interface HomeContract {

    interface Listener extends BaseListener {
    }

    public interface Callback extends BaseCallback {
    }
}
