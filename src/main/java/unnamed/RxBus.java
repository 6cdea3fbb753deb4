/*
 * Process-wide event bus built on a serialized publish processor. Subscribers receive only events
 * posted after they subscribe, filtered by class.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.SerializedSubscriber;

public class RxBus {

    public RxBus() {
        // The bus field is static and assigned only here, so it stays null until getInstance has
        // created the instance.
        bus = PublishProcessor.create().toSerialized();
    }

    // 主题
    public static FlowableProcessor<Object> bus;

    // 单例RxBus
    public static volatile RxBus instance;

    // 单例模式
    public static synchronized RxBus getInstance() {
        if (null == instance) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        new SerializedSubscriber<>(bus).onNext(event);
    }

    /**
     * 按事件类型获取事件流
     * @param aClass 事件类型
     */
    public <T> Flowable<T> toObservable(Class<T> aClass) {
        // ofType matches with an instance check, so events of subtypes of aClass are delivered
        // too.
        return bus.ofType(aClass);
    }
}
