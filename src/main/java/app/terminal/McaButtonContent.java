/*
 * Renders a button's content as the text of a TerminalKey's label, using a button scope, a
 * Composer and an integer of change flags. The kind switch has two branches that do the same work,
 * so kind only tells instances apart. Each branch checks that the scope is non-null. It then works
 * out from the flags whether the group may be skipped, and either draws the label or skips to the
 * end of the group.
 */
package app.terminal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import checks.Checks;

import kotlin.Unit;

import layout.McaButtonScope;

public final class McaButtonContent implements TernaryFunction {
    
    public final int kind;
    public final TerminalKey button;
    
    public McaButtonContent(TerminalKey terminalKey, int i) {
        this.kind = i;
        this.button = terminalKey;
    }
    
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        
        
        switch (this.kind) {
            case 0:
                McaButtonScope scope = (McaButtonScope)obj;
                Composer composer = (Composer)obj2;
                int intValue = ((Integer)obj3).intValue();
                Checks.checkNotNull("$this$McaButton", scope);
                // This is false only when the masked bits equal exactly 16. For example, flags
                // 0x10 give false, while 0x11 or 0 give true. shouldExecute weighs it together
                // with bit 0.
                boolean skippable = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                
                int n = intValue & 1;
                if (composerImpl.shouldExecute(n, skippable)) {
                    // Only the label is supplied; every other Text argument is left null, zero or
                    // false, with the composer passed through.
                    TextComposables.Text(this.button.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    // When the body does not run, skipToGroupEnd moves the composer past this
                    // group's content so composition can go on after it.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                McaButtonScope scope1 = (McaButtonScope)obj;
                Composer composer1 = (Composer)obj2;
                int intValue1 = ((Integer)obj3).intValue();
                Checks.checkNotNull("$this$McaButton", scope1);
                boolean skippable1 = (intValue1 & 0x11) != 16;
                ComposerImpl composerImpl1 = (ComposerImpl)composer1;
                if (composerImpl1.shouldExecute(intValue1 & 1, skippable1)) {
                    TextComposables.Text(this.button.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 0x3fffe);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                
                break;
        }
        return Unit.INSTANCE;
    }
}
