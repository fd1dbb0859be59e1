package frontend

/**
 * The client ModelNotifier kind 21 hands a candidate's canary report to (its target's llmLogger).
 * Nothing in the first commit builds ModelNotifier kind 21 or one of these, and no member of it is
 * named.
 */
class PdfFrontendClient
