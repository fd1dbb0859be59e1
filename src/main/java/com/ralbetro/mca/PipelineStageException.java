/*
 * Signals a failure tied to a named pipeline stage. It carries a required stage and error code
 * plus an optional error number, and passes the message to IllegalStateException.
 */
package com.ralbetro.mca;

import checks.ParamChecks;

public final class PipelineStageException extends IllegalStateException {
    public final String stage;
    public final String errorCode;
    public final Integer errorNumber;

    public PipelineStageException(String str, String str2, String str3, Integer num) {
        super(str3);
        ParamChecks.requireParam("stage", str);
        ParamChecks.requireParam("errorCode", str2);
        ParamChecks.requireParam("message", str3);
        this.stage = str;
        this.errorCode = str2;
        this.errorNumber = num;
    }
}
