/*
 * Ends a KeepAliveJobService job. It reports the job finished to the system, then lets the service
 * run its own completion handling with code 206.
 */
package unnamed;

import android.app.job.JobParameters;

import com.keepalive.component.KeepAliveJobService;

/**
 * JobService 任务结束
 */
public class JobFinishRunnable implements Runnable {
    public final JobParameters params;
    public final KeepAliveJobService service;

    public JobFinishRunnable(KeepAliveJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    /**
     * Passing false to jobFinished tells the system not to reschedule the job.
     */
    @Override
    public void run() {
        // 通知系统任务已完成
        service.jobFinished(params, false);
        // 处理任务完成
        KeepAliveJobService.handleJobFinished(service, 206);
    }
}
