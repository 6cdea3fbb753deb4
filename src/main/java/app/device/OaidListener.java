package app.device;

import androidx.annotation.NonNull;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * OAID 监听器
 * IIdentifierListener oaid获取回调
 */
public final class OaidListener implements IIdentifierListener {

    public OaidCallback callback;

    public interface OaidCallback{
        void onOaidReceived(@NonNull String oaid);
    }

    public OaidListener(OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (null == supplier) {
            return;
        }
        String oaid = supplier.getOAID();
        // 取出OAID
        if (null != callback) {
            callback.onOaidReceived(oaid);
        }
    }
}
