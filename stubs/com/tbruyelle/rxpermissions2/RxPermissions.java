// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks through the activity's
// permission request (ActivityResultRegistry) and emits one Permission per name when the answer comes.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        // Every call launches the system request, even for permissions that are already granted.
        // RxPermissions itself answers those at once as granted, without asking.
        return Observable.create(emitter -> activity.getActivityResultRegistry()
                .register("rxpermissions" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            for (String p : permissions) {
                                boolean granted = Boolean.TRUE.equals(result.get(p)) || isGranted(p);
                                emitter.onNext(new Permission(p, granted,
                                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
                            }
                            emitter.onComplete();
                        })
                .launch(permissions));
    }
}
