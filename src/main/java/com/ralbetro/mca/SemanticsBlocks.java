package com.ralbetro.mca;

/**
 * Semantics blocks, picked by kind. Kind 6 is app.video3.ComfyRemoteEndpointScreens.ClickableIcon's:
 * the box around an icon button reads as one button with the description, the state text when
 * there is one, disabled while not enabled, the test tag, and a click action running onClick.
 */
public final class SemanticsBlocks implements app.callbacks.UnaryFunction {
    public final int kind;
    public final String description;
    public final String state;
    public final boolean enabled;
    public final String testTag;
    public final de.a_2 onClick;

    public SemanticsBlocks(String description, String state, boolean enabled, String testTag, de.a_2 onClick, int kind) {
        this.kind = kind;
        this.description = description;
        this.state = state;
        this.enabled = enabled;
        this.testTag = testTag;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object p0) {
        switch (this.kind) {
            case 6: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) p0;
                ee.l_2.i("$this$semantics", semantics);
                r2.y_2.d(semantics, this.description);
                if (this.state != null) {
                    r2.y_2.k(semantics, this.state);
                }
                // Role.Button.
                r2.y_2.e(semantics, 0);
                if (!this.enabled) {
                    semantics.b(r2.n_2.k, nd.a0_2.a);
                }
                if (this.testTag != null) {
                    semantics.b(r2.n_2.d, this.testTag);
                }
                final de.a_2 action = this.onClick;
                r2.y_2.b(semantics, null, (kotlin.jvm.functions.Function0<Boolean>) () -> {
                    action.b();
                    return Boolean.TRUE;
                });
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("SemanticsBlocks kind " + this.kind);
        }
    }
}
