package app.backup;

import app.taldanex.TaldaNexEnvelope;

import java.util.List;

/** A decoded backup (the app.taldanex envelope); tables are its backed-up tables (the envelope's payload). */
public final class BackupDocument {
    public final TaldaNexEnvelope envelope;
    public final List tables;

    public BackupDocument(TaldaNexEnvelope envelope) {
        this.envelope = envelope;
        this.tables = envelope.payload;
    }
}
