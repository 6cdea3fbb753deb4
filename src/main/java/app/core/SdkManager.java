/*
 * Sets up device identifiers at startup and decides when a uuid request may go out. init reads a
 * cached OAID or asks MdidSdkHelper for one, registers SmAntiFraud only in the app's main process,
 * and queries a CDID through Main.getQueryID. The OAID and CDID results each set a ready flag and
 * call tryRequestUuid, which goes ahead only once both flags are true. The singleton also holds
 * the shared XNUrlBean list that EventTimer and findUrlBean read, and the SdkConfig that network
 * callbacks write the network type into. appContext must be assigned before init, since init does
 * nothing without it.
 */
package app.core;

import app.device.CdidListener;
import app.device.DeviceUtils;
import app.device.EmptyCallback;
import app.device.OaidListener;
import app.device.QueryCallback;
import app.device.SmidListener;
import app.device.UuidManager;
import app.config.CommonConfig;
import app.util.Logger;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.ishumei.smantifraud.SmAntiFraud;
import com.quatatec.plus.statistic.bean.XNUrlBean;

import java.util.Iterator;
import java.util.Vector;

/**
 * @desc: 在子线程操作时候注意当前函数操作时候是否其他线程一起使用
 *        尽量在初始化的时候 利用主线程 避免线程并发问题
 */
public class SdkManager {

    /**
     * Must be set by the caller before init; NetworkTypeCallback and init's CDID query read it
     * through the singleton.
     */
    public Application appContext;
    /**
     * These two flags join the asynchronous OAID and CDID results: each path sets its own flag,
     * and tryRequestUuid acts only when both are true.
     */
    public boolean oaidReady = false;
    public boolean idReady = false;
    /**
     * Read by findUrlBean and by EventTimer's 15 s data timer, which sends each bean's URLs.
     */
    public Vector<XNUrlBean> urlBeans = new Vector<>();
    public SdkConfig sdkConfig = new SdkConfig();
    public static SdkManager instance;

    /**
     * Lazily creates the shared instance on first call; the other classes reach SdkManager only
     * through this.
     */
    public static SdkManager getInstance() {
        return instance == null ? instance = new SdkManager() : instance;
    }
    /**
     *  初始化，一些设备标识的生成跟初始化
     */
    public SdkManager init() {
        // Without a context no identifier can be fetched, so init returns at once and both ready
        // flags keep their earlier values.
        if (this.appContext == null) {
            return this;
        }
        if (sdkConfig == null) {
            sdkConfig = new SdkConfig();
        }

        // Clearing both flags makes a repeated init wait again for fresh OAID and CDID results
        // before any uuid request.
        oaidReady = false;
        idReady = false;
        // 获取oaid读缓存
        String oaid = DeviceUtils.getKv().decodeString("xn_sp_msa_oaid", "");
        // OAID
        if (TextUtils.isEmpty(oaid)) {
            // 异步获取OAID
            OaidListener oaidListener = new OaidListener(id -> {
                // Runs later from the MdidSdkHelper listener: the OAID is cached under
                // xn_sp_msa_oaid so the next init takes the synchronous branch, then this path
                // marks itself ready and tries the uuid request.
                CommonConfig.Holder.instance.oaid = id;
                DeviceUtils.getKv().encode("xn_sp_msa_oaid", id);
                setOaidReady(SdkManager.this, true);
                tryRequestUuid(SdkManager.this);
            });
            try {
                // An exception here is only printed, which leaves oaidReady false for this init.
                MdidSdkHelper.InitSdk(appContext, true, oaidListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A cached OAID makes this path ready at once, so the uuid request then depends only
            // on the CDID callback.
            CommonConfig.Holder.instance.oaid = oaid;
            setOaidReady(this, true);
        }

        // smid
        String shuMeiAppId = sdkConfig.appId;
        ContextWrapper context = this.appContext;
        if (context != null) {
            if (!TextUtils.isEmpty(shuMeiAppId)) {
                String packageName = context.getPackageName();
                // Finds this process's name by matching its pid among the running processes; if no
                // entry matches, processName stays null and the equals check below fails.
                int myPid = android.os.Process.myPid();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService("activity"))
                        .getRunningAppProcesses().iterator();
                String processName = null;
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == myPid) {
                        processName = info.processName;
                        break;
                    }
                }
                // 仅在主进程初始化SmAntiFraud
                if (packageName.equals(processName)) {
                    SmAntiFraud.registerServerIdCallback(new SmidListener(new EmptyCallback() {}));
                    SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
                    option.setOrganization("YOUR_ORGANIZATION");
                    option.setAppId(shuMeiAppId);
                    option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMTkxMjEwMDY0NTMzWhcNMzkxMjA1MDY0NTM0WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCUoTe6Ge5E+96UQxAHqkaDQ4K9P2xvrGely+eca0HAoOGma/Q5jz3RviPqNImqRWirBn1x22NOuJ55FtTHLTgBDpZ1kI09XonvTq9pLUI78XSuj6i68sZqIqJegL40KZFmqUpwIuuS8+ADEVRo9HVG8ZzQhCV/SD8EqYBfE0cQxuNaVOmp0R4g+Jn9hF8ROkM+9wZ2oHChoO0/QwQGQlT/m7snknGFgaxzlkUiPuqO+g4L+lPEOKjoMkdA0aA3kXOf4A+46YIZ4pm9Nv2VHo1Jhp2EBFEKp+fFTUbYxIK3tF30SC4+zQ+0h9O7tyZ/itLmkqE0g4egT4QGWhOznAudAgMBAAGjUDBOMB0GA1UdDgQWBBT9YXkqKEbK2f3Dp77r+leFTSxfdzAfBgNVHSMEGDAWgBT9YXkqKEbK2f3Dp77r+leFTSxfdzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQAV8Y1RFr4NbBI1r0T3WgOhZHpBY2pZmu8eV0UoqmgxTYzD2tqBAAJorjd90Bmyd03pGW//m9u1Y38w373F2xx1wFoqEgmlrbCchaZ0C7yUgju86byn9uCoQjBtSphbYdsf2ZykUuwIIh2I59bEDTOhfp7uJU6WVJEa6oXGXndZCeKAViH3PcKG/3OeNJDLq/5gjTPSQbWpwSY/zwFqN0LlsgItXcHKfSqfDVT7erz19k4nJDVoZkaE3ROgll3wYOjD2naaAsvDeaFnsUIbgfxHqTF633DNjsFxEzIeInIIpFxkbv761KOgZpS3gp0QrFXg0YvvHlUTDGPsVXMwB+mY");
                    option.setAinfoKey("YOUR_AINFO_KEY");
                    SmAntiFraud.create(context, option);
                }
            } else {
                Logger.warn("应用标识(appId) 为空，改参数必填。");
            }
        }

