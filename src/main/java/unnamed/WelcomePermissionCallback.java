/*
 * Handles the result of the launch screen's permission request. On success it starts the
 * activity's data setup and device-info setup, then records whether phone-state and storage access
 * are granted. On a denial it passes the list of permissions to the activity. On a permanent
 * denial it logs the count, still starts data setup, and records phone-state or storage as not
 * granted when either is listed.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.app.BaseApplication;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelcomePermissionCallback implements PermissionsRequester.Callback {
   public final WelcomeActivity activity;

   @Override
   public void onPermissionSuccess() {
      Logger.log(((BaseActivity)this.activity).TAG, "!--->onRequestPermissionSuccess....");
      this.activity.initData();

      DeviceInfoInitializer.init(this.activity.getApplicationContext());
      // 0 is PackageManager.PERMISSION_GRANTED. Only a granted result is stored; a denial leaves
      // the stored value as it was.
      if(ContextCompat.checkSelfPermission(BaseApplication.getContext(), "android.permission.READ_PHONE_STATE") == 0) {
         PermissionStore.setPhoneStateGranted(Boolean.valueOf(true));
      }

      if(ContextCompat.checkSelfPermission(BaseApplication.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
         PermissionStore.setStorageGranted(Boolean.valueOf(true));
      }

   }

   @Override
   public void onPermissionFailed(@NotNull List<String> permissions) {
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      this.activity.onRequestPermissionsFailed(permissions);

   }

   @Override
   public void onPermissionFailedAskNever(@Nullable List<String> permissions) {
      StringBuilder message = (new StringBuilder()).append("!--->onRequestPermissionFailureWithAskNeverAgain....size:");
      Object size;
      if(permissions != null) {
         size = Integer.valueOf(permissions.size());
      } else {
         size = null;
      }

      // A null list is logged with "null" as its size.
      Logger.log(((BaseActivity)this.activity).TAG, message.append(size).toString());
      this.activity.initData();

      if(permissions != null) {
         Iterator<String> iterator = permissions.iterator();

         while(iterator.hasNext()) {
            String permission = iterator.next();
            // The hash picks a case and equals confirms it, because different strings can share a
            // hash. Permissions other than these two are ignored.
            switch(permission.hashCode()) {
            case -5573545:
               if(permission.equals("android.permission.READ_PHONE_STATE")) {
                  PermissionStore.setPhoneStateGranted(Boolean.valueOf(false));
               }
               break;
            case 1365911975:
               if(permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                  PermissionStore.setStorageGranted(Boolean.valueOf(false));
               }
            }
         }
      }

   }

   public WelcomePermissionCallback(WelcomeActivity activity) {
      this.activity = activity;
   }
}
