package sdk.core;

import checks.Intrinsics;

/**
 * Immutable value describing a process: name, pid, importance and whether it is the default
 * process. Equality, hashing and text form all cover the same four fields, so two instances with
 * equal fields are interchangeable as map keys or set members.
 */
public final class ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName is compared null-safely via areEqual, and the other three fields by value.
        return Intrinsics.areEqual(this.processName, processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with wrapping int overflow. With name hash h, pid 7,
        // importance 100 and default true, the result is ((h*31+7)*31+100)*31+1.
        return ((this.processName.hashCode() * 31 + this.pid) * 31 + this.importance) * 31 + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ProcessDetails(processName=");
        sb2.append(this.processName);
        sb2.append(", pid=");
        sb2.append(this.pid);
        sb2.append(", importance=");
        sb2.append(this.importance);
        sb2.append(", isDefaultProcess=");
        sb2.append(this.isDefaultProcess);
        sb2.append(')');
        return sb2.toString();
    }
}
