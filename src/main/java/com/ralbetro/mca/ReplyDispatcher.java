/*
 * Zero-argument action whose step picks one fixed value to hand to the callback. Steps 0 to 7 all
 * send Destination.CHAT, steps 8 to 18 send fixed booleans, approval decisions, null, an empty
 * string or dictionary types, and steps 19 and 20 send new s0.h3_2 values built from 1 and 0.
 * Steps 22 to 28 and the default send console commands. Step 21 is the only case that does not
 * call the callback; it returns an s0.n3_2 built from Closed and the callback.
 */
package com.ralbetro.mca;

public final class ReplyDispatcher implements functions.NullaryFunction {

    /**
     * Fixed at construction; values above 28 or below 0 fall through to the default branch.
     */
    public final int step;
    public final de.k_2 callback;

    public ReplyDispatcher(int i, de.k_2 unaryFunction) {
        this.step = i;
        this.callback = unaryFunction;
    }

    /**
     * Each branch other than step 21 returns nd.a0_2.a after a single callback call.
     */
    public final Object b() {
        switch (step) {
            case 0:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 1:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 2:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 3:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 4:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 5:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 6:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            case 7:
                callback.c(Destination.CHAT);
                return nd.a0_2.a;
            // Steps 8, 13 and 15 send TRUE, and steps 12 and 14 send FALSE.
            case 8:
                callback.c(Boolean.TRUE);
                return nd.a0_2.a;
            case 9:
                // Step 9 denies the pending approval; step 10 allows it once.
                callback.c(agent.ApprovalDecision.DENY);
                return nd.a0_2.a;
            case 10:
                callback.c(agent.ApprovalDecision.ALLOW_ONCE);
                return nd.a0_2.a;
            case 11:
                callback.c(null);
                return nd.a0_2.a;
            case 12:
                callback.c(Boolean.FALSE);
                return nd.a0_2.a;
            case 13:
                callback.c(Boolean.TRUE);
                return nd.a0_2.a;
            case 14:
                callback.c(Boolean.FALSE);
                return nd.a0_2.a;
            case 15:
                callback.c(Boolean.TRUE);
                return nd.a0_2.a;
            case 16:
                callback.c("");
                return nd.a0_2.a;
            case 17:
                callback.c(app.chat3.DictionaryType.TAGS);
                return nd.a0_2.a;
            case 18:
                callback.c(app.chat3.DictionaryType.TRANSLATIONS);
                return nd.a0_2.a;
            case 19: {
                // Steps 19 and 20 create a new s0.h3_2 on each call, with 1 and 0 respectively.
                s0.h3_2 animationValue = new s0.h3_2(1);
                callback.c(animationValue);
                return nd.a0_2.a;
            }
            case 20: {
                s0.h3_2 animationValue = new s0.h3_2(0);
                callback.c(animationValue);
                return nd.a0_2.a;
            }
            // Returns the drawer object instead of nd.a0_2.a, so callers using step 21 get a
            // different result type.
            case 21:
                s0.o3_2 drawerValue = s0.o3_2.Closed;
                return new s0.n3_2(drawerValue, this.callback);
            case 22:
                this.callback.c(app.console.RefreshCommand.INSTANCE);
                return nd.a0_2.a;
            case 23:
                this.callback.c(app.console.RefreshCommand.INSTANCE);
                return nd.a0_2.a;
            case 24:
                // Steps 24, 25, 27 and the default construct a new command object on every call,
                // while 22, 23, 26 and 28 send a shared INSTANCE.
                app.console.ImportThemeCommand importThemeCommand = new app.console.ImportThemeCommand();
                this.callback.c(importThemeCommand);
                return nd.a0_2.a;
            case 25:
                app.console.ImportMcpDeclarationCommand importMcpDeclarationCommand = new app.console.ImportMcpDeclarationCommand();
                this.callback.c(importMcpDeclarationCommand);
                return nd.a0_2.a;
            case 26:
                this.callback.c(app.console.ResetTheme.INSTANCE);
                return nd.a0_2.a;
            case 27:
                app.console.RunClosureUpgrade runClosureUpgrade = new app.console.RunClosureUpgrade(false);
                this.callback.c(runClosureUpgrade);
                return nd.a0_2.a;
            case 28:
                this.callback.c(app.console.ResumeClosureUpgrade.INSTANCE);
                return nd.a0_2.a;
            // Step 29 and any value outside 0 to 28 send AbandonClosureUpgrade with false.
            default:
                app.console.AbandonClosureUpgrade abandonClosureUpgrade = new app.console.AbandonClosureUpgrade(false);
                this.callback.c(abandonClosureUpgrade);
                return nd.a0_2.a;
        }
    }

    /**
     * Always sets step 21, so b returns a drawer object built from this callback.
     */
    public ReplyDispatcher(de.k_2 unaryFunction) {
        this.step = 21;
        s0.o3_2 drawerValue = s0.o3_2.Closed;
        this.callback = unaryFunction;
    }
}
