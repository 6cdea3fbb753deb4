/*
 * Provides one lazily created BigDataApi for the whole process, using double-checked locking on
 * the class, and reports the big-data tag to the XNPlusApi base through getTag.
 */
package unnamed;

import com.quatatec.plus.statistic.plus.XNPlusApi;
import com.quatatec.plus.statistic.plus.XNPlusTag;

public class BigDataApi extends XNPlusApi {

    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees a fully
     * constructed object.
     */
    public static volatile BigDataApi instance;

    public static BigDataApi getInstance() {
        if (instance == null) {
            synchronized (BigDataApi.class) {
                if (instance == null) {
                    instance = new BigDataApi();
                }
            }
        }
        return instance;
    }

    @Override
    public XNPlusTag getTag() {
        return XNPlusTag.TAG_BIG_DATA;
    }
}
