/*
 * Holder for the welcome screen's view interface; the private constructor keeps it from being
 * instantiated. The view receives config flags, ad position lists, a url to open, loading toggles
 * and a close request.
 */
package unnamed;

import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.util.List;

/**
 * 启动页（WelcomeActivity、HotWelcomeActivity）的 View 约定，WelcomePresenter 通过它回调页面
 */
public final class WelcomeContract {
    private WelcomeContract() {
    }

    public interface View {
        /** 开屏广告位是否打开 */
        void setCommonConfig(boolean splashAdEnabled);

        void updateAdPositionsConfig(List<String> adPositions, List<AdConfigEntity.AdListBean> adListBeans);

        void launchUrl(String url);

        void showLoading();

        void hideLoading();

        void closeView();
    }
}
