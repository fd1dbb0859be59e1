package agent.sms;

/** Sealed type whose cases are Failed and Rows. */
public interface SmsQueryResult {
}
