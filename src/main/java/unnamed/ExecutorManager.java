/*
 * Process-wide singleton that owns one ExecutorService built by ExecutorFactory; execute hands
 * runnables to it and ignores null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class ExecutorManager {

    public final ExecutorService executor;

    public final String tag = ExecutorManager.class.getSimpleName();

    /**
     * The holder class is initialized only when getInstance first reaches it, so the executor is
     * created on first use, and class initialization makes that creation happen once.
     */
    private static class SingletonHolder {

        //构建的单例model对象
        public static ExecutorManager instance = new ExecutorManager();

        //共享实例方法
        public static ExecutorManager getInstance()
        {
            return instance;
        }
    }

    public static ExecutorManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private ExecutorManager() {
        this.executor = ExecutorFactory.newExecutor("\u200bcom.geek.beauty.usercenter.util.ExecutorManager");
    }

    public void execute(Runnable runnable){
        if(runnable==null){
            return;
        }
        executor.execute(runnable);
    }
}
