package unnamed;

import com.alibaba.wireless.security.open.middletier.fc.FCAction;
import com.alibaba.wireless.security.open.middletier.fc.IFCActionCallback;
import com.taobao.tao.remotebusiness.b.e;

import java.util.HashMap;

// 记录预处理结果，并按请求分派安全回调处理
public final class SecurityActionCallback implements IFCActionCallback {
    public final e remoteBusiness;
    public final PreActionTracker preActionTracker;
    public final ActionTracker actionTracker;
    public final ActionLogger logger;

    /**
     * actionBase is accepted but not stored.
     */
    public SecurityActionCallback(FlowControlHandler actionBase,
                                  e remoteBusiness,
                                  PreActionTracker preActionTracker,
                                  ActionTracker actionTracker,
                                  ActionLogger logger) {
        this.remoteBusiness = remoteBusiness;
        this.preActionTracker = preActionTracker;
        this.actionTracker = actionTracker;
        this.logger = logger;
    }

    @Override
    public final void onPreAction(long traceId, boolean flag) {
        // Stores traceId as a decimal string in g.ka and the flag in g.la, for use on the matching
        // request.
        remoteBusiness.g.ka = String.valueOf(traceId);
        remoteBusiness.g.la = flag;
    }

    @Override
    public final void onAction(long traceId, FCAction.FCMainAction action, long cost, HashMap map) {
        String logTag = remoteBusiness.h;
        // The routing key is the hash of h when h is set. Otherwise it is this callback's own
        // hash.
        int logTagHash = logTag != null ? logTag.hashCode() : this.hashCode();
        KeyedExecutor.execute(logTagHash, new SecurityActionTask(this, traceId, action, cost, map));
    }

}
