/*
 * Provides the label content for a set of buttons as one three-argument callback, where the
 * integer fixed at construction picks which label literal to emit. Each call casts its arguments
 * to a button scope, a composer and a change-flags integer, and checks the scope. It then asks the
 * composer whether to run: on true it emits a text node with the chosen literal, and on false it
 * calls X on the composer instead. Every path returns Done.INSTANCE, so callers get the same value
 * whether or not text was emitted. Kinds 0 through 22 have their own branch, and any other kind,
 * negatives included, uses the branch after the switch.
 */
package app.overlay;

import app.animation.TextComposables;

import app.callbacks.TernaryFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import checks.ParameterChecks;

import app.core.Done;

import layout.McaButtonScope;

/**
 * Composable content of a button: renders the label selected by {@code kind},
 * or skips the group when the composer does not need to run it.
 */
public final class ActionButtonContent implements TernaryFunction {
    /**
     * Selects the branch in apply and is fixed for the life of the instance. It is never
     * range-checked, so a value outside 0 to 22 is not rejected but gets the label of the trailing
     * branch.
     */
    public final int kind;

    /**
     * Stores the selector as given. apply only reads it, so one instance can be invoked any number
     * of times with the same result choice.
     */
    public ActionButtonContent(int i) {
        this.kind = i;
    }

    /**
     * The three parameters arrive as plain Objects through TernaryFunction, so each branch casts
     * them. A scope that is not a McaButtonScope or a composer that is not a ComposerImpl throws
     * ClassCastException, and a null third argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case returns on both of its paths, so no case falls through into the next one or
        // into the trailing branch.
        switch (this.kind) {
            case 0: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                // The flags come boxed as an Integer, and only bits 0 and 4 are read below.
                int changed = (Integer)changedArg;
                // The string names the receiver being checked. Kinds 0, 16, 17 and 18 report it as
                // $this$TextButton, kind 1 as $this$Button, and the rest as $this$McaButton, so
                // the error text differs by kind even though the check is the same.
                ParameterChecks.checkParameter("$this$TextButton", mcaButtonScope);
                // The second argument is true unless bit 4 is set and bit 0 is clear. For changed
                // = 16, 16 & 0x11 is 16, giving false; for 17 it is 17, giving true; for 0 it is
                // 0, giving true. Only bit 0 goes in as the first argument, and U's answer decides
                // whether the text is emitted here or X is called below.
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    // The trailing numeric arguments are identical in every branch, so the literal
                    // is the only thing that varies between kinds.
                    TextComposables.Text("\u62d2\u7edd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Returning here skips the X call, so the two paths never both run.
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                // Reached only after U answered false and X has been called on the composer. It
                // returns the same Done.INSTANCE as the emitting path.
                return Done.INSTANCE;
            }
            // Same shape as kind 0, but this is the only branch that checks its receiver under the
            // $this$Button name.
            case 1: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$Button", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u5141\u8bb8\u4e00\u6b21", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // From here on, branches check under $this$McaButton until the TextButton-scoped kinds
            // that start at 16.
            case 2: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                // With changed = 1 the call receives 1 and true. With changed = 0x11 it also
                // receives 1 and true, because 0x11 & 0x11 is 17, not 16.
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u6d4b\u8bd5\u8fde\u63a5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 3: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u63d0\u4ea4\u5230\u8fdc\u7aef", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 4: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u8282\u70b9\u5217\u8868", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 5: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u6dfb\u52a0\u8282\u70b9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 6: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53c2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // Kinds 7, 11, 12 and 17 emit the identical literal, so code that tells these kinds
            // apart cannot rely on the rendered text.
            case 7: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // Kinds 8 and 9 match in every respect, including literal and receiver name, so either
            // selector produces identical output.
            case 8: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u4fdd\u5b58\u4fee\u8ba2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // This is a separate copy of kind 8, so editing the label in one of them leaves the
            // other unchanged.
            case 9: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u4fdd\u5b58\u4fee\u8ba2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 10: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // Matches kind 12 in both literal and receiver name. It matches kinds 7 and 17 in
            // literal only, since 17 checks a TextButton receiver.
            case 11: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 12: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // Kinds 13, 19 and 20 emit the same literal under the same receiver name, so they
            // render the same text.
            case 13: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 14: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u91cd\u65b0\u68c0\u67e5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 15: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u5220\u9664\u6b64\u8282\u70b9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // Kinds 16, 17 and 18 go back to a TextButton receiver check, like kind 0.
            case 16: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$TextButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 17: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$TextButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // This is the last of the TextButton-scoped kinds; 19 onward check an McaButton
            // receiver again.
            case 18: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$TextButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u65ad\u5f00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 19: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 20: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            case 21: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u53d6\u6d88\u4efb\u52a1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
            // This literal is longer than the others and mixes plain ASCII with escaped
            // characters. Text receives it as a single string with the same other arguments as
            // every other kind.
            case 22: {
                McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("\u5bfc\u5165 ComfyUI\uff08API \u683c\u5f0f\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Done.INSTANCE;
                }
                ((ComposerImpl)composer).X();
                return Done.INSTANCE;
            }
        }
        // Reached for any kind the switch does not list, for example 23, 100 or -1. Giving one of
        // those numbers its own case would take it away from this fallback label.
        McaButtonScope mcaButtonScope = (McaButtonScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        ParameterChecks.checkParameter("$this$McaButton", mcaButtonScope);
        // Same gate as in every case: for changed = 16 the second argument is false, and for 0, 1
        // or 17 it is true.
        if (((ComposerImpl)composer).U(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.Text("\u79fb\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return Done.INSTANCE;
        }
        ((ComposerImpl)composer).X();
        // The fallback returns Done.INSTANCE on both paths, matching every numbered case.
        return Done.INSTANCE;
    }
}
