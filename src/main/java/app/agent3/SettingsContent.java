/*
 * Renders one of twenty-six small settings UI fragments through the single f entry point. The
 * fragment is picked by the kind fixed at construction, and the shared MutableState decides the
 * labels, icon values, colors and callbacks. Most kinds choose between two fixed strings from a
 * Boolean state and hand the choice to xa_2.b. The others search the roleplay preset list, compare
 * a MessageRole, show a size from a RecommendationQuery, or drive an editable text field. Every
 * branch first asks the composer whether it must run, and branches that build click or change
 * handlers cache them in the composer's remembered slots.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.agent.ui2.StateSetter;

import app.browser2.StateAction;

import app.chat3.AppComponents;
import app.chat3.DictionaryFiles;
import app.chat3.MessageRole;
import app.chat3.RoleplayStylePreset;
import app.chat3.RoleplayStyles;
import app.chat3.StateResetAction;
import app.chat3.ThemeColors;

import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;

import app.ui2.DownloadComposables;
import app.ui2.RecommendationQuery;
import app.ui2.ValueSetter;
import app.ui2.VideoScreenContent;

import com.ralbetro.mca.SlotValueFactory;

import java.util.Iterator;

import s0.c7_2;
import s0.d4_2;
import s0.p6_2;
import s0.xa_2;

import w.w1_2;

/** Composable content blocks for settings buttons and rows; {@code kind} selects which one is drawn. */
public final class SettingsContent implements de.o_2 {
    /**
     * Chooses the branch of f; it is final and set only in the constructor, so one instance draws
     * the same fragment on every call.
     */
    public final int kind;
    /**
     * Shared with the caller and read on every execution. Kinds cast its value to different types
     * (Boolean, String, MessageRole, RecommendationQuery), so the caller must pair kind with a
     * state of the matching type or the cast throws ClassCastException.
     */
    public final MutableState state;

