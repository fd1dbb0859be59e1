/*
 * Renders a chat composer as one column: five optional sections above the input, an optional row
 * of attached-image chips, and a bottom row with a rotating more-actions button, a weighted input
 * field and a circular primary button. All inputs arrive through the constructor as final fields,
 * and invoke reads them again on each call with a composer and a flags integer. The primary
 * button's action is chosen from isPreflight, isStreaming and the isGenerateMode state, in that
 * order of priority. Each click handler and graphics lambda is rebuilt only when one of its
 * checked inputs reports a change or its slot holds the shared empty marker.
 */
package app.chat3;


import blocks.QuoteSection;
import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.BooleanSemantics;
import app.design.AppIcons;
import design.Feedback;
import design.Interactions;
import design.Motion;
import material.Surfaces;
import panels.HeaderSection;
import panels.SendIcon;
import widgets.MenuSection;
import widgets.ScrollSection;

import java.util.List;

/**
 * Every value the bar shows or calls is fixed at construction, so changing any of them needs a new
 * instance.
 */
public final class ComposerBar implements app.callbacks.BinaryFunction {

    /**
     * Only tested against null, to decide whether the header section is shown; its text is never
     * read here.
     */
    public final String label;
    /**
     * Like label, only its null check matters: it gates the ScrollSection.
     */
    public final String placeholder;
    /**
     * Non-null shows the QuoteSection, which is given attachState and onAttach rather than this
     * object.
     */
    public final ChatQuotedMessage attachment;
    /**
     * Drives the MenuSection's visibility and also keeps hasInput true when J0(actionHint) holds.
     */
    public final boolean showSend;
    /**
     * While true, the image chips are hidden, the more button is disabled and tinted with
     * accentColor, and the primary action becomes Stop unless that is overridden below.
     */
    public final boolean isStreaming;
    /**
     * Raw list that invoke iterates as AttachedImage items.
     */
    public final List images;
    public final androidx.compose.runtime.e1_2 headerContent;
    public final de.a_2 onClick;
    public final de.a_2 onLongClick;
    public final androidx.compose.runtime.e1_2 inputState;
    public final boolean isActive;
    public final androidx.compose.runtime.e1_2 isGenerateMode;
    public final boolean isFocused;
    public final String draftText;
    public final boolean isMultiline;
    /**
     * Passed to the image-mode content, the chips and the input field, and used as the more icon's
     * tint during streaming.
     */
    public final long accentColor;
    public final androidx.compose.runtime.e1_2 attachState;
    public final de.a_2 onAttach;
    public final androidx.compose.runtime.e1_2 menuState;
    public final String menuTitle;
    public final String menuSubtitle;
    public final boolean menuEnabled;
    public final de.k_2 onSelect;
    public final String actionLabel;
    public final String actionHint;
    public final boolean isCompact;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Its expandedState supplies menuOpen and it is handed to MoreMenuToggle.
     */
    public final ChatSessionStore moreMenuState;
    /**
     * Used as the more button's background only when it is neither streaming nor open.
     */
    public final long moreBackground;
    public final boolean isPreflight;
    public final de.a_2 onPreflight;
    public final de.a_2 onStop;
    public final de.a_2 onGenerate;

