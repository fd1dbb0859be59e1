/*
 * Implements BinaryFunction with a single invoke that branches on switchId, so one class can serve
 * as many two-argument callbacks, each chosen when the object is constructed. Most branches take a
 * Composer and an Integer, test low bits of that integer through composerImpl.U, and then either
 * emit one fixed icon, text or indicator or call composerImpl.X. Cases 1 to 5 instead return a
 * value: a state read, an item id, Unit, or a constant spring. The only state is switchId, so one
 * instance gives the same kind of result on every call.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat.SaveContext;
import app.chat.ui.StateHolder;
import app.chat3.ChatItem;
import app.chat3.ComponentFactory;
import app.chat3.ImageToolStatus;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.Icons;
import kotlin.Unit;
import layout.ModifierKt;
import ui.ModifierCompanion;
import g3.l_2;

/* Several two-argument lambdas merged into one class; switchId selects the body that runs. */
public class ComposeSlotLambda implements BinaryFunction {
    /**
     * Set once at construction. Values 0 to 28 pick a numbered case; every other value, negative
     * ones included, falls to the default branch, which renders the content-copy icon. Several ids
     * draw the same thing: refresh at 19, 25 and 27, check at 12 and 20, edit at 18 and 22, delete
     * at 8 and 23, and add at 15 and 26. Callers therefore depend on the exact numbers, and
     * renumbering changes what they get.
     */
    public final int switchId;

    public ComposeSlotLambda(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Both arguments arrive as Object and each branch casts them to the types it expects. A
     * mismatch throws ClassCastException, and a null Integer argument throws NullPointerException
     * when it is unboxed. Every branch returns a value, Unit.INSTANCE for the rendering ones.
     */
    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object first, Object second) {
        // The argument types depend on switchId. Rendering ids expect a Composer and an Integer,
        // while ids 1 to 5 expect the other pairs cast below.
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives bit 0 of the integer and whether its low two bits differ from 2. For
                // example, 2 gives U(0, false), 3 gives U(1, true) and 0 gives U(0, true). The
                // icon is emitted only when U returns true.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other icon cases, this one passes an explicit size modifier built
                    // from IconPlateSizes.iconSize, and its last argument is 8 rather than 12.
                    ChatIcon.Render(Icons.spark, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconSize), 0L, composer, 48, 8);
                } else {
                    // X is called only when U returns false; Unit is returned on either path.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SaveContext context = (SaveContext) first;
                // Reads the StateHolder's current field at call time and returns what its get()
                // yields; a null current field throws NullPointerException.
                return ((StateHolder) second).current.get();
            }
            case 2: {
                String firstText = (String) first;
                String secondText = (String) second;
                // Each string is handed to ee.l_2.i under the same placeholder name; the branch
                // yields nothing but Unit.INSTANCE.
                ee.l_2.i("<unused var>", firstText);
                ee.l_2.i("<unused var>", secondText);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) first).intValue();
                app.chat3.ChatHistoryItem chatItem = (app.chat3.ChatHistoryItem) second;
                ee.l_2.i("item", chatItem);
                return chatItem.id;
            }
            case 4: {
                l_2 initial = (l_2) first;
                l_2 target = (l_2) second;
                // Both arguments are cast and then ignored; every call returns the same
                // IconPlateSprings.bouncyOffsetSpring, whatever values are passed.
                return IconPlateSprings.bouncyOffsetSpring;
            }
            case 5: {
                ((Integer) first).intValue();
                ImageToolStatus imageToolStatus = (ImageToolStatus) second;
                ee.l_2.i("row", imageToolStatus);
                return imageToolStatus.id;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // This is the plain icon call, with no modifier, a 0L color and trailing 48
                    // and 12. Cases 8, 12, 15, 16, 18 to 27 and the default use the same shape and
                    // differ only in the Icons field.
                    ChatIcon.Render(Icons.closeIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Renders a fixed string with every optional text parameter left null or zero.
                    // The trailing 6, 0 and 262142 are identical in cases 7, 9, 10, 11, 13 and 14,
                    // so only the string differs between the text cases.
                    TextComposables.Text("\u6e05\u7a7a\u5168\u90e8\u5386\u53f2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.deleteIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Same Text call as case 7, with a longer fixed string.
                    TextComposables.Text("\u786e\u5b9a\u6e05\u7a7a\u6240\u6709\u804a\u5929\u8bb0\u5f55\u5417\uff1f\u5f53\u524d\u6a21\u578b\u548c\u6a21\u578b\u6587\u4ef6\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.Text("\u81ea\u52a8\u538b\u7f29\u9608\u503c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.Text("\u6458\u8981\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.check, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.Text("\u6458\u8981\u5386\u53f2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.Text("\u67e5\u627e\u6458\u8981\u4e8b\u5b9e\u6216\u6765\u6e90", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.addIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Emits ComponentFactory.Indicator rather than an icon or text, with fixed
                    // arguments 22 and 7, a null third argument, and trailing 54 and 4.
                    ComponentFactory.Indicator(22, 7, null, composer, 54, 4);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.edit, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.refreshIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.check, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.search, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.edit, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.deleteIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.settingsIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.refreshIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.addIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.refreshIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // This is the only branch that passes a color. It casts the value returned by
                    // composerImpl.k(AppColorsLocal.local) to AppColors2 and passes its accent
                    // field where the other icon cases pass 0L. Its last argument is 4, and a
                    // value of another type throws ClassCastException.
                    ChatIcon.Render(Icons.infoIcon, null, null, ((AppColors2) composerImpl.k(AppColorsLocal.local)).accent, composer, 48, 4);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Reached by switchId 29 and by any other value outside 0 to 28.
            default: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Render(Icons.contentCopy, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
