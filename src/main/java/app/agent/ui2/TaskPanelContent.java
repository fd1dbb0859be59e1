/*
 * Supplies thirty small Compose content callbacks behind one two-argument function object, and the
 * index fixed at construction picks which one runs. Each call treats its first argument as a
 * Compose composer and its second as an integer of change flags. Two values are derived from that
 * integer and passed to the composer's U check. When the check returns true the selected case
 * emits exactly one icon or one Chinese text label, and otherwise it calls skipToGroupEnd. Apart
 * from the immutable index no state is kept, so the same instance can be invoked any number of
 * times, for example on every recomposition.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.feedback.ui.Icons;
import nd.a0_2;

// Composable content lambdas of the task panel, selected by index.
public final class TaskPanelContent implements BinaryFunction {
    /**
     * Fixed at construction and never changed afterwards. Values 0 through 28 select the matching
     * case. Any other int, including negatives and 29 or higher, falls through to the default
     * branch, which shows the "new manual recipe" label, so a mistyped index still renders
     * something instead of failing.
     */
    public final int index;

    /**
     * No range check is done here. An out-of-range index is accepted and only takes effect later,
     * when invoke silently routes it to the default branch.
     */
    public TaskPanelContent(int index) {
        this.index = index;
    }

    /**
     * Both arguments arrive untyped because of the BinaryFunction contract. arg1 must be a
     * ComposerImpl and arg2 a non-null Integer. Otherwise the casts throw ClassCastException, or
     * the unboxing throws NullPointerException, before any content is emitted. The same casts run
     * in every branch, so these preconditions hold for all indexes.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch repeats the same prologue: cast, unbox, derive the two flag values, then
        // call U. Any change to that flag handling has to be repeated in all thirty branches,
        // because no branch shares code with another.
        switch (index) {
            case 0:
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // Only the two lowest bits of the change flags count here, and the value is false
                // only when they equal binary 10. Worked values: changed 2 gives 2 & 3 = 2, so
                // false. Changed 6 gives 6 & 3 = 2, so also false. Changed 7 gives 7 & 3 = 3, so
                // true. Changed 0 gives 0, so true.
                boolean valid = (changed & 3) != 2;
                // Keeps bit 0 alone, so 7 yields 1 while 6 and 2 yield 0. This value goes to U as
                // its first argument and valid goes as its second, in that order. U's boolean
                // result alone decides whether the branch emits content or skips.
                int flags = changed & 1;
                ComposerImpl c = (ComposerImpl) composer;
                // The true path emits the content. The false path leaves it to the composer to
                // skip. Both paths then fall through to the same return, so the switch never
                // returns from inside the if.
                if (c.U(flags, valid)) {
                    // The icon call shape is the same in every icon case: the icon, two nulls, 0L,
                    // the composer, then 48 and 12. Only the first argument varies between cases.
                    // Cases 0 and 22 pass the same moreVert icon.
                    ChatIcon.b(Icons.moreVert, null, null, 0L, composer, 48, 12);
                } else {
                    // skipToGroupEnd is the Compose composer call that moves past the rest of the
                    // current group. When U reports that nothing needs redrawing, the content
                    // emitted on an earlier pass stays in place instead of being emitted again.
                    c.skipToGroupEnd();
                }

                // Every branch of this method, whether it emitted or skipped, returns this same
                // a0_2.a value. The caller therefore cannot tell from the result which path ran.
                return a0_2.a;
            case 1:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "export task package". Apart from the string and the
                    // composer, every argument is null, zero or false, followed by 6, 0 and
                    // 262142. This is the argument shape shared by every plain label case below
                    // that passes no style value.
                    TextComposables.b("导出任务包",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 2:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The object returned by c.k for the AppColorsLocal.a key is cast to
                    // AppColors2, and that cast throws ClassCastException if the object is of
                    // another type. Its w field fills the third argument slot, where every other
                    // text case passes 0L.
                    AppColors2 tokens = (AppColors2) c.k(AppColorsLocal.a);
                    // The label reads "delete task". This is the only text case with a non-zero
                    // third argument, and the only one whose last integer is 262138 rather than
                    // 262142. Both differences appear together here, unlike in the confirmation
                    // label "delete task?" of case 12, which uses the plain shape.
                    TextComposables.b("删除任务",
                            null,
                            tokens.w,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262138);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 3:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The object returned by c.k for the LocalTypography.a key is cast to
                    // AppColors, not AppColors2. Its h field is passed in the fourteenth argument
                    // slot, which the plain label cases leave null.
                    AppColors tokens = (AppColors) c.k(LocalTypography.a);
                    // The label reads "MCP server". Passing tokens.h comes with a last integer of
                    // 131070 instead of 262142. Case 18 uses exactly the same pairing, so the two
                    // headings built this way stay alike.
                    TextComposables.b("MCP 服务器",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            tokens.h,
                            composer,
                            6,
                            0,
                            131070);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 4:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // Cases 4, 17, 20 and 21 all emit the arrowBack icon with identical arguments.
                    // Because each has its own index, any one of them can be changed without
                    // affecting the others, but a change meant for all of them must be made four
                    // times.
                    ChatIcon.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 5:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "add MCP server". Its argument shape is the plain label
                    // shape described in case 1.
                    TextComposables.b("添加 MCP 服务器",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 6:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "name". The text is fixed, and nothing passed in through the
                    // arguments reaches the rendered text.
                    TextComposables.b("名称",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 7:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "HTTPS endpoint". It is shown as text only, and no address
                    // is checked at this point.
                    TextComposables.b("HTTPS 端点",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 8:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // This endpoint address goes through the same label call as every other
                    // string. It is rendered as literal text and is not parsed, resolved or
                    // validated by this code.
                    TextComposables.b("https://example.com/mcp",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 9:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "bearer token (optional)". The full-width parentheses are
                    // part of the literal, so any code that searches for this text has to match
                    // them exactly.
                    TextComposables.b("Bearer token（可选）",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 10:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "only write to Android Keystore". This branch only displays
                    // the text and does not touch the keystore or any stored value.
                    TextComposables.b("只写入 Android Keystore",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 11:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "remove MCP server?". It uses the plain shape, with no color
                    // or style value read from the composer.
                    TextComposables.b("移除 MCP 服务器？",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 12:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "delete task?". Unlike case 2, it does not read
                    // AppColorsLocal.a before rendering.
                    TextComposables.b("删除任务？",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 13:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // Cases 13 and 15 emit the same check icon with identical arguments, under two
                    // separate indexes.
                    ChatIcon.b(Icons.check, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 14:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "run only locally". It passes the same trailing 6, 0 and
                    // 262142 as the other plain labels.
                    TextComposables.b("仅本地运行",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 15:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    ChatIcon.b(Icons.check, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 16:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "allow network access (for new tasks)". The bracketed part
                    // is in the same literal, so it always appears on the same line of text as the
                    // rest.
                    TextComposables.b("允许联网（用于新任务）",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 17:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // This is another arrowBack icon, identical to cases 4, 20 and 21.
                    ChatIcon.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 18:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    AppColors tokens = (AppColors) c.k(LocalTypography.a);
                    // The label reads "Skills". It takes the same path as case 3: read with
                    // LocalTypography.a, cast to AppColors, pass the h field, end with 131070.
                    TextComposables.b("Skills",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            tokens.h,
                            composer,
                            6,
                            0,
                            131070);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 19:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "uninstall Skill?". It uses the plain shape like the other
                    // confirmation labels in cases 11 and 12.
                    TextComposables.b("卸载 Skill？",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 20:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    ChatIcon.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 21:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    ChatIcon.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 22:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // This repeats case 0 exactly: a moreVert icon with the same arguments.
                    ChatIcon.b(Icons.moreVert, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 23:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // This is the only case that emits the edit icon.
                    ChatIcon.b(Icons.edit, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 24:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // This is the only case that emits historyIcon.
                    ChatIcon.b(Icons.historyIcon, null, null, 0L, composer, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 25:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "interval (minutes)". The unit is given only in the text,
                    // and nothing here converts or checks a number.
                    TextComposables.b("间隔（分钟）",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 26:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "time (HH:mm)". The pattern is shown as text only and is not
                    // used to format or parse a time in this code.
                    TextComposables.b("时间（HH:mm）",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 27:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "recipe name".
                    TextComposables.b("配方名称",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            case 28:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "task goal".
                    TextComposables.b("任务目标",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    c.skipToGroupEnd();
                }

                return a0_2.a;
            // This branch is reached by every index outside 0 through 28, including negative ones,
            // so it doubles as the fallback for any unexpected index value.
            default:
                composer = (Composer) arg1;
                changed = ((Integer) arg2).intValue();
                valid = (changed & 3) != 2;
                flags = changed & 1;
                c = (ComposerImpl) composer;
                if (c.U(flags, valid)) {
                    // The label reads "create new manual recipe". It is rendered with the same
                    // plain argument shape as the other text cases.
                    TextComposables.b("新建手动配方",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    // As in the other branches, skipping here keeps the content emitted on an
                    // earlier pass in place. The method then returns the same a0_2.a value as
                    // every other case.
                    c.skipToGroupEnd();
                }

                return a0_2.a;
        }
    }
}
