package unnamed;

import com.comm.xn.libary.utils.XNNetworkUtils;

import java.util.Set;

public class NetworkChangeDispatcher implements Runnable {

    public final XNNetworkUtils.NetworkChangedReceiver receiver;

    public NetworkChangeDispatcher(XNNetworkUtils.NetworkChangedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        XNNetworkUtils.NetworkType network = XNNetworkUtils.getNetworkType();
        if (XNNetworkUtils.NetworkChangedReceiver.getLastType(receiver) != network) {
            XNNetworkUtils.NetworkChangedReceiver.setLastType(receiver, network);
            if (network == XNNetworkUtils.NetworkType.NETWORK_NO) {
                for (XNNetworkUtils.NetworkListener l : (Set<XNNetworkUtils.NetworkListener>) XNNetworkUtils.NetworkChangedReceiver.getListeners(receiver)) {
                    l.onDisconnected();
                }
            } else {
                for (XNNetworkUtils.NetworkListener l : (Set<XNNetworkUtils.NetworkListener>) XNNetworkUtils.NetworkChangedReceiver.getListeners(receiver)) {
                    l.onConnected(network);
                }
            }
        }
    }
}