        // cdid
        try {
            // The success branch, the failure branch and the catch below all set idReady, so a
            // failed CDID query never blocks the uuid request; only the OAID path can hold it
            // back.
            Main.getQueryID(SdkManager.getInstance().appContext, sdkConfig.partnerId, "", 1, new CdidListener(new QueryCallback() {
                @Override
                public void back(boolean success, String msg) {
                    if (success){
                        CommonConfig.Holder.instance.setCdid(msg);
                        setIdReady(SdkManager.this,true);
                        tryRequestUuid(SdkManager.this);
                    } else {
                        Logger.warn(msg);
                        // 容错不处理
                        setIdReady(SdkManager.this,true);
                        tryRequestUuid(SdkManager.this);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
            setIdReady(SdkManager.this,true);
            tryRequestUuid(SdkManager.this);
        }
        return this;
    }

    public static void tryRequestUuid(SdkManager sdkManager) {
        // Whichever of the OAID and CDID paths finishes last gets past this check; the earlier one
        // only logs a warning. Example: a cached OAID is ready during init, so the request goes
        // out from the CDID callback.
        if (sdkManager.idReady && sdkManager.oaidReady) {
            Logger.debug("---->> 初始化请求uuid ");
            boolean isInstall = DeviceUtils.getKv().decodeBool("xn_key_install", false);
            // A uuid is requested when the install flag is not stored yet or no uuid is held; with
            // the flag set and a uuid present, nothing is sent.
            if (!isInstall || TextUtils.isEmpty(CommonConfig.Holder.instance.getUuid())) UuidManager.requestUuidWithPermission();
        } else {
            Logger.warn("---->> 初始化请求uuid 异常");
        }
    }

    /**
     * Takes the instance explicitly so the listener callbacks can set flags on SdkManager.this;
     * the return value is just the argument.
     */
    public static boolean setOaidReady(SdkManager sdkManager, boolean ready) {
        sdkManager.oaidReady = ready;
        return ready;
    }

    public static boolean setIdReady(SdkManager sdkManager, boolean ready) {
        sdkManager.idReady = ready;
        return ready;
    }

    /**
     * Linear scan returning the first bean whose tag matches, skipping null entries; returns null
     * for a null list or when nothing matches.
     */
    public XNUrlBean findUrlBean(int tag) {
        Vector<XNUrlBean> tmpUrlBeans = this.urlBeans;
        if (tmpUrlBeans == null) return null;
        for (XNUrlBean bean : tmpUrlBeans) {
            if(bean != null && bean.getTag() == tag)
                return bean;
        }
        return null;
    }

    /**
     * Never returns null; a missing config is replaced by a new, empty SdkConfig.
     */
    public SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new SdkConfig();
        }
        return sdkConfig;
    }
}
