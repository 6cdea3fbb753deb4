/*
 * Handles one upgrade-check reply: it compares the server's new version code with the requested
 * one and, when newer, saves the reply and derived statistics to preferences, tells the static
 * UpgradeManager.listener, and launches the upgrade flow. Every other outcome, including a null
 * reply, missing data or any exception, is reported to that listener when one is set.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.upgrade.bean.UpdateStatisticBean;
import com.pelvivel.upgrade.bean.UpgradeRequestEntity;
import com.pelvivel.upgrade.bean.UpgradeResponseDataEntity;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public class UpgradeResponseConsumer implements Consumer<BaseResponse<UpgradeResponseDataEntity>> {
    public UpgradeResponseConsumer(UpgradeManager presenter, UpgradeRequestEntity requestEntity) {
        this.presenter = presenter;
        this.requestEntity = requestEntity;
    }

    public final UpgradeManager presenter;
    public final UpgradeRequestEntity requestEntity;

    @Override
    public void accept(BaseResponse<UpgradeResponseDataEntity> genericResponseEntity) {

        // A null reply is reported as failure with code "-1" before any parsing.
        if (null == genericResponseEntity) {
            if (null != UpgradeManager.listener) {
                UpgradeManager.listener.onFailed("-1", "response is null");
            }

            return;
        }

        try {
            UpdateStatisticBean bean = new UpdateStatisticBean();
            UpgradeResponseDataEntity responseEntity = genericResponseEntity.getData();
            if (responseEntity != null) {
                Logger.log(responseEntity.toString());

                // Both codes must be decimal integer strings; a non-numeric or null value throws
                // and ends in the catch as onFailed("-1", message). For newVersionCode "12"
                // against versionCode "10" the update branch runs; equal codes take the no-update
                // branch.
                int newCode = Integer.parseInt(responseEntity.getNewVersionCode());
                int requestCode = Integer.parseInt(requestEntity.getVersionCode());

                bean.setVersionCode(newCode + "");

                //后台返回的内部版本号大于请求的版本号
                if (newCode > requestCode) {

                    //保存更新相关信息
                    UpgradeInfoStore.getInstance().saveUpgradeInfo(responseEntity);

                    // These flags are read from the store after the save above rather than from
                    // responseEntity directly.
                    if (UpgradeInfoStore.getInstance().isForceUpdate()) { //强制升级
                        bean.setUpdateType("1");
                    } else { //提示
                        bean.setUpdateType("2");
                    }

                    if (1 == UpgradeInfoStore.getInstance().getUpgradeInfo().getIsOnlyWifi()) {
                        bean.setDownloadEnvironment("WiFi");
                    } else {
                        bean.setDownloadEnvironment("G网+WIFI");
                    }
                    bean.setCycle(responseEntity.getRemindCycle() + "");
                    bean.setAgainCycle(responseEntity.getNextRemindCycle() + "");
                    UpgradePrefs.putString("UPDATE_JSON_KEY", new Gson().toJson(bean));

                    if (null != UpgradeManager.listener) {
                        UpgradeManager.listener.onUpdateState(true);
                    }

                    UpgradePrefs.putString(UpgradeKeys.RESPONSE_DATA_KEY, new Gson().toJson(responseEntity));

                    UpgradeLauncher.getInstance().launch(UpgradeManager.getContext(presenter));

                } else { //当前版本不需要升级
                    if (null != UpgradeManager.listener) {
                        UpgradeManager.listener.onResponse(genericResponseEntity.getCode(), genericResponseEntity.getMsg());
                        UpgradeManager.listener.onUpdateState(false);
                    }

                    Logger.log("upd-->", "->getLastVersion()->accept()->后台返回的newVersionCode不大于请求的VersionCode");
                }

            } else {

                // Missing data is treated as no update, with onUpdateState(false) sent before
                // onResponse, the reverse of the not-newer branch.
                if (null != UpgradeManager.listener) {
                    UpgradeManager.listener.onUpdateState(false);
                    UpgradeManager.listener.onResponse(genericResponseEntity.getCode(), genericResponseEntity.getMsg());
                }

                Logger.log("upd-->", "->getLastVersion()->accept()->相关信息请求失败:" + genericResponseEntity.getCode() + "," + genericResponseEntity.getMsg());
            }

        } catch (Exception e) {
            Logger.log("upd-->", "upd-->->:" + e.getLocalizedMessage());
            e.printStackTrace();
            // Because the listener calls sit inside the try, an exception thrown by the listener
            // itself also produces this onFailed call.
            if (null != UpgradeManager.listener) {
                UpgradeManager.listener.onFailed("-1", e.getMessage());
            }
        }
    }
}
