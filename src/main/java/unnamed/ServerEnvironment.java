/*
 * Answers the server environment from the distribution channel. The migua_test channel maps to the
 * Test ordinal, and every other channel, null included, maps to Product.
 */
package unnamed;

import com.pelvivel.base.app.BaseMainApp;

public class ServerEnvironment implements AppConfig.EnvironmentStub {

    public final BaseMainApp app;
    public ServerEnvironment(BaseMainApp baseAppLike) {
        app = baseAppLike;
    }

    @Override
    public int getServerEnvironment() {
        boolean isProductionServer = !"migua_test".equals(ChannelHelper.getChannel());//是否为线上服务
        Logger.d(BaseMainApp.TAG,"!--->initServerEnvironmentStub----isProduction:"+isProductionServer);
        if (isProductionServer) {
            return AppConfig.BuildType.Product.ordinal();
        }
        return AppConfig.BuildType.Test.ordinal();
    }

    /**
     * Does nothing, so the environment cannot be changed at runtime through this stub.
     */
    @Override
    public void setServerEnvironment(int i) {
    }
}
