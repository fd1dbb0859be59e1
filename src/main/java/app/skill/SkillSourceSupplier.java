package app.skill;

import app.callbacks.ValueSupplier;

public final class SkillSourceSupplier implements ValueSupplier {
    public final int mode;
    public final DocumentSkillSource source;

    public SkillSourceSupplier(DocumentSkillSource documentSkillSource, int mode) {
        this.mode = mode;
        this.source = documentSkillSource;
    }

    @Override
    public final Object get() {
        // Every mode resolves the same way, and each get() opens the document again rather than
        // caching.
        switch (this.mode) {
            case 0:
                return this.source.openStream();
            default:
                return this.source.openStream();
        }
    }
}
