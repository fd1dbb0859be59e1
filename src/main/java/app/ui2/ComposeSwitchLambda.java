/*
 * Implements one two-argument callback whose behaviour is picked by an index fixed at
 * construction, so one class can serve many small callbacks. Indices 0 to 26, and any value other
 * than 27 or 28, treat the first argument as a Composer and the second as an Integer. They either
 * emit one text label or one icon through that composer or skip its group, and then return Unit.
 * Index 27 turns a RecommendationQuery into one pipe-separated string, and index 28 returns the
 * name of a DeviceScope; both take a SaverScope first and return a String. Passing arguments of
 * types that don't match the index fails on the cast.
 */
package app.ui2;
import app.ui2.DeviceScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat.SaverScope;
import app.download.SortComparator;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.importer.SharedHelpers;
import app.layout.LayoutHelpers;
import app.layout.ModifierKt;
import app.model.ModelPageHolder;
import ui.ModifierCompanion;
import ui.Modifier2;

import app.task.CollectionUtils;
import kotlin.Unit;

/**
 * The only state is the index given to the constructor, so repeated calls on one instance always
 * take the same branch and leave nothing changed between calls.
 */
public final class ComposeSwitchLambda implements BinaryFunction {
    /**
     * Picks the switch branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative one, falls into the default icon branch. It is final, so the choice
     * cannot change after construction.
     */
    public final int index;

    /**
     * Stores the branch selector without checking it; an out-of-range value is not rejected here
     * and simply reaches the default branch later.
     */
    public ComposeSwitchLambda(int index) {
        this.index = index;
    }

