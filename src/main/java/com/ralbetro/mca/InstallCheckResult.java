package com.ralbetro.mca;

/**
 * The outcome of checking an offline translation install, as ImageActionHandler holds it (checkResult) and tests it
 * for a RejectedResult: ChatUiAction (the first commit's check outcome type, VerifiedResult with the translator or
 * RejectedResult with its code and message) extends it.
 */
public interface InstallCheckResult {
}
