package com.pelvivel.outapp.battery;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How the battery charges: 0 USB, 1 AC, 2 wireless, 3 not plugged. */
@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface ChargingVia {
}