    /**
     * Reads the field into a local and prepares three shared values before switching, so every
     * branch uses the same Modifier companion, Unit result and false literal. Each Composer branch
     * follows one pattern: take the change bits from the Integer, ask the ComposerImpl through U
     * whether to run, then either emit content or call skipToGroupEnd. Every case returns
     * directly, so none falls through into the next.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // The companion is the starting modifier that size and padding build on in cases 1, 3 to
        // 6, 14 to 17 and 20; the other cases pass null instead.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Returned by every Composer branch; cases 27 and 28 return Strings instead.
        Unit unit = Unit.INSTANCE;
        // Serves as the false result of each shouldRun test below.
        boolean falseValue = false;
        switch (index) {
            case 0: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // Only the low two bits of the Integer matter here. For 2 (binary 10) shouldRun is
                // false, and 0, 1 or 3 make it true. For 6 (binary 110) the low bits are 10, so it
                // is also false.
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                // Keeps only the lowest bit, so 3 gives 1 and 2 gives 0. This value and shouldRun
                // are the only inputs to U, whose answer alone decides whether the label is
                // emitted.
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                // On the true path the literal is passed as it stands, with every optional
                // parameter left at null, zero or false, and with the composer and flag values
                // after it.
                if (impl.U(changed, shouldRun)) {
                    TextComposables.text(
                            "预设名称", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 0x3FFFE
                    );
                } else {
                    // The false path calls skipToGroupEnd rather than just emitting nothing, so
                    // the composer moves past this group's contents. Each Composer case pairs the
                    // same two calls.
                    impl.skipToGroupEnd();
                }

                // Unit is returned whichever of the two paths ran.
                return unit;
            }
            case 1: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Draws the header icon sized by the primary plate size, while the later sized
                    // icons use the standard or compact size instead.
                    ChatIcon.icon(
                            Icons.headerIcon, null, ModifierKt.size(companion, IconPlateSizes.primary),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    TextComposables.text(
                            "移除本地图像模型", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Padding values 7 and 2 are applied to the companion. Case 5 builds an
                    // otherwise matching label with 8 and 3.
                    Modifier2 modifier = LayoutHelpers.padding(companion, 7, 2);
                    // The value read for LocalTypography is cast to AppColors, and only its
                    // labelStyle is used. The colour comes from a second local, so the label
                    // follows whatever values the surrounding composition provides.
                    AppColors localTheme = (AppColors)impl.consume(LocalTypography.INSTANCE);
                    u2.m0_2 labelStyle = localTheme.labelStyle;
                    long textColor = ((AppColors2)impl.consume(AppColorsLocal.INSTANCE)).secondaryText;
                    // Unlike the plain labels, this call passes a modifier, a colour and a style.
                    // Its flag arguments also differ, with 54 and 0x1FFF8 in place of 6 and
                    // 0x3FFFE.
                    TextComposables.text(
                            "当前", modifier, textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, composer,
                            54, 0, 0x1FFF8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // The status icon is drawn at the standard plate size with the same trailing
                    // arguments, 48 and 8, that every sized icon here uses.
                    ChatIcon.icon(
                            Icons.statusIcon, null, ModifierKt.size(companion, IconPlateSizes.standard),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Same structure as case 3, with its own literal and the padding changed to 8
                    // and 3.
                    Modifier2 modifier = LayoutHelpers.padding(companion, 8, 3);
                    AppColors localTheme = (AppColors)impl.consume(LocalTypography.INSTANCE);
                    u2.m0_2 labelStyle = localTheme.labelStyle;
                    // The colour is read from AppColorsLocal in the same way as case 3, so both
                    // labels share the secondary text colour.
                    long textColor = ((AppColors2)impl.consume(AppColorsLocal.INSTANCE)).secondaryText;
                    TextComposables.text(
                            "已加载", modifier, textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, composer,
                            54, 0, 0x1FFF8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Same icon, size and arguments as case 4, so indices 4 and 6 draw
                    // identically.
                    ChatIcon.icon(
                            Icons.statusIcon, null, ModifierKt.size(companion, IconPlateSizes.standard),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    TextComposables.text(
                            "搜索模型", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // With no modifier, the last argument is 12 rather than the 8 used by the
                    // sized icons. Case 11 makes exactly this call.
                    ChatIcon.icon(
                            Icons.search, null, null, 0L, composer, 48,
                            12
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Plain label using the same default arguments as cases 0, 2 and 7.
                    TextComposables.text(
                            "筛选当前文件", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Plain label, passed with the same default arguments and flags as the other
                    // plain labels.
                    TextComposables.text(
                            "模型 ID 或链接", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Identical to case 8, so indices 8 and 11 draw the same search icon.
                    ChatIcon.icon(
                            Icons.search, null, null, 0L, composer, 48,
                            12
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Plain label with the default argument set.
                    TextComposables.text(
                            "文件名、路径、类型或来源", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Draws the action icon without a modifier. Case 21 and the default branch
                    // make the same call.
                    ChatIcon.icon(Icons.actionIcon, null, null, 0L, composer, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Row icon at the standard plate size.
                    ChatIcon.icon(
                            Icons.rowIcon, null, ModifierKt.size(companion, IconPlateSizes.standard),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Same icon as case 13, but sized to the compact plate, which also changes the
                    // final argument from 12 to 8.
                    ChatIcon.icon(
                            Icons.actionIcon, null, ModifierKt.size(companion, IconPlateSizes.compact),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Detail icon at the compact plate size, matching case 15 except for the icon.
                    ChatIcon.icon(
                            Icons.detailIcon, null, ModifierKt.size(companion, IconPlateSizes.compact),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 17: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Badge icon at the standard plate size.
                    ChatIcon.icon(
                            Icons.badgeIcon, null, ModifierKt.size(companion, IconPlateSizes.standard),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 18: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // The tune icon without a modifier. Case 20 draws the same icon at the
                    // standard size.
                    ChatIcon.icon(
                            Icons.tune, null, null, 0L, composer, 48, 12
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 19: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Toolbar icon, drawn unsized.
                    ChatIcon.icon(Icons.toolbarIcon, null, null, 0L, composer, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Sized version of the tune icon from case 18.
                    ChatIcon.icon(
                            Icons.tune, null, ModifierKt.size(companion, IconPlateSizes.standard),
                            0L, composer, 48, 8
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 21: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Identical to case 13 and to the default branch.
                    ChatIcon.icon(Icons.actionIcon, null, null, 0L, composer, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 22: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Plain label with the default argument set.
                    TextComposables.text(
                            "筛选", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 23: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Plain label, the same shape as case 22.
                    TextComposables.text(
                            "排序", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 24: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Sort icon drawn with a null modifier and final argument 12.
                    ChatIcon.icon(
                            Icons.sortIcon, null, null, 0L, composer, 48, 12
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // Passes y2.k_2.o0 as the fifth argument, where other labels pass null. The
                    // flag arguments change to 0x180006 and 0x3FFBE along with it.
                    TextComposables.text(
                            "选择包型并同意非商业许可", null, 0L, 0L,
                            y2.k_2.o0, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0x180006, 0,
                            0x3FFBE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    // The argument after the composer is 0 here instead of the 6 used by the other
                    // plain labels; the rest matches them.
                    TextComposables.text(
                            "不限", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0,
                            0x3FFFE
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                // Saves the query as "tasks|backends|ramTiers|sort", lists comma-separated
                SaverScope saverScope = (SaverScope)first;
                // The four slots are filled in order (tasks, backends, RAM tiers, sort) and then
                // become one list joined with "|".
                String[] parts = new String[4];
                // Both casts happen before the two checks, so arguments of the wrong type fail
                // here, before any text is built.
                RecommendationQuery query = (RecommendationQuery)second;
                ee.l_2.i("$this$Saver", saverScope);
                ee.l_2.i("it", query);
                ModelPageHolder localSorter = ModelFiltersKt.localSorter;
                // Tasks are sorted before joining, so equal selections held in a different order
                // produce the same text. Each element is turned into text by DispatchFunction(2).
                Iterable tasks = CollectionUtils.sortedWith((Iterable)query.tasks,
                        new SortComparator(9));
                String tasksText = CollectionUtils.joinToString(tasks, ",", null, null,
                        new DispatchFunction(2), 30);
                parts[0] = tasksText;
                // Backends get the same treatment with their own comparator, SortComparator(10),
                // and DispatchFunction(3) as the element formatter.
                parts[1] = CollectionUtils.joinToString(CollectionUtils.sortedWith((Iterable)query.backends,
                        new SortComparator(10)), ",", null, null,
                        new DispatchFunction(3), 30);
                // RAM tiers are only copied to a list, not sorted, so their order is the query's
                // own iteration order. No transform function is passed for them.
                parts[2] = CollectionUtils.joinToString(CollectionUtils.toList((Iterable)query.ramTiers),
                        ",", null, null, null, 62);
                // The sort segment is the name() text of query.sort and always occupies the last
                // slot.
                parts[3] = query.sort.name();
                // The four segments are joined in slot order. For example, two tasks, one backend
                // and two RAM tiers give text shaped like A,B|C|D,E|SORT, with three pipes and two
                // commas.
                return CollectionUtils.joinToString(SharedHelpers.listOfElements(parts),
                        "|", null, null, null, 62);
            }
            case 28: {
                // Like case 27, the first argument is a SaverScope, but the result is a String
                // rather than Unit.
                SaverScope saverScope = (SaverScope)first;
                DeviceScope scope = (DeviceScope)second;
                ee.l_2.i("$this$Saver", saverScope);
                ee.l_2.i("it", scope);
                // Saves only the name() text of the scope. Unlike case 27, there is nothing to
                // sort or join.
                return scope.name();
            }
            default: {
                // Any index outside 0 to 28 reaches here and draws the unsized action icon, just
                // as cases 13 and 21 do.
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // Uses the same low-bit test as every Composer case, so an Integer of 2 leads to
                // skipToGroupEnd.
                boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                int changed = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.U(changed, shouldRun)) {
                    ChatIcon.icon(Icons.actionIcon, null, null, 0L, composer, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
