package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {

   private final CameraXConfig config;

   @Override
   public final CameraXConfig getCameraXConfig() {
      // Each call passes the stored config to CameraX.a before returning that same config.
      CameraXConfig config = this.config;
      CameraX.a(config);
      return config;
   }

   public CameraXConfigProvider(CameraXConfig config) {
      this.config = config;
   }
}
