/*
 * Immutable record of one provisioning step's outcome, with value equality over the step, the
 * success flag, the detail and the failure.
 */
package adb;

/** The outcome of one provisioning step. */
public final class ProvisioningStepResult {
  public final CompareKey step;
  /** Whether the step achieved what it was for. */
  public final boolean succeeded;
  /** A one-line detail for the progress log. */
  public final String detail;
  /** The typed failure, or {@code null}. */
  public final AuthState failure;

  public ProvisioningStepResult(
      CompareKey step, boolean succeeded, String detail, AuthState failure) {
    this.detail = detail;
    this.step = step;
    this.succeeded = succeeded;
    this.failure = failure;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProvisioningStepResult)) return false;
    ProvisioningStepResult that = (ProvisioningStepResult) other;
    // step and failure are compared by reference, and detail is compared through ee.l_2.e.
    return step == that.step
      && succeeded == that.succeeded
      && ee.l_2.e(detail, that.detail)
      && failure == that.failure;
  }

  @Override
  public int hashCode() {
    // hashCode dereferences step and detail, so both must be non-null here, while a null failure
    // hashes as 0. Equal step, flag, detail text and failure give the same hash.
    int result = step.hashCode();
    result = 31 * result + Boolean.hashCode(succeeded);
    result = 31 * result + detail.hashCode();
    result = 31 * result + (failure == null ? 0 : failure.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DshAdbProvisioningStepResult(step="
      + step
      + ", succeeded="
      + succeeded
      + ", detail="
      + detail
      + ", failure="
      + failure
      + ")";
  }
}
