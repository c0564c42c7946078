// Stand-in for Google datatransport's JobInfoSchedulerService (plain shell).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    /**
     * Does nothing here, while JobService's jobFinished tells the system that the job has ended.
     */
    public final void jobFinished(JobParameters params, boolean wantsReschedule) {
    }
}
