/*
 * Decides whether an operation slot shows its corner badge. For each position code it keeps a
 * stored record of when the config was pulled, its total show count and the count still available.
 * updateCornerState compares that record with the freshly fetched bean and resets it on a new day
 * or a changed total, while consumeShowTimes lowers the available count as badges are shown. Both
 * read and write through OperationStore, keyed by position code.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.beauty.operation.bean.OperationBean;
import com.pelvivel.beauty.operation.bean.OperationEntity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 运营位角标展示次数管理工具类.
 */
public class OperationCornerHelper {

    public static final int TIMES_UNSET = -1000;

    // 次数为该值时角标不显示
    public static final int TIMES_DISABLED = -1001;

    /**
     * 根据缓存的运营配置刷新角标状态.
     * <ul>
     * <li>1. 该位置之前没有缓存过配置：按运营配置次数存一份，并按该次数刷新角标状态.</li>
     * <li>2. 已缓存但不是今天拉取的：重新存一份，并按运营配置次数刷新角标状态.</li>
     * <li>3. 今天拉取但总次数与运营配置不同：重新存一份，并按运营配置次数刷新角标状态.</li>
     * <li>4. 否则按当日剩余次数刷新角标状态.</li>
     * </ul>
     * <p>
     * 注意：此方法不负责角标次数的降低，需要在合适的时机调用 {@link #consumeShowTimes(String, ShowCallback)}.
     *
     * @param bean 需要刷新角标的 Bean 对象
     */
    public static void updateCornerState(OperationBean bean) {
        // Example: a bean with 3 market show times and no record stores total 3 and available 3
        // and shows the badge. After three consumes on the same day, available is 0 and the badge
        // stays hidden until the next day or a new total.
        OperationEntity entity = getOperationEntity(bean.getPositionCode());
        if (entity == null) {
            // 之前未缓存过该位置的配置，存一份
            saveOperationEntity(bean.getPositionCode(), OperationEntity.create(System.currentTimeMillis(), bean.getMarketShowTimes(), bean.getMarketShowTimes()));

            // Only zero and the disabled marker hide the badge.
            bean.setShowCorner(bean.getMarketShowTimes() != 0 && bean.getMarketShowTimes() != TIMES_DISABLED);
        } else {
            // 缓存的配置不是今天拉取的，重新存一份
            long startOfTodayMilli = startOfDay(System.currentTimeMillis());
            // The comparison uses midnight of each timestamp, so a record pulled late yesterday
            // resets on the first call today.
            if (startOfDay(entity.pullTime) != startOfTodayMilli) {
                saveOperationEntity(bean.getPositionCode(), OperationEntity.create(System.currentTimeMillis(), bean.getMarketShowTimes(), bean.getMarketShowTimes()));

                bean.setShowCorner(bean.getMarketShowTimes() != 0 && bean.getMarketShowTimes() != TIMES_DISABLED);
            } else {
                // 运营配置的总次数变了，重新存一份
                if (entity.totalShowTimes != bean.getMarketShowTimes()) {
                    saveOperationEntity(bean.getPositionCode(), OperationEntity.create(System.currentTimeMillis(), bean.getMarketShowTimes(), bean.getMarketShowTimes()));

                    bean.setShowCorner(bean.getMarketShowTimes() != 0 && bean.getMarketShowTimes() != TIMES_DISABLED);
                } else {
                    // 只有次数没被消耗完，且角标未被禁用的情况才进行角标展示.
                    bean.setShowCorner(entity.availableShowTimes != 0 && entity.availableShowTimes != TIMES_DISABLED);
                }
            }
        }
    }

    /**
     * 获取该位置存储的运营位配置结果.
     *
     * @param positionCode 运营位码位
     * @return 运营实体
     */
    public static OperationEntity getOperationEntity(String positionCode) {
        return OperationStore.get(positionCode);
    }

    /**
     * 保存该位置运营配置.
     *
     * @param positionCode 运营位码位
     * @param entity       运营实体
     */
    public static void saveOperationEntity(String positionCode, OperationEntity entity) {
        OperationStore.put(positionCode, entity);
    }

    /**
     * Convenience overload that builds the entity from its three parts before saving.
     */
    public static void saveOperationEntity(String positionCode, long pullTime, int totalShowTimes, int availableShowTimes) {
        saveOperationEntity(positionCode, OperationEntity.create(pullTime, totalShowTimes, availableShowTimes));
    }

    /**
     * 消耗一次角标展示次数.
     * <p>
     * 剩余次数大于 0 时减 1 并保存；没有缓存配置或剩余次数减到 0 时回调 false，否则回调 true. 剩余次数已不大于 0 时不回调.
     *
     * @param positionCode 运营位码位
     * @param callback     回调
     */
    public static void consumeShowTimes(String positionCode, ShowCallback callback) {
        OperationEntity entity = getOperationEntity(positionCode);
        if (entity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        } else if (entity.availableShowTimes <= 0) {
            // Counts at or below zero, including the disabled marker, return here with no save and
            // no callback.
            return;
        }

        int newAvailableTime = entity.availableShowTimes - 1;
        // 次数减到 0 时不再展示.
        saveOperationEntity(positionCode, entity.pullTime, entity.totalShowTimes, newAvailableTime);
        if (newAvailableTime == 0) {
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    /**
     * Returns the first non-null bean whose position code equals the given one. It returns null
     * for an empty code, an empty list or no match.
     */
    public static OperationBean findOperationBean(List<OperationBean> operationBeans, String positionCode) {
        if (TextUtils.isEmpty(positionCode)) {
            return null;
        }
        if (CollectionUtils.isEmpty(operationBeans)) {
            return null;
        }
        for (OperationBean bean : operationBeans) {
            if (bean == null) {
                continue;
            }
            if (positionCode.equals(bean.getPositionCode())) {
                return bean;
            }
        }
        return null;
    }

    public static long startOfDay(long time) {
        // The calendar uses the default time zone, so the result is local midnight. The locale
        // sets only calendar conventions.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(time);
        
        // 时
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 分
        calendar.set(Calendar.MINUTE, 0);
        // 秒
        calendar.set(Calendar.SECOND, 0);
        // 毫秒
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public interface ShowCallback {
        /**
         * 返回用户次数逻辑处理结果.
         *
         * @param showCorner 是否应展示角标
         */
        void onResult(boolean showCorner);
    }
}
