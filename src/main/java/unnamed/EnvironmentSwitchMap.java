package unnamed;

public class EnvironmentSwitchMap {
    /**
     * Maps each EnvType ordinal to a case number from 1 to 4. Each entry has its own try, so a
     * constant that no longer exists leaves its slot at 0 instead of failing class init.
     */
    public static final int[] $SwitchMap$unnamed$EnvConfig$EnvType = new int[EnvConfig.EnvType.values().length];

    static {
        try {
            $SwitchMap$unnamed$EnvConfig$EnvType[EnvConfig.EnvType.Dev.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EnvConfig$EnvType[EnvConfig.EnvType.Test.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EnvConfig$EnvType[EnvConfig.EnvType.Uat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EnvConfig$EnvType[EnvConfig.EnvType.Product.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
