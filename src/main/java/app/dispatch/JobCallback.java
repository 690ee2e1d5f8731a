/*
 * Callbacks for checking a request id, starting a job and handling intents.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
   boolean checkRequest(int id);

   void onJobStart(JobParameters params);

   void handleIntent(Intent intent);
}
