package app.consent

/**
 * The SMS consent the kind-14 AgentTaskController (SMS role) is built with: it binds
 * smsSkipConfirmationThisSession as a reference, so the flag is read each time the gate asks.
 */
class SmsConsent {
    @Volatile
    var smsSkipConfirmationThisSession: Boolean = false
}
