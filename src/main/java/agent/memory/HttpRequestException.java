package agent.memory;

/** How sure an extraction rule or model is that a memory candidate is worth keeping (the candidate's confidence). */
public enum HttpRequestException {
    HIGH,
    MEDIUM,
    LOW
}
