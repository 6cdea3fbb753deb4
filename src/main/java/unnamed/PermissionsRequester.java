/*
 * Wraps one RxPermissions for an activity: requestAccept asks for the given permissions and hands
 * all results at once to PermissionRequestSubscriber, and release makes later requests do nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.base.app.BaseMainApp;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 申请一组运行时权限，结果（全部同意 / 被拒绝 / 被拒绝且不再询问）交给 Callback
 */
public class PermissionsRequester {
    public static final String TAG = "PermissionsRequester";

    public final FragmentActivity activity;
    public RxPermissions rxPermissions;

    public PermissionsRequester(FragmentActivity activity) {
        this.activity = activity;
        this.rxPermissions = new RxPermissions(activity);
    }

    public void requestAccept(Callback callback, String... permissions) {
        if (rxPermissions == null) {
            return;
        }
        // requestEach emits one result per permission, and a buffer of the array's length gathers
        // them into one list; for example, three names give one list of three. At least one name
        // is needed, because buffer rejects a count of 0. The application must be a BaseMainApp to
        // supply the error handler.
        rxPermissions.requestEach(permissions).buffer(permissions.length).subscribe(new PermissionRequestSubscriber(this,
                ((BaseMainApp) activity.getApplication()).getAppComponent().rxErrorHandler(), callback));
    }

    public void release() {
        rxPermissions = null;
    }

    public interface Callback {
        void onPermissionSuccess();

        void onPermissionFailed(List<String> permissions);

        void onPermissionFailedAskNever(List<String> permissions);

        /** The names PermissionRequestSubscriber reports under. */
        default void onRequestPermissionSuccess() {
            onPermissionSuccess();
        }

        default void onRequestPermissionFailure(List<String> permissions) {
            onPermissionFailed(permissions);
        }

        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            onPermissionFailedAskNever(permissions);
        }
    }
}
