/*
 * Reads battery facts from the sticky ACTION_BATTERY_CHANGED broadcast. Each getter fetches a
 * fresh Intent through queryBatteryIntent and reads one extra, so each call is current but
 * separate calls may not agree. getBatteryCapacity instead reads PowerProfile by reflection.
 * estimateChargeMinutes combines getHealthStatus, getChargingType and getBatteryLevel into a time
 * estimate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.pelvivel.outapp.battery.BatteryHealth;
import com.pelvivel.outapp.battery.ChargingVia;

/**
 * 电池管理
 */
@BatteryHealth
public class BatteryInfo {
    public final Context context;

    public BatteryInfo(Context appContext) {
        context = appContext;
    }

    private Intent queryBatteryIntent() {
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver only returns the last sticky broadcast, so nothing needs
        // unregistering; the result can be null.
        return context.registerReceiver(null, batteryFilter);
    }

    /**
     * 获取电池健康状态
     * 对应 EXTRA_HEALTH
     */
    @BatteryHealth
    public final int getHealthStatus() {
        Intent batteryStatus = queryBatteryIntent();
        // Returns 1 only for BATTERY_HEALTH_GOOD; any other health, or no broadcast, gives 0.
        return batteryStatus != null && batteryStatus.getIntExtra("health", 0) == BatteryManager.BATTERY_HEALTH_GOOD ? 1 : 0;
    }


    /**
     * 获取电池百分比
     * EXTRA_LEVEL 当前电量
     * EXTRA_SCALE 最大值
     */
    public final int getBatteryLevel() {
        int level = 0;
        Intent batteryStatus = queryBatteryIntent();
        if (batteryStatus != null) {
            int rawlevel = batteryStatus.getIntExtra("level", -1);
            int scale = batteryStatus.getIntExtra("scale", -1);
            // Example: level 45 of scale 100 gives 45, and level 90 of scale 200 also gives 45.
            level = Math.round((float) rawlevel / scale * 100.0F);
        }
        return level;
    }

    /**
     * 获取电池当前温度
     * 此值以摄氏度的十分之一为默认单位（即330表示33.0℃）
     * android.intent.extra.TEMPERATURE 为int类型
     */
    public final float getTemperature() {
        float temperature = 0.0F;
        Intent batteryStatus = queryBatteryIntent();
        if (batteryStatus != null) {
            // The extra is in tenths of a degree, so 330 becomes 33.0; a missing extra gives 0.0.
            temperature = (float) (batteryStatus.getIntExtra("temperature", 0) / 10.0);
        }
        return temperature;
    }

    /**
     * 获取电池电压
     * 如果没有电池，则为零。以毫伏为单位
     */
    public final int getVoltage() {
        int voltage = 0;
        Intent batteryStatus = queryBatteryIntent();
        if (batteryStatus != null) {
            voltage = batteryStatus.getIntExtra("voltage", 0);
        }
        return voltage;
    }

    /**
     * 获取电池容量，获取失败时返回 3600
     */
    public double getBatteryCapacity() {
        double batteryCapacity = 0;
        Object mPowerProfile_;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            Class<?> powerProfileClass = Class.forName(POWER_PROFILE_CLASS);

            // PowerProfile is built with the Context, and the reflected getBatteryCapacity result
            // is unboxed to double.
            mPowerProfile_ = powerProfileClass.getConstructor(Context.class).newInstance(context);

            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile_);

        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure, from a missing class to a failed invoke, yields 3600.0
            // instead of the 0 set above.
            batteryCapacity = 3600.0;
        }
        return batteryCapacity;
    }


    /**
     * 获取充电方式
     * EXTRA_PLUGGED
     */
    @ChargingVia
    public final int getChargingType() {
        // Maps AC to 1, USB to 0 and wireless to 2; anything else, including the unplugged value
        // 0, maps to 3.
        Integer chargePlug = queryBatteryIntent().getIntExtra("plugged", 0);
        switch (chargePlug) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return 1;


            case BatteryManager.BATTERY_PLUGGED_USB:
                return 0;

            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return 2;

            default:
                return 3;

        }
    }


    /**
     * 预计需要充电时间（分钟）
     */
    @SuppressLint("WrongConstant")
    public long estimateChargeMinutes() {
        // This value is hours for a full charge, scaled below by the missing percentage: 3 by
        // default, 4 for type 2 and 2 for type 4. Example: type 2 at 40% gives 4 × 0.6 × 60 = 144
        // minutes.
        float chargingSpeed = 3f;
        if (getHealthStatus() == 1 || getHealthStatus() == 0) {
            switch (getChargingType()) {
                case 1:
                    chargingSpeed = 3f;
                    break;

                case 2:
                    chargingSpeed = 4f;
                    break;

                case 4:
                    chargingSpeed = 2f;
                    break;
            }
        }
        return (long) (chargingSpeed * ((float) (100 - getBatteryLevel()) / 100f) * 60f);
    }

    /**
     * 判断是否存在电池
     */
    public final boolean isBatteryPresent() {
        // Fetches the broadcast twice, once for the null check and once to read EXTRA_PRESENT; it
        // is false when there are no extras.
        return queryBatteryIntent().getExtras() != null && queryBatteryIntent().getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
    }


    /**
     * 判断是否处于充电状态
     * EXTRA_STATUS
     */
    public final boolean isCharging() {
        int status = queryBatteryIntent().getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging, so a full battery on the charger still returns true.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

}
