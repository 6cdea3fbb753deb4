package unnamed;

public class EnvironmentSwitchMap {
    /**
     * Maps each BuildType ordinal to a case number from 1 to 4. Each entry has its own try, so a
     * constant that no longer exists leaves its slot at 0 instead of failing class init.
     */
    public static final int[] $SwitchMap$unnamed$AppConfig$BuildType = new int[AppConfig.BuildType.values().length];

    static {
        try {
            $SwitchMap$unnamed$AppConfig$BuildType[AppConfig.BuildType.Dev.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AppConfig$BuildType[AppConfig.BuildType.Test.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AppConfig$BuildType[AppConfig.BuildType.Uat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AppConfig$BuildType[AppConfig.BuildType.Product.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
