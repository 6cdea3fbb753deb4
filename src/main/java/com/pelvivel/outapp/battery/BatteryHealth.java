package com.pelvivel.outapp.battery;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Battery health as BatteryInfo reports it: 1 good, 0 anything else. */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface BatteryHealth {
}
