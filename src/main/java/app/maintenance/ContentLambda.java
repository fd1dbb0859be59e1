/*
 * Adapts two composable content functions to the two-argument callback type. invoke casts its
 * first argument to the Composer and forwards the stored name, summary and two suppliers with a
 * changed-flags value from s_2.R. kind 0 goes to MaintenanceScreenKt.ConfirmDialog and any other
 * kind goes to ContentRenderer.RenderContent.
 */
package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.settings2.ContentRenderer;

import kotlin.Unit;

// Composable lambda that hands its fixed texts and callbacks to a content function.
public final class ContentLambda implements BinaryFunction {

    /**
     * 0 selects the confirm dialog; every other value renders through ContentRenderer.
     */
    public final int kind;

    public final String name;
    public final String summary;

    public final ValueSupplier leading;

    public final ValueSupplier trailing;

    public ContentLambda(String name, String summary, ValueSupplier leading, ValueSupplier trailing, int _tag, int kind) {
        this.kind = kind;
        this.name = name;
        this.summary = summary;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Composition may call this many times. The texts and suppliers are final, so showing
        // different content needs a new ContentLambda.
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = s_2.R(24577);
                MaintenanceScreenKt.ConfirmDialog(name, summary, leading, trailing, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = s_2.R(1);
                ContentRenderer.RenderContent(name, summary, leading, trailing, composer, changed);
                break;
            }
        }
        // The callback type must return an Object, and the content functions give no value, so
        // Unit is returned.
        return Unit.INSTANCE;
    }
}
