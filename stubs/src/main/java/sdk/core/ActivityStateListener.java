/* Stands in for the push SDK's listener (not served) that ActivityTracker tells of resumes (1) and pauses (2). */
package sdk.core;

public interface ActivityStateListener {
    void onStateChanged(int state);
}
