package cf;

/**
 * An unchecked failure the shrinker merged several throwables into; kind tells which one was
 * thrown. Worked out from HarnessSupport.fail (kind 2), which throws it with the message of a
 * class-id mapping that cannot go on.
 */
public final class q_2 extends RuntimeException {
    public final int kind;

    public q_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
