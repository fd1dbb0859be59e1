/*
 * Adapts a single-argument callback to a two-argument one, choosing what to pass by the kind fixed
 * at construction. Kind 0 forwards an ArchiveInfo with a null second argument. Kind 1 turns a
 * document Uri into its text plus a labelled form. Every other kind reports a slider's current
 * value together with its converted velocity.
 */
package app.chat3;

import android.net.Uri;
import androidx.compose.runtime.s2_2;
import app.dsh.AnimationSpecs;
import app.dsh.SliderContext;
import animation.VectorConverter;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import concat.StringConcat;
import kotlin.Unit;
import internal.Intrinsics;
import regex.RegexHelpers;
import strings.StringExtensions;

/**
 * Instances are stateless apart from the two final fields, so one adapter always takes the same
 * branch of invoke.
 */
public final class CallbackAdapter implements UnaryFunction {
    public final int kind;
    public final BinaryFunction callback;

    /**
     * The constructor does not check kind; any value other than 0 or 1 selects the slider branch.
     */
    public CallbackAdapter(int kind, BinaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object p1) {
        // The argument is cast per branch, so passing the wrong type for the chosen kind fails
        // with a ClassCastException before the callback runs.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BinaryFunction callback = this.callback;
        switch (kind) {
            case 0: {
                ArchiveInfo scope = (ArchiveInfo) p1;
                // A null scope fails here, so the callback never sees a null first argument in
                // this branch.
                Intrinsics.checkNotNullParameter("scope", scope);
                callback.invoke(scope, null);
                return unit;
            }
            case 1: {
                Uri uri = (Uri) p1;
                // A null Uri is skipped without calling the callback, and Unit is still returned.
                if (uri != null) {
                    // Derives a short identifier from the file name of the picked document.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "";
                    }
                    String afterSlash = StringExtensions.substringAfterLast('/', lastPathSegment, lastPathSegment);
                    String lastSegment = StringExtensions.substringAfterLast(':', afterSlash, afterSlash);
                    // Example: a last segment of "primary:Docs/my model.v1.gguf" becomes "my
                    // model.v1.gguf", then "my model.v1", then "my_model_v1" after replacing
                    // characters outside A-Z, a-z, 0-9, '_' and '-'. Leading and trailing
                    // underscores are trimmed and at most 48 characters are kept.
                    String id = StringExtensions.take(48,
                            StringExtensions.trim(RegexHelpers.replaceAll("[^A-Za-z0-9_-]", "compile(...)", StringExtensions.substringBeforeLast('.', lastSegment, lastSegment), "_",
                            "replaceAll(...)"), '_'));
                    // A name made only of replaced characters trims to nothing, so the fixed label
                    // is used instead of an empty one.
                    String label = StringExtensions.isBlank(id) ? "embedding" : id;
                    String uriText = uri.toString();
                    callback.invoke(uriText, StringConcat.checkedConcat(uriText, "toString(...)", "<", label, ">"));
                }
                return unit;
            }
            default: {
                VectorConverter selectedValue = AnimationSpecs.floatConverter;
                SliderContext context = (SliderContext) p1;
                // The second argument is the velocity mapped back through the float converter's
                // fromVector function.
                callback.invoke(((s2_2) context.valueState).getValue(), selectedValue.fromVector.invoke(context.velocity));
                return unit;
            }
        }
    }
}
