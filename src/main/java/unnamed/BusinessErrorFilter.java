package unnamed;

import com.taobao.tao.remotebusiness.b.e;

/**
 * 业务错误过滤：json数据为空时拦截
 */
public final class BusinessErrorFilter implements AfterFilter {
    @Override
    public final String doAfter(e mtopResponse) {
        ActionLogger netActionLogger = mtopResponse.c;
        netActionLogger.parse();
        // When data is still null after parsing, a fixed error code is set and "STOP" ends the
        // chain. Otherwise "CONTINUE" lets it proceed.
        if (netActionLogger.getData() == null) {
            netActionLogger.setRetCode("ANDROID_SYS_JSONDATA_BLANK");
            netActionLogger.setRetMsg("返回JSONDATA为空");
            // 打日志链路
            NetLogHelper.logStop(mtopResponse);
            return "STOP";
        } else {
            // 打日志链路
            NetLogHelper.logResponse(netActionLogger);
            return "CONTINUE";
        }
    }

    @Override
    public final String getName() {
        return "mtopsdk.BusinessErrorAfterFilter";
    }
}
