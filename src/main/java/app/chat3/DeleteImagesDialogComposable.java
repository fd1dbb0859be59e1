/*
 * Composable lambda that renders one of two Text blocks, picked by the result tag given at
 * construction: tag 0 renders one, and any other value renders the other. Both blocks choose their
 * wording from whether the selection set holds exactly one item.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.core.UnitValue;
import app.animation.TextComposables;
import app.strings.StringTemplates;

import java.util.Set;

public final class DeleteImagesDialogComposable implements BinaryFunction {
    /**
     * Selects the branch in invoke; only 0 is singled out, and every other value takes the default
     * branch.
     */
    public final int result;
    public final Set selection;

    public DeleteImagesDialogComposable(int result, Set selection) {
        this.result = result;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.result) {
            case 0: {
                int intValue = (Integer) obj2;
                // The second argument is a flag word; changed is false only when its two low bits
                // equal 2, so 2 gives false while 0, 1 and 3 give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    // One literal when exactly one item is selected, the other for zero or
                    // several.
                    TextComposables.Text(this.selection.size() == 1 ? "\u5220\u9664\u56fe\u7247" : "\u6279\u91cf\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When U returns false, no Text is emitted and X is called instead.
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    Set set = this.selection;
                    // With one selected item a fixed literal is used; otherwise set.size() goes to
                    // StringTemplates.format together with two literal pieces, so an empty set
                    // also takes this path, with 0.
                    String format = set.size() == 1 ? "\u786e\u5b9a\u5220\u9664\u8fd9\u5f20\u56fe\u7247\u5417\uff1f\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002" : StringTemplates.format(set.size(), "\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684 ", " \u5f20\u56fe\u7247\u5417\uff1f\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002");
                    TextComposables.Text(format, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

}
