/*
 * Runnable that reads the IMEI through DeviceInfoInitializer and sets it on the NiuBuriedApi
 * singleton.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.niuburied.NiuBuriedApi;

public final class ImeiSetter implements Runnable {
    public final Context context;

    public ImeiSetter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        NiuBuriedApi.getInstance().setIMEI(DeviceInfoInitializer.getImei(this.context));
    }
}
