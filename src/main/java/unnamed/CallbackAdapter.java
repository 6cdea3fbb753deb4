package unnamed;

public class CallbackAdapter implements Callback {
    
    // Fields
    public final ExecutorCallAdapterFactory.MainThreadExecutor callbackExecutor;
    public final Callback delegate;

    // Constructors
    public CallbackAdapter(ExecutorCallAdapterFactory.MainThreadExecutor executorCallbackExecutor, Callback callback) {
        this.callbackExecutor = executorCallbackExecutor;
        this.delegate = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.callbackExecutor.executor.execute(new OnFailureTask(this, t));
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.callbackExecutor.executor.execute(new OnResponseTask(this, response));
    }
}
