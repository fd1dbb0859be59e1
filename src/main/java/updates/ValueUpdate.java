package updates;

/**
 * app.bridge2.StateTransform (one capture and a kind) under the name ChatActionHandler builds its
 * slice updates by. The kinds agree: 20 writes the chat input, bounded to 256 KiB, into the
 * attachment fields (the input change, case 11), 23 sets the context compression threshold and its
 * status line (the threshold choice).
 */
public final class ValueUpdate extends app.bridge2.StateTransform {
    public ValueUpdate(Object target, int kind) {
        super(target, kind);
    }
}
