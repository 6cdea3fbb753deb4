/*
 * A stateless singleton mapper that casts its input to an Observable, lets WelcomeModel.prepare
 * act on it, and returns that same observable; input of any other type throws ClassCastException.
 */
package unnamed;

import com.pelvivel.beauty.launcher.contract.WelcomeModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class WelcomeObservableMapper implements Function {
    public static final WelcomeObservableMapper INSTANCE = new WelcomeObservableMapper();

    private WelcomeObservableMapper() {}

    @Override
    public final Object apply(Object o) throws Exception {
        Observable observable = (Observable) o;
        WelcomeModel.prepare(observable);
        return observable;
    }
}
