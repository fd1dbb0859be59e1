package app.dsh;

import app.process2.DshToolDependency;
import app.process2.DshToolProbe;
import kotlin.Unit;

/**
 * The small one-argument functions the DSH reports and redactors hand to joins, maps and regex
 * replaces; kind picks which. Worked out from their callers: PnpmRunner (4: each output line,
 * trimmed), SecretRedactor (5: a secret parameter match keeps its name and loses its value),
 * DshToolchainReport (16: a missing GNU feature, 17: a failed probe by its command, 18: a missing
 * native dependency by its name) and LoaderConfig (27: the poll scheduler, sleeping the given
 * milliseconds).
 */
public final class ListTransform implements app.callbacks.UnaryFunction {
    public final int kind;

    public ListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 4:
                return ah.q_2.l1((String) value).toString();
            case 5: {
                ah.h_2 match = (ah.h_2) value;
                return match.a().get(1) + "=<redacted>";
            }
            case 16:
                return String.valueOf(value);
            case 17:
                return ((DshToolProbe) value).role.command;
            case 18:
                return ((DshToolDependency) value).name;
            case 27: {
                long millis = ((Number) value).longValue();
                if (millis > 0L) {
                    try {
                        Thread.sleep(millis);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ListTransform kind " + this.kind);
        }
    }
}
