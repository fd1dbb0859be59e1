package app.sms;

/**
 * Why an SMS inbox read failed; the name is what the agent is told. Worked out from
 * CoroutineTask.kt (the inbox read) and agent.sms.Failed.
 */
public enum SmsErrorCode {
    PERMISSION_MISSING,
    QUERY_FAILED
}
