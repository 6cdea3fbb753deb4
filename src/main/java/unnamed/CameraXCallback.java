package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraXCallback implements Function {
    private final CameraX arg$1;

    public CameraXCallback(CameraX cameraX) {
        this.arg$1 = cameraX;
    }

    @Override
    public final Object apply(Object obj) {
        CameraX cameraX = this.arg$1;
        // a is called for its side effect, and the same CameraX instance is returned.
        CameraX.a(cameraX, (Void) obj);
        return cameraX;
    }
}
