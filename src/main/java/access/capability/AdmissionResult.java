package access.capability;

/** What LeaseManager answers a lease request with: Admitted with the lease, or Refused with the reason. */
public sealed interface AdmissionResult permits Admitted, Refused {
}
