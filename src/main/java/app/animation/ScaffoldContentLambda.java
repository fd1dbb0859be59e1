/*
 * Three-argument composable callback that takes a content function, a Composer and change bits,
 * and renders the scaffold through ScaffoldImpl.show. It fills in the change bits for the content
 * function, builds a remembered ScaffoldBodyLambda from the captured flags, colors, drawer state
 * and typography, and passes all of it to show along with the inset text.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdas;
import kotlin.Unit;
import app.graphics.ManifestDependency;
import app.insets.InsetsSpec;
import app.insets.ShapeSpec;
import app.scaffold.ScaffoldColors;

public final class ScaffoldContentLambda implements TernaryFunction {
    public final InsetsSpec insets;
    public final boolean enabled;
    public final boolean visible;
    public final ShapeSpec shape;
    public final ScaffoldColors colors;
    public final boolean expanded;
    public final BinaryFunction topBar;
    public final BinaryFunction bottomBar;
    public final BinaryFunction fab;
    public final RuntimeProfileService drawerState;
    public final ManifestDependency typography;

    public ScaffoldContentLambda(InsetsSpec insetsSpec, boolean z, boolean z2, ShapeSpec shapeSpec, ScaffoldColors scaffoldColors, boolean z3, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, RuntimeProfileService runtimeProfileService, ManifestDependency manifestDependency) {
        this.insets = insetsSpec;
        this.enabled = z;
        this.visible = z2;
        this.shape = shapeSpec;
        this.colors = scaffoldColors;
        this.expanded = z3;
        this.topBar = binaryFunction;
        this.bottomBar = binaryFunction2;
        this.fab = binaryFunction3;
        this.drawerState = runtimeProfileService;
        this.typography = manifestDependency;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        BinaryFunction binaryFunction = (BinaryFunction) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When bits 1 and 2 are both clear, they are set from i(binaryFunction): 4 when it returns
        // true and 2 when false, so changed = 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).i(binaryFunction) ? 4 : 2;
        }
        int i = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and whether bits 0, 1 and 4 (mask 19) differ from 18 go to U; a 2 set by the step
        // above together with bit 4 gives 18 and fails the test.
        if (composerImpl.U(i & 1, (i & 19) != 18)) {
            ScaffoldImpl scaffoldImpl = ScaffoldImpl.INSTANCE;
            String text = this.insets.content.text;
            ManifestDependency typography = this.typography;
            boolean z = this.enabled;
            boolean z2 = this.expanded;
            ScaffoldColors colors = this.colors;
            RuntimeProfileService drawerState = this.drawerState;
            ScaffoldBodyLambda scaffoldBodyLambda = new ScaffoldBodyLambda(z, z2, colors, drawerState, typography, 1);
            // The body lambda is wrapped by rememberLambda under a fixed integer key before show
            // receives it as its content.
            ComposableHolder content = ComposableLambdas.rememberLambda(1409265477, scaffoldBodyLambda, composer);
            // Shifts the change bits left by 3 and keeps bits 4 to 6: i = 4 gives 32 and i = 6
            // gives 48, and only these three bits reach show.
            int i3 = (i << 3) & 112;
            scaffoldImpl.show(text, binaryFunction, z, this.visible, this.shape, colors, z2, this.topBar, this.bottomBar, null, null, this.fab, drawerState, null, content, composer, i3);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
