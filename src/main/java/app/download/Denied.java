package app.download;

import app.console.ErrorKind;

/** A refused maintenance action, under the name PairingViewModel reads (DeniedDecision's). */
public final class Denied extends DeniedDecision implements Decision {
    public Denied(ErrorKind reason) {
        super(reason);
    }
}