    /**
     * Stores all 34 arguments in the same-named fields with no checks; images must be non-null
     * whenever isStreaming is false, since invoke calls isEmpty on it.
     */
    public ComposerBar(String label, String placeholder, ChatQuotedMessage attachment, boolean showSend, boolean isStreaming, List images, androidx.compose.runtime.e1_2 headerContent, de.a_2 onClick, de.a_2 onLongClick, androidx.compose.runtime.e1_2 inputState, boolean isActive, androidx.compose.runtime.e1_2 isGenerateMode, boolean isFocused, String draftText, boolean isMultiline, long accentColor, androidx.compose.runtime.e1_2 attachState, de.a_2 onAttach, androidx.compose.runtime.e1_2 menuState, String menuTitle, String menuSubtitle, boolean menuEnabled, de.k_2 onSelect, String actionLabel, String actionHint, boolean isCompact, long backgroundColor, long contentColor, ChatSessionStore moreMenuState, long moreBackground, boolean isPreflight, de.a_2 onPreflight, de.a_2 onStop, de.a_2 onGenerate) {
        this.label = label;
        this.placeholder = placeholder;
        this.attachment = attachment;
        this.showSend = showSend;
        this.isStreaming = isStreaming;
        this.images = images;
        this.headerContent = headerContent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.inputState = inputState;
        this.isActive = isActive;
        this.isGenerateMode = isGenerateMode;
        this.isFocused = isFocused;
        this.draftText = draftText;
        this.isMultiline = isMultiline;
        this.accentColor = accentColor;
        this.attachState = attachState;
        this.onAttach = onAttach;
        this.menuState = menuState;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        this.menuEnabled = menuEnabled;
        this.onSelect = onSelect;
        this.actionLabel = actionLabel;
        this.actionHint = actionHint;
        this.isCompact = isCompact;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.moreMenuState = moreMenuState;
        this.moreBackground = moreBackground;
        this.isPreflight = isPreflight;
        this.onPreflight = onPreflight;
        this.onStop = onStop;
        this.onGenerate = onGenerate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits matter: flags 2 gives shouldCompose false and force bit 0, while
        // flags 3 gives true and force bit 1.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 columnModifier = w.c_2.u(w.c_2.A(modifier, 7));
            w.d_2 vertical = w.i_2.c;
            k1.g horizontal = k1.b_2.v0;
            w.v_2 columnPolicy = w.u_2.a(vertical, horizontal, composer, 0);
            // Long.hashCode folds the 64-bit T value into an int by xoring its high and low
            // halves.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composer, columnModifier);
            j2.f_2 constructor = j2.g.b;
            // The same branch on S, choosing l(constructor) or q0, recurs before each of the four
            // layout setups in this method.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, locals, key hash followed by
            // applyKeyHash, then modifier. The images row and the more box pass the key-hash pair
            // through s.z_2.u instead.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedKeyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            boolean hasLabel;
            if (label != null) {
                hasLabel = true;
            } else {
                hasLabel = false;
            }
            // One enter and one exit transition are shared by all five sections, so they appear
            // and disappear the same way.
            n.v0_2 enter = ChatInputBar.enterTransition;
            n.w0_2 exit = ChatInputBar.exitTransition;
            e1.f_2 headerSection = e1.l_2.d(91227081, new HeaderSection(this.headerContent, this.onClick, this.onLongClick, 5), composer);
            w.w_2 column = w.w_2.a;
            // Each of the five section calls passes the column scope, a visibility flag, the
            // shared transitions, its content and the constant 1600518; only the flag and the
            // content differ.
            n.z_2.d(column, hasLabel, null, enter, exit, null, headerSection, composer, 1600518);
            n.z_2.d(column, placeholder != null, null, enter, exit, null, e1.l_2.d(949407666, new ScrollSection(inputState, this.isActive, 1), composer), composer, 1600518);
            androidx.compose.runtime.e1_2 isGenerateMode = this.isGenerateMode;
            // The state is unboxed here and again when the primary action is picked, so it must
            // hold a non-null Boolean.
            n.z_2.d(column, (Boolean) isGenerateMode.getValue(), null, enter, exit, null, e1.l_2.d(-1557488303, new ImageModeContent(this.isFocused, this.draftText, this.isMultiline, this.onClick, this.accentColor, isGenerateMode), composer), composer, 1600518);
            n.z_2.d(column, this.attachment != null, null, enter, exit, null, e1.l_2.d(230583024, new QuoteSection(25, this.attachState, this.onAttach), composer), composer, 1600518);
            de.k_2 onSelect = this.onSelect;
            // The menu's visibility comes from showSend; menuEnabled is only passed into the
            // section.
            e1.f_2 menuSection = e1.l_2.d(2018654351, new MenuSection(this.menuState, this.menuTitle, this.menuSubtitle, this.menuEnabled, onSelect), composer);
            boolean showSend = this.showSend;
            n.z_2.d(column, showSend, null, enter, exit, null, menuSection, composer, 1600518);
            // The same feedback object is captured by every image chip handler and by the
            // more-menu toggle.
            Feedback feedback = Interactions.rememberFeedback(composer);
            boolean isStreaming = this.isStreaming;
            String actionLabel = this.actionLabel;
            String actionHint = this.actionHint;
            boolean isCompact = this.isCompact;
            long backgroundColor = this.backgroundColor;
            long contentColor = this.contentColor;
            // Slots read through R are compared with this marker to detect a first composition.
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // Attached images are listed above the input unless a reply is streaming.
            if (!isStreaming && !this.images.isEmpty()) {
                composerImpl.d0(1861721031);
                k1.q_2 imagesModifier = w.c_2.E(w.w1_2.e(modifier, 1.0F), 50, 0.0F, 48, 8, 2);
                w.v_2 imagesPolicy = w.u_2.a(w.i_2.g(6), horizontal, composer, 6);
                int imagesKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 imagesLocals = composerImpl.m();
                k1.q_2 imagesMaterialized = k1.a_2.c(composer, imagesModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, imagesPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, imagesLocals);
                s.z_2.u(imagesKeyHash, composer, setKeyHash, composer, applyKeyHash);
                androidx.compose.runtime.s_2.P(composer, setModifier, imagesMaterialized);
                composerImpl.d0(1430727790);
                // A chip is drawn for each image in list order, with its own press effect, border
                // and click handler.
                for (AttachedImage image : (List<AttachedImage>) this.images) {
                    boolean keyChanged = composerImpl.g("/image");
                    Object rememberedSource = composerImpl.R();
                    if (keyChanged || rememberedSource == empty) {
                        rememberedSource = InteractionSources.create(composerImpl);
                    }
                    u.k_2 rippleState = (u.k_2) rememberedSource;
                    k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
                    k1.q_2 pressedModifier = Interactions.pressEffect(fillWidth, rippleState, false, composer, 6, 2);
                    s0.k7_2 ripple = s0.j7_2.a(0.0F, 6, 0L, true);
                    // The handler is rebuilt if feedback, onSelect, actionLabel, actionHint or
                    // this chip's image reports a change; it passes all of them with the constant
                    // 9 to ActionCallback.
                    boolean changed = composerImpl.g(feedback) | composerImpl.g(onSelect) | composerImpl.g(actionLabel) | composerImpl.g(actionHint) | composerImpl.g(image);
                    Object handler = composerImpl.R();
                    if (changed || handler == empty) {
                        handler = new ActionCallback(feedback, onSelect, actionLabel, actionHint, image, 9);
                        composerImpl.n0(handler);
                    }
                    k1.q_2 clickableModifier = q.n_2.l(pressedModifier, rippleState, ripple, false, null, null, (de.a_2) handler, 28);
                    b0.d_2 shape = b0.e_2.b(14);
                    // A 0.5-wide border uses the theme colour B at alpha 0.4 when compact and 0.28
                    // otherwise; the input field's border repeats this rule.
                    q.t_2 border = q.n_2.a((float) 0.5, r1.t_2.b(isCompact ? 0.4F : 0.28F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B));
                    ImageChipContent chipContent = new ImageChipContent(image, contentColor, this.accentColor);
                    // The chip surface uses backgroundColor, the same colour as the input field.
                    s0.r9_2.a(clickableModifier, shape, backgroundColor, 0L, 0.0F, 0.0F, border, e1.l_2.d(-1967181978, chipContent, composer), composer, 12582912, 56);
                }
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1864882721);
                composerImpl.q(false);
            }
            Object rememberedMore = composerImpl.R();
            // When the slot already holds a value it is reused; otherwise a new interaction source
            // is created.
            u.k_2 rippleState2 = (u.k_2) (rememberedMore == empty ? InteractionSources.create(composerImpl) : rememberedMore);
            k1.h_2 centerVertically = k1.b_2.t0;
            // The bottom row centres the more button, the field and the primary button vertically.
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedRowKeyHash);
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            ChatSessionStore moreMenu = this.moreMenuState;
            // Read once and reused for the rotation, the background and the border, so all three
            // follow the same value within this call.
            boolean menuOpen = moreMenu.expandedState.A();
            // Open turns the icon by 45 degrees and closed returns it to 0, animated with
            // Motion.spring.
            float rotation = menuOpen ? 45.0F : 0.0F;
            o.q0 spring = Motion.spring;
            androidx.compose.runtime.y2_2 rotationState = o.d_2.b(rotation, spring, "composerMoreRotation", composer, 3072, 20);
            long moreBackground;
            // Streaming wins over an open menu: when both are true, the theme colour r is used.
            // Open alone gives primary at 0.24 alpha if compact, else 0.14.
            if (isStreaming) {
                composerImpl.d0(1852907339);
                moreBackground = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            } else if (menuOpen) {
                composerImpl.d0(1852909482);
                composerImpl.q(false);
                moreBackground = r1.t_2.b(isCompact ? 0.24F : 0.14F, AppColors.primary);
            } else {
                composerImpl.d0(1852911954);
                composerImpl.q(false);
                moreBackground = this.moreBackground;
            }
            // Background and border get identical animation specs, so their transitions stay in
            // step.
            androidx.compose.runtime.y2_2 moreBackgroundState = n.d1_2.a(moreBackground, o.b_2.v(160, 6, null), "composerMoreBg", composer, 432, 8);
            long moreBorder;
            // The border ignores streaming: open uses primary at 0.38, and closed uses B at 0.45
            // when compact or 0.32 otherwise.
            if (menuOpen) {
                composerImpl.d0(1606007123);
                composerImpl.q(false);
                moreBorder = r1.t_2.b(0.38F, AppColors.primary);
            } else {
                composerImpl.d0(1606096031);
                moreBorder = r1.t_2.b(isCompact ? 0.45F : 0.32F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B);
                composerImpl.q(false);
            }
            androidx.compose.runtime.y2_2 moreBorderState = n.d1_2.a(moreBorder, o.b_2.v(160, 6, null), "composerMoreBorder", composer, 432, 8);
            // 40 is shared by the more button, the field's sizing and the send button.
            float buttonSize = 40;
            k1.q_2 moreSize = w.w1_2.p(modifier, buttonSize);
            // Both the press effect and the click modifier take this flag, so the button neither
            // reacts nor toggles while streaming.
            boolean moreEnabled = !isStreaming;
            k1.q_2 morePressed = Interactions.pressEffect(moreSize, rippleState2, moreEnabled, composer, 54, 0);
            b0.d_2 circle = b0.e_2.a;
            // The current animated colours are read on every composition, so each frame passes
            // intermediate values.
            k1.q_2 moreBackgroundModifier = Surfaces.background(morePressed, buttonSize, circle, false, false, 0L, (r1.t_2) moreBackgroundState.getValue(), (r1.t_2) moreBorderState.getValue(), false, composer, 100663344, 28);
            s0.k7_2 moreRipple = s0.j7_2.a(0.0F, 6, 0L, true);
            r2.k_2 role = new r2.k_2(0);
            // The toggle is rebuilt when feedback or moreMenu reports a change.
            boolean toggleChanged = composerImpl.g(feedback) | composerImpl.g(moreMenu);
            Object toggle = composerImpl.R();
            if (toggleChanged || toggle == empty) {
                toggle = new MoreMenuToggle(feedback, moreMenu, 1);
                composerImpl.n0(toggle);
            }
            // The Chinese text is the button's accessibility label, and the role is built with 0.
            k1.q_2 moreClickable = q.n_2.k(moreBackgroundModifier, rippleState2, moreRipple, moreEnabled, "打开更多操作", role, (de.a_2) toggle);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.Z, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composer, moreClickable);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
            s.z_2.u(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, boxMaterialized);
            w1.f_2 moreIcon = AppIcons.more;
            k1.q_2 iconSize = w.w1_2.p(modifier, 24);
            boolean rotationChanged = composerImpl.g(rotationState);
            Object rotateLayer = composerImpl.R();
            if (rotationChanged || rotateLayer == empty) {
                rotateLayer = new ThemedGraphicsLambda(rotationState, 3);
                composerImpl.n0(rotateLayer);
            }
            // A 24-unit icon sits in the 40-unit circle; rotateLayer applies the animated rotation
            // to it.
            s0.d4_2.b(moreIcon, "更多操作", r1.z_2.q(iconSize, (de.k_2) rotateLayer), isStreaming ? this.accentColor : AppColors.primary, composer, 48, 0);
            composerImpl.q(true);
            // The same 10-unit gap sits on both sides of the field.
            float gap = 10;
            w.c_2.g(composer, w.w1_2.t(modifier, gap));
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true gives the field the width left after two 40-unit
            // buttons and two 10-unit gaps, and Motion.resize animates its size changes.
            k1.q_2 fieldModifier = n.c0_2.a(w.w1_2.i(new w.c1_2(1.0F, true), buttonSize, 0.0F, 2), Motion.resize);
            b0.d_2 fieldShape = b0.e_2.b(20);
            float borderWidth = (float) 0.5;
            q.t_2 fieldBorder = q.n_2.a(borderWidth, r1.t_2.b(isCompact ? 0.4F : 0.28F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B));
            // The field receives onSelect, actionLabel and actionHint, the same callback and
            // strings the image chips use, plus the mode state.
            s0.r9_2.a(fieldModifier, fieldShape, backgroundColor, 0L, 0.0F, 0.0F, fieldBorder, e1.l_2.d(-384897278, new InputFieldContent(actionHint, this.accentColor, isStreaming, this.isPreflight, contentColor, onSelect, actionLabel, isGenerateMode), composer), composer, 12582912, 56);
            w.c_2.g(composer, w.w1_2.t(modifier, gap));
            // False only when J0(actionHint) is true and showSend is false; any other combination
            // counts as input.
            boolean hasInput = !(ah.q_2.J0(actionHint) && !showSend);
            // The send button stays emphasized while streaming so it can stop the reply.
            boolean emphasized;
            // When not streaming, preflight or missing input lowers the emphasis. For example, not
            // streaming, not preflight and hasInput true gives true.
            if (!isStreaming && (this.isPreflight || !hasInput)) {
                emphasized = false;
            } else {
                emphasized = true;
            }
            // The button scales to 1.0 when emphasized and 0.55 otherwise, animated with the same
            // spring as the rotation.
            androidx.compose.runtime.y2_2 emphasisState = o.d_2.b(emphasized ? 1.0F : 0.55F, spring, "sendFabEmphasis", composer, 3072, 20);
            // Examples: preflight and streaming gives Stop, preflight alone gives Preflight, and
            // neither with generate mode on gives GenerateImage.
            ChatAction primary = this.isPreflight && !isStreaming ? ChatAction.Preflight
                    : isStreaming ? ChatAction.Stop : ((Boolean) isGenerateMode.getValue()).booleanValue() ? ChatAction.GenerateImage : ChatAction.Send;
            Object rememberedSend = composerImpl.R();
            u.k_2 rippleState3 = (u.k_2) (rememberedSend == empty ? InteractionSources.create(composerImpl) : rememberedSend);
            long containerColor = AppColors.primary;
            float defaultElevation = u0.v_2.c;
            float pressedElevation = u0.v_2.a;
            float focusedElevation = u0.v_2.b;
            // Elevation values come from the u0.v_2 constants, with 0 as the first argument.
            s0.s3_2 elevation = new s0.s3_2(0, defaultElevation, pressedElevation, focusedElevation);
            k1.q_2 sendSize = w.w1_2.p(modifier, buttonSize);
            boolean emphasisChanged = composerImpl.g(emphasisState);
            Object scaleLayer = composerImpl.R();
            if (emphasisChanged || scaleLayer == empty) {
                scaleLayer = new ThemedGraphicsLambda(emphasisState, 2);
                composerImpl.n0(scaleLayer);
            }
            // The outline alpha is 0.28 when emphasized and 0.14 otherwise, over r1.t_2.c, and the
            // press effect is enabled only while emphasized.
            k1.q_2 sendPressed = Interactions.pressEffect(q.n_2.i(r1.z_2.q(sendSize, (de.k_2) scaleLayer), borderWidth, r1.t_2.b(emphasized ? 0.28F : 0.14F, r1.t_2.c), circle), rippleState3, emphasized, composer, 48, 0);
            boolean semanticsChanged = composerImpl.h(emphasized);
            Object semantics = composerImpl.R();
            if (semanticsChanged || semantics == empty) {
                // The semantics lambda is rebuilt only when emphasized reports a change.
                semantics = new BooleanSemantics(emphasized, 19);
                composerImpl.n0(semantics);
            }
            k1.q_2 sendModifier = r2.q_2.b(sendPressed, false, (de.k_2) semantics);
            de.a_2 onPreflight = this.onPreflight;
            de.a_2 onStop = this.onStop;
            de.a_2 onGenerate = this.onGenerate;
            // The handler captures emphasized rather than isPreflight, and neither onClick nor
            // onSelect is among its inputs.
            boolean clickChanged = composerImpl.h(emphasized) | composerImpl.h(isStreaming) | composerImpl.g(onPreflight) | composerImpl.g(isGenerateMode) | composerImpl.g(onStop) | composerImpl.g(onGenerate);
            Object sendClick = composerImpl.R();
            if (clickChanged || sendClick == empty) {
                sendClick = new SendButtonClick(emphasized, isStreaming, onPreflight, onStop, onGenerate, isGenerateMode);
                composerImpl.n0(sendClick);
            }
            // SendIcon receives isPreflight, isStreaming and the chosen action, so the glyph
            // follows the same priority as the click.
            s0.z3_2.a((de.a_2) sendClick, sendModifier, circle, containerColor, 0L, elevation, rippleState3, e1.l_2.d(-2034526085, new SendIcon(this.isPreflight, isStreaming, primary), composer), composer, 14155776);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // When the composition check fails, none of the content is built and only X is called.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
