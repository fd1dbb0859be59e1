/** Stands for an androidx.core class R8 renamed and merged under v3 (named StartHook by the code; app.recovery2.PayloadHolder's dispatcher kind keeps a StartHook(6); no member is called on it, stand-in). */
package v3;

public final class StartHook {
    public final int kind;

    public StartHook(int kind) {
        this.kind = kind;
    }
}
