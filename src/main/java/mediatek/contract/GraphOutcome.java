package mediatek.contract;

/** How one graph attempt of a bundle run ended (Failed, or the other outcomes MediaTekGraphAttempt records). */
public interface GraphOutcome {
}
