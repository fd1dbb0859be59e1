/*
 * Mutable record of one request: tag and label are fixed at construction, state starts at
 * SettledOperation.RECEIVED, and httpStatus and failure start null for later code to set.
 */
package app.capability;

import access.capability.SettledOperation;

public final class RequestRecord {
    public final String tag;
    public final String label;
    public SettledOperation state;
    public Integer httpStatus;
    public String failure;

    public RequestRecord(String str, String str2, String str3) {
        SettledOperation settledOperation = SettledOperation.RECEIVED;
        this.tag = str;
        this.label = str3;
        this.state = settledOperation;
        this.httpStatus = null;
        this.failure = null;
    }
}
