package unnamed;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.comm.xn.libary.utils.XNNetworkUtils;

/**
 * 注册网络变化监听
 */
public class ReceiverRegistration implements Runnable{
    public final XNNetworkUtils.NetworkChangedReceiver receiver;
    public final XNNetworkUtils.NetworkListener listener;

    public ReceiverRegistration(XNNetworkUtils.NetworkChangedReceiver receiver, XNNetworkUtils.NetworkListener listener) {
        this.receiver = receiver;
        this.listener = listener;
    }

    /**
     * The listener is always added. The stored network type is set and the receiver is registered
     * with the app context only on the change from zero listeners to one, so a second listener
     * causes no second registration.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        int size = XNNetworkUtils.NetworkChangedReceiver.getListeners(receiver).size();
        XNNetworkUtils.NetworkChangedReceiver.getListeners(receiver).add(listener);
        // The system receiver is registered only when the first listener arrives
        if (size == 0 && XNNetworkUtils.NetworkChangedReceiver.getListeners(receiver).size() == 1) {
            XNNetworkUtils.NetworkChangedReceiver.setNetworkType(receiver, XNNetworkUtils.getNetworkType());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            AppContext.getContext().registerReceiver(XNNetworkUtils.NetworkChangedReceiver.getInstance(), intentFilter);
        }
    }
}
