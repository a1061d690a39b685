package unnamed;

import io.pelvenor.display.MainActivity;

/**
 * The in-app update: asks the update service for update info (LambdaAdapter kind 18 acts on it) and
 * starts the IMMEDIATE flow through the activity-result launcher.
 */
public final class ResumeController {
    public final MainActivity activity;
    public ResultLauncher launcher;
    public int requestCount;
    /** Set once the IMMEDIATE flow is started; later update info is ignored. */
    public boolean stopped;

    public ResumeController(MainActivity activity) {
        this.activity = activity;
    }

    public final void requestIfNeeded() {
        requestCount++;
        new LambdaAdapter(18, this).invoke(UpdateService.getAppUpdateInfo(activity));
    }

    /** Without a PendingIntent there is no flow to start. */
    public final void startImmediateUpdate(AppUpdateInfo info) {
        if (info.immediateUpdateIntent == null) {
            return;
        }
        stopped = true;
        launcher.launch(info.immediateUpdateIntent.getIntentSender());
    }
}
