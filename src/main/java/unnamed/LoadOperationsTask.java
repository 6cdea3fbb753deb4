/*
 * Reads operation.json from the assets on a background thread, parses it with Gson into an
 * OperationsWrapper, and inserts each Operations entry through OperationRepository. start builds a
 * new task each time, because an AsyncTask instance can be executed only once. Back on the main
 * thread, a successful load posts OperationsUpdatedEvent on the default EventBus and then marks
 * OperationStore as loaded; a failed load does neither.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvivel.beauty.db.entity.Operations;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

/**
 * 初始化加载资源文件json中配置的动态资源
 * */
public class LoadOperationsTask extends AsyncTask<String, Void, Boolean> {
    public Context context;

    public LoadOperationsTask(Context context){
        this.context = context;
    }

    public static void start(Context context){
        LoadOperationsTask task = new LoadOperationsTask(context);
        // The empty string argument is never read by doInBackground.
        task.execute("");
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... strings) {
        return loadOperations();
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if(result) {
            EventBus.getDefault().post(new OperationsUpdatedEvent());
            OperationStore.setLoaded(true);
        }
    }

    private boolean loadOperations(){
        String operationsJson = AssetUtils.readAsset( "operation.json" );
        OperationsWrapper wrapper = new Gson().fromJson( operationsJson, OperationsWrapper.class );
        try {
            // A null wrapper or a null list, or an exception from any insert, ends up here as
            // false; inserts made before the failure are kept.
            for (Operations operations : wrapper.getOperations()) {
                OperationRepository.insert(operations);
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
