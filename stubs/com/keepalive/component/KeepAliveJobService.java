// Stand-in for the keep-alive module's job service (com.keepalive.component, not served): a JobService that logs
// why its job ended.
package com.keepalive.component;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class KeepAliveJobService extends JobService {
    public static void handleJobFinished(KeepAliveJobService service, int code) {
        Log.i("KeepAliveJobService", "job finished " + code);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
