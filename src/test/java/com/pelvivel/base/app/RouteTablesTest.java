package com.pelvivel.base.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** With no dex to scan, ARouter still gets the generated route tables (here arouter-api's own). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {
    @Test
    public void initRegistersGeneratedTables() {
        RouteTables.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/arouter/service/interceptor");
        LogisticsCenter.completion(postcard);
        assertEquals(InterceptorServiceImpl.class, postcard.getDestination());
    }
}
