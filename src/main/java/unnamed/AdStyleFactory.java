/*
 * Builds a new native-ad style object on each call and sets its action button background from
 * button.
 */
package unnamed;

import com.quatatec.unitionadbase.config.NativeCustomStyle;

/**
 * 信息流模板广告的配色。
 */
public final class AdStyleFactory {
    private AdStyleFactory() {
    }

    /** 背景、标题、描述、按钮的颜色；按钮色交给广告 SDK 的样式 */
    public static NativeCustomStyle create(int background, int title, int description, int button, boolean dark) {
        NativeCustomStyle style = new NativeCustomStyle();
        style.actionBackGroundColor = button;
        return style;
    }
}