    public SettingsContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Called with a receiver that is never read, the Composer, and the Integer change flags. Both
     * casts fail if the caller passes other types, and a null flags argument fails on unboxing.
     */
    @Override
    public final Object f(Object receiver, Object composerArg, Object flagsArg) {
        // Each case repeats the same skip check and then emits its own content; cases 0 to 24 are
        // explicit, and every other value falls through to default.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                // Bits 0 and 4 of flags are masked. For flags 16, 16 & 0x11 is 16, so the first
                // argument is false; for 17 or 0 the result differs from 16 and it is true. The
                // low bit is also passed on its own. When shouldExecute returns false,
                // skipToGroupEnd keeps what the previous composition emitted for this group.
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    State expanded = this.state;
                    // The text choice and the icon choice read the same Boolean, so true pairs the
                    // first string with getExpandLess and false pairs the second string with
                    // getExpandMore.
                    xa_2.b((((Boolean)expanded.getValue()).booleanValue() ? "\u6536\u8D77" : "\u5C55\u5F00"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    // The icon modifier is w1_2.p applied to k1.n_2.a and the medium icon plate
                    // size, the same combination kind 11 uses.
                    d4_2.b((((Boolean)expanded.getValue()).booleanValue() ? Icons.INSTANCE.getExpandLess() : Icons.INSTANCE.getExpandMore()), null, w1_2.p(k1.n_2.a, IconPlateSizes.INSTANCE.getIconMediumSize()), 0L, composer, 0x30, 8);
                }
                // Every branch returns this same nd.a0_2.a object, so the result says nothing
                // about which kind ran.
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    State expanded = this.state;
                    // Same layout as kind 0; only the string used when the state is false differs.
                    xa_2.b((((Boolean)expanded.getValue()).booleanValue() ? "\u6536\u8D77" : "\u67E5\u770B"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    d4_2.b((((Boolean)expanded.getValue()).booleanValue() ? Icons.INSTANCE.getExpandLess() : Icons.INSTANCE.getExpandMore()), null, w1_2.p(k1.n_2.a, IconPlateSizes.INSTANCE.getIconMediumSize()), 0L, composer, 0x30, 8);
                }
                return nd.a0_2.a;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The long comes from the w field of the value supplied by
                    // composer.consume(s0.a1_2.a). It is read on each execution and later wrapped
                    // in r1.t_2 for the card.
                    long textColor = ((s0.z0_2)composer.consume(s0.a1_2.a)).w;
                    // The StateSetter is built only while the remembered slot still holds
                    // Composer.Companion.getEmpty(), and the stored instance is reused afterwards.
                    // Unlike kinds 4, 17 and 21, it is not rebuilt when a different state object
                    // arrives.
                    Object onClick = composer.rememberedValue();
                    if(onClick == Composer.Companion.getEmpty()) {
                        // The state is cast to androidx.compose.runtime.e1_2, so a state of
                        // another runtime type throws ClassCastException here.
                        onClick = new StateSetter(17, (androidx.compose.runtime.e1_2) this.state);
                        composer.updateRememberedValue(onClick);
                    }
                    AppComponents.ItemCard(Icons.deleteIcon, "\u6E05\u7A7A\u5168\u90E8", "\u5220\u9664\u672C\u673A\u4FDD\u5B58\u7684\u5168\u90E8\u804A\u5929\u8BB0\u5F55", new r1.t_2(textColor), false, ((de.a_2)onClick), composer, 197046, 16);
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The state must hold a String. When ee.l_2.e returns true for it and the
                    // literal "follow_current", the first label is used; otherwise the second.
                    xa_2.b((ee.l_2.e(((String)this.state.getValue()), "follow_current") ? "\u4ECE\u6A21\u578B\u5217\u8868\u9009\u62E9\u9ED8\u8BA4\u6A21\u578B" : "\u66F4\u6362\u7ED1\u5B9A\u7684\u6A21\u578B"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState selected = this.state;
                    boolean isSelected = ((Boolean)selected.getValue()).booleanValue();
                    // composer.changed(selected) is evaluated before the slot is read. A new state
                    // object on recomposition therefore replaces the cached StateResetAction,
                    // while recomposing with the same object keeps the old one.
                    boolean changed = composer.changed(selected);
                    Object onClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if((changed || onClick == empty)) {
                        onClick = new StateResetAction(0, selected);
                        composer.updateRememberedValue(onClick);
                    }
                    McaControlsKt.McaLabelButton(isSelected, ((de.a_2)onClick), app.inference.ModelUtils.getGridViewIcon(), null, false, null, null, null, false, false, composer, 384, 8184);
                    // Remembered slots are read in call order, so this second read must keep its
                    // place after the first. The SlotValueFactory handler is built once and never
                    // rebuilt, since it does not depend on the state.
                    Object onListClick = composer.rememberedValue();
                    if(onListClick == empty) {
                        onListClick = new SlotValueFactory(4);
                        composer.updateRememberedValue(onListClick);
                    }
                    // This button gets a constant false as its first argument, while the first
                    // button gets the current Boolean, so only the first one reflects the state.
                    McaControlsKt.McaLabelButton(false, ((de.a_2)onListClick), app.inference.ModelUtils.getViewListIcon(), null, false, null, null, null, false, false, composer, 25014, 8168);
                }
                return nd.a0_2.a;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    State loading = this.state;
                    // While the state is true, a group keyed 369783169 wraps the extra calls to
                    // c7_2.a and w.c_2.g. When it is false, an empty group with a different key is
                    // opened and closed instead. Distinct keys let the composer tell which branch
                    // was emitted last time and replace that content when the Boolean flips.
                    if(((Boolean)loading.getValue()).booleanValue()) {
                        composer.startReplaceGroup(369783169);
                        k1.n_2 companion = k1.n_2.a;
                        c7_2.a(w1_2.p(companion, 16), 0L, 2, 0L, 0, 0f, composer, 390, 58);
                        w.c_2.g(composer, w1_2.t(companion, 6));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(369988823);
                        composer.endReplaceGroup();
                    }
                    // The label reads the same state again: true pairs the extra content with the
                    // first string, and false shows only the second string.
                    xa_2.b((((Boolean)loading.getValue()).booleanValue() ? "\u8BFB\u53D6\u4E2D" : "\u5BFC\u5165\u9152\u9986\u9884\u8BBE"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77\u9AD8\u7EA7\u91C7\u6837\u53C2\u6570" : "\u9AD8\u7EA7\u91C7\u6837\u53C2\u6570"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Linear scan over RoleplayStyles.styles. The loop stops at the first preset
                    // whose id equals the state's String, or sets found to null once the iterator
                    // runs out, which includes an empty list. The state value is fetched again for
                    // each comparison.
                    Iterator iterator = RoleplayStyles.styles.iterator();
                    Object found;
                    do {
                        if(!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while(!((RoleplayStylePreset)found).id.equals(((String)this.state.getValue())));
                    RoleplayStylePreset preset = (RoleplayStylePreset)found;
                    // With presets whose ids are "a" and "b" and a state of "b", the second
                    // iteration matches and that preset's name is shown. A state of "c" matches
                    // nothing, so the fixed fallback string is shown.
                    xa_2.b((preset != null ? preset.name : "\u9009\u62E9\u9884\u8BBE"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The state must hold a MessageRole and is compared by identity with
                    // MessageRole.GLOBAL, which is how enum constants compare. GLOBAL picks the
                    // first label; every other role, and null, picks the second.
                    xa_2.b((((MessageRole)this.state.getValue()) == MessageRole.GLOBAL ? "\u6062\u590D\u9ED8\u8BA4" : "\u6539\u4E3A\u7EE7\u627F"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Kinds 9 and 10 have identical bodies and produce the same output for the
                    // same state.
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u8FD4\u56DE\u9884\u89C8" : "\u67E5\u770B\u539F\u6587"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u8FD4\u56DE\u9884\u89C8" : "\u67E5\u770B\u539F\u6587"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    w1.f_2 icon = Icons.INSTANCE.getMoreVert();
                    k1.q_2 modifier = w1_2.p(k1.n_2.a, IconPlateSizes.INSTANCE.getIconMediumSize());
                    long color;
                    // The true branch opens an empty group and uses the ThemeColors accent, while
                    // the false branch computes its color inside its own group. The
                    // composer.consume read therefore belongs to the false branch's group.
                    if(((Boolean)this.state.getValue()).booleanValue()) {
                        composer.startReplaceGroup(12842839);
                        composer.endReplaceGroup();
                        color = ThemeColors.INSTANCE.getAccent();
                    }
                    else {
                        composer.startReplaceGroup(12911783);
                        // r1.t_2.b receives 0.85f and the s field of the consumed value, and the
                        // result becomes the icon color.
                        color = r1.t_2.b(0.85f, ((s0.z0_2)composer.consume(s0.a1_2.a)).s);
                        composer.endReplaceGroup();
                    }
                    // Unlike kinds 0 and 1, the color is passed explicitly and the last argument
                    // is 0 rather than 8.
                    d4_2.b(icon, null, modifier, color, composer, 0x30, 0);
                }
                return nd.a0_2.a;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u53D6\u6D88\u8D1F\u9762\u63D0\u793A\u8BCD \u7FFB\u8BD1" : "\u7FFB\u8BD1\u8D1F\u9762\u63D0\u793A\u8BCD \u4E3A\u82F1\u6587"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u5904\u7406\u4E2D\u7E32" : "\u5B89\u88C5"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6062\u590D\u4E2D\u2026" : "\u6267\u884C\u5E94\u6025\u6062\u590D"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    State loading = this.state;
                    // Same structure as kind 5, but with group keys -588872401 and -588665786, so
                    // this call site has its own group identity.
                    if(((Boolean)loading.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-588872401);
                        k1.n_2 companion = k1.n_2.a;
                        c7_2.a(w1_2.p(companion, 16), 0L, 2, 0L, 0, 0f, composer, 390, 58);
                        w.c_2.g(composer, w1_2.t(companion, 6));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-588665786);
                        composer.endReplaceGroup();
                    }
                    xa_2.b((((Boolean)loading.getValue()).booleanValue() ? "\u83B7\u53D6\u4E2D" : "\u83B7\u53D6\u6A21\u578B\u5217\u8868"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    State loading = this.state;
                    // Same structure again with keys -1433851720 and -1433645105; only the idle
                    // label differs from kind 15.
                    if(((Boolean)loading.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1433851720);
                        k1.n_2 companion = k1.n_2.a;
                        c7_2.a(w1_2.p(companion, 16), 0L, 2, 0L, 0, 0f, composer, 390, 58);
                        w.c_2.g(composer, w1_2.t(companion, 6));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1433645105);
                        composer.endReplaceGroup();
                    }
                    xa_2.b((((Boolean)loading.getValue()).booleanValue() ? "\u83B7\u53D6\u4E2D" : "\u83B7\u53D6\u56FE\u50CF\u6A21\u578B\u5217\u8868"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 17: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState textState = this.state;
                    String value = (String)textState.getValue();
                    k1.q_2 modifier = w1_2.e(k1.n_2.a, 1f);
                    // A change of state object rebuilds the ValueSetter, so edits go to the
                    // current state. The field's text is the String read just above, so the shown
                    // text and the target of edits come from the same state.
                    boolean changed = composer.changed(textState);
                    Object onValueChange = composer.rememberedValue();
                    if(changed || onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new ValueSetter(5, (androidx.compose.runtime.e1_2) textState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // p6_2.a receives the String, the remembered handler, and the modifier from
                    // w1_2.e(k1.n_2.a, 1f). It also gets the two DownloadComposables styles and a
                    // VideoScreenContent over the same state, wrapped by e1.l_2.d under key
                    // 1855919122. The remaining arguments, including true and the three trailing
                    // ints, are passed as they stand.
                    p6_2.a(value, ((de.k_2)onValueChange), modifier, false, false, null, DownloadComposables.INSTANCE.getTextStyle(), DownloadComposables.INSTANCE.getLabelStyle(), null, e1.l_2.d(1855919122, new VideoScreenContent(1, textState), composer), null, false, null, null, null, true, 0, 0, null, null, composer, 819462528, 12582912, 8256824);
                }
                return nd.a0_2.a;
            }
            case 18: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77\u4FDD\u5B58\u4F4D\u7F6E" : "\u67E5\u770B\u4FDD\u5B58\u4F4D\u7F6E"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 19: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77\u4ECB\u7ECD" : "\u5B8C\u6574\u4ECB\u7ECD"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 20: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77\u8BE6\u60C5" : "\u8BE6\u60C5"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 21: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState queryState = this.state;
                    // size() is read once per execution from the RecommendationQuery held in the
                    // state; a state of another type fails the cast.
                    int size = ((RecommendationQuery)queryState.getValue()).size();
                    boolean changed = composer.changed(queryState);
                    Object onClick = composer.rememberedValue();
                    // As in kind 17, the StateAction is rebuilt whenever composer.changed sees a
                    // different state object; otherwise the remembered one is reused.
                    if(changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateAction(26, queryState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The size is passed by value, so a query that changes in place without a new
                    // state value is not seen until this branch executes again.
                    DownloadComposables.INSTANCE.sizeLabel(size, ((de.a_2)onClick), composer, 0);
                }
                return nd.a0_2.a;
            }
            case 22: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u63A5\u53E3\u4FE1\u606F" : "API\u4F7F\u7528\u6587\u6863"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 23: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // True selects the first of the two fixed strings and false the second, as in
                    // the other Boolean kinds.
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77\u79BB\u7EBF\u8D5E\u8D4F\u7801" : "\u626B\u7801\u8D5E\u52A9\uFF08\u56FD\u5185\u53EF\u76F4\u8FDE\uFF09"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            case 24: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Shares its true-state string with kind 0; only the false-state string
                    // differs.
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6536\u8D77" : "\u5C55\u5F00\u5168\u90E8"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
            // Any kind outside 0 to 24, including negative values, reaches this branch, which
            // reads the state as a Boolean.
            default: {
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                if(!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // True shows the first string and false the second; a non-Boolean state throws
                    // ClassCastException here.
                    xa_2.b((((Boolean)this.state.getValue()).booleanValue() ? "\u6682\u505C" : "\u64AD\u653E"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                return nd.a0_2.a;
            }
        }
    }
}
