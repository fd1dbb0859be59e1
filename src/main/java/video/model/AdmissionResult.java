package video.model;

/** The answer to admitting a job: admitted, or rejected with a code. */
public abstract sealed class AdmissionResult permits Admitted, Rejected {
}
