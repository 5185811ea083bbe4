// Stand-in for Firebase Crashlytics' report value CrashlyticsReport...ProcessDetails.
package app.bus;

/**
 * Takes a null name, which the Crashlytics builder rejects as unset.
 */
public final class ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
