package app.elrevo;

/**
 * What a tool package operation (activate, disable, uninstall ...) came to; RejectedMessage carries
 * a rejection's code and safe message. Worked out from RejectedMessage and PackageOperation /
 * ToolPackageManager, which switch on the outcomes.
 */
public sealed interface ActivationOutcome permits RejectedMessage, ActivationSuccess {
}
