/*
 * Builds a tabbed terminal screen with Compose. TerminalPanel keeps holders for the tab list,
 * per-tab output buffers, output progress, pending Ctrl/Alt flags, input text, font size and an
 * error message, and passes them to a start effect, an output effect, TabBar, ItemList and
 * ModeButtons. Typed text and key presses end in sendInput. It applies the pending Ctrl/Alt to the
 * text, writes through the shell's runtime owner, stores any failure text in the error holder and
 * then clears both flags. bufferFor creates each tab's TerminalBuffer on first use and adds it to
 * the map holder; screenFor returns that same object, so output polling and the visible list share
 * one buffer per tab.
 */
package app.terminal;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.q0;

import com.ralbetro.mca.ScopedRequest;
import com.ralbetro.mca.MultiTaskLambda;
import com.ralbetro.mca.ChatComposeLambda;

import app.console.TerminalWriteResult;

import h2.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k1.q_2;

import kotlin.Pair;

import app.chat3.StateUpdater;
import app.chat3.ContentLambda2;
import app.chat3.ActionStep;
import app.chat3.ControlAction;

import app.dsh.ListContentLambda;

import od.c0_2;
import od.w_2;
import od.x_2;

import app.download.CaptureLambda;
import app.download.McaServiceWork;

import app.process2.TerminalOwner;
import app.process2.CancelledException;
import app.process2.RefusedResult;
import app.process2.Written;
import app.process2.WriteResult;
import app.process2.TextFieldLambda;

import app.agent6.a0_2;

import s.z_2;

import s0.a1_2;
import s0.mb_2;
import s0.nb_2;
import s0.p6_2;
import s0.xa_2;
import s0.z0_2;

import u2.m0_2;

import w.c1_2;
import w.d0_2;
import w.r1_2;
import w.s1_2;
import w.u_2;
import w.v_2;
import w.w1_2;

import app.chat4.PtyShellLauncher;

/**
 * Never instantiated for its behaviour: every member is static, and the content objects below are
 * shared by every call of the composables.
 */
public abstract class TerminalScreen {
    /**
     * Shown centred in the output area when the tab list has no selected tab.
     */
    private static final String OPEN_TERMINAL_HINT = "没有打开的终端。点「新建」。";
    /**
     * Prefix for a tab in TabState.FAILED. The tab's detail is appended to it, or a fixed fallback
     * text when detail is null.
     */
    private static final String FAILED_TERMINAL_HINT = "终端启动失败：";

    /**
     * Passed as the content argument of the input text field in TerminalPanel's input row.
     */
    public static final e1.f_2 textFieldContent = new e1.f_2(new TextFieldLambda(19), false, -1622019614);

    /**
     * Each of these wraps KeyButtonContent with its own index. The send button uses
     * primaryButtonContent. The three text buttons in the bottom row use hintContent,
     * secondaryTextContent and tertiaryTextContent, in that order.
     */
    public static final e1.f_2 primaryButtonContent = new e1.f_2(new KeyButtonContent(0), false, 399971683);
    public static final e1.f_2 hintContent = new e1.f_2(new KeyButtonContent(1), false, -1757710566);
    public static final e1.f_2 secondaryTextContent = new e1.f_2(new KeyButtonContent(2), false, 1635248081);
    public static final e1.f_2 tertiaryTextContent = new e1.f_2(new KeyButtonContent(3), false, -844231726);

    /**
     * In TabBar, listItemTrailing is the content of every tab's close button, and listItemContent
     * is the content of the single new-tab button.
     */
    public static final e1.f_2 listItemTrailing = new e1.f_2(new KeyButtonContent(4), false, 485685389);
    public static final e1.f_2 listItemContent = new e1.f_2(new KeyButtonContent(5), false, 979985887);

    /**
     * Contents of the two modifier buttons in ModeButtons. The first button's variant follows
     * modifiers.ctrl and the second's follows modifiers.alt.
     */
    public static final e1.f_2 modeOneButtonContent = new e1.f_2(new KeyButtonContent(6), false, 1922485286);
    public static final e1.f_2 modeTwoButtonContent = new e1.f_2(new KeyButtonContent(7), false, -814176931);

    /**
     * Lays out two rows of key buttons. The first row holds the two modifier buttons followed by
     * the keys from od.p_2.p1(TerminalKeys.keys, 6). The second row holds the keys from od.p_2.I0
     * over the same list with the same count. Every key button calls onKey with its TerminalKey
     * through a SendKeyLambda.
     */
    public static final void ModeButtons(TerminalModifiers modifiers, de.a_2 onModeOne, de.a_2 onModeTwo, de.k_2 onKey,
            androidx.compose.runtime.m_2 $composer, int $changed) {
        k1.h_2 rowAlignment = k1.b_2.s0;
        l0_2 composer = (l0_2) $composer;
        composer.e0(-2142182041);
        // Only modifiers (4 or 2) and onKey (2048 or 1024) add bits here. Example: with $changed 0
        // and onKey reported changed, dirty includes 2048, so (dirty & 0x1c00) == 2048 later marks
        // every key's click lambda for rebuilding.
        int dirty = $changed | (composer.g(modifiers) ? 4 : 2) | (composer.i(onKey) ? 2048 : 1024);
        // When this check fails, nothing is laid out and composer.X() runs instead. The restart
        // lambda at the end is still set up in both cases.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            k1.n_2 companion = k1.n_2.a;
            q_2 firstRowSize = w1_2.i(w1_2.e(companion, 1.0F), 40, 0.0F, 2);
            float spacing = 4;
            q_2 firstRowModifier = w.c_2.C(firstRowSize, 0.0F, spacing, 1);
            s1_2 firstRowPolicy = r1_2.a(w.i_2.g(spacing), rowAlignment, composer, 6);
            int firstRowHash = Long.hashCode(composer.T);
            n1_2 firstRowLocals = composer.m();
            q_2 firstRowMaterialized = k1.a_2.c(composer, firstRowModifier);
            j2.f_2 constructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, j2.g.f, firstRowPolicy);
            s_2.P(composer, j2.g.e, firstRowLocals);
            Integer firstRowHashValue = firstRowHash;
            s_2.P(composer, j2.g.g, firstRowHashValue);
            s_2.L(composer, j2.g.h);
            s_2.P(composer, j2.g.d, firstRowMaterialized);
            // A mode button is drawn Primary while its flag is set and Outlined otherwise, so the
            // user can see which modifier the next send will apply.
            app.feedback.ui.McaControlsKt.McaButton(onModeOne, null, modifiers.ctrl ? app.feedback.ui.ButtonVariant.Primary : app.feedback.ui.ButtonVariant.Outlined,
                    null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                    modeOneButtonContent, composer, 6, 100663296, 262138);
            app.feedback.ui.McaControlsKt.McaButton(onModeTwo, null, modifiers.alt ? app.feedback.ui.ButtonVariant.Primary : app.feedback.ui.ButtonVariant.Outlined,
                    null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                    modeTwoButtonContent, composer, 6, 100663296, 262138);
            composer.d0(230230378);
            // The first six keys share the row with the modifier buttons
            Iterator iterator = od.p_2.p1(TerminalKeys.keys, 6).iterator();
            androidx.compose.runtime.e_2 empty;
            // `empty` is assigned before the hasNext test on every pass. This guarantees it holds
            // a value after the loop, even when the key list is empty, because the second row's
            // loop compares against it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = androidx.compose.runtime.l_2.a;
                if (!hasNext) {
                    break;
                }
                TerminalKey key = (TerminalKey) iterator.next();
                app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Outlined;
                // True when the onKey bits in dirty are 2048. Together with a change of the key
                // itself, it forces a new SendKeyLambda so a click never calls an outdated onKey.
                boolean onKeyChanged = (dirty & 0x1c00) == 2048;
                boolean invalid = composer.g(key) | onKeyChanged;
                Object onClick = composer.R();
                if (invalid || onClick == empty) {
                    // A stored lambda is reused unless an input changed or the stored value is
                    // still the `empty` marker. The final argument 0 here and 1 in the second row
                    // keep the two rows' lambdas apart.
                    onClick = new SendKeyLambda(onKey, key, 0);
                    composer.n0(onClick);
                }
                app.feedback.ui.McaControlsKt.McaButton((de.a_2) onClick, null, variant, null, false, false, 0L, 0L, null, null, null,
                        false, false, null, null, null, 0L,
                        e1.l_2.d(1142454681, new KeyLabelContent(key, 0), composer), composer, 384, 100663296, 262138);
            }
            composer.q(false);
            composer.q(true);
            // The second row gets a bottom padding equal to the row spacing, using the same
            // spacing value and alignment as the first row.
            q_2 secondRowModifier = w.c_2.E(w1_2.e(companion, 1.0F), 0.0F, 0.0F, 0.0F, spacing, 7);
            s1_2 secondRowPolicy = r1_2.a(w.i_2.g(spacing), rowAlignment, composer, 6);
            int secondRowHash = Long.hashCode(composer.T);
            n1_2 secondRowLocals = composer.m();
            q_2 secondRowMaterialized = k1.a_2.c(composer, secondRowModifier);
            j2.f_2 secondConstructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(secondConstructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, j2.g.f, secondRowPolicy);
            s_2.P(composer, j2.g.e, secondRowLocals);
            Integer secondRowHashValue = secondRowHash;
            s_2.P(composer, j2.g.g, secondRowHashValue);
            s_2.L(composer, j2.g.h);
            s_2.P(composer, j2.g.d, secondRowMaterialized);
            composer.d0(1251094465);
            for (TerminalKey key : (List<TerminalKey>) od.p_2.I0(TerminalKeys.keys, 6)) {
                app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Outlined;
                // Uses the same rebuild rule as the first row: the onKey bits equal 2048, or
                // composer.g reports a change of the key.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.g(key);
                Object onClick = composer.R();
                if (invalid || onClick == empty) {
                    onClick = new SendKeyLambda(onKey, key, 1);
                    composer.n0(onClick);
                }
                app.feedback.ui.McaControlsKt.McaButton((de.a_2) onClick, null, variant, null, false, false, 0L, 0L, null, null, null,
                        false, false, null, null, null, 0L,
                        e1.l_2.d(-1863941808, new KeyLabelContent(key, 1), composer), composer, 384, 100663296, 262138);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        // composer.u() may return null, and then nothing is stored. Otherwise the
        // ChatComposeLambda captures all four arguments and the caller's original $changed, not
        // the computed dirty.
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChatComposeLambda(modifiers, onModeOne, onModeTwo, onKey, $changed, 21);
        }
    }

    /**
     * Shows a list of strings in a lazily laid-out list with its own list state. In
     * TerminalPanel's only call, listWeight receives the current font size value (13 at first),
     * not a layout weight, and it goes into ListContentLambda with the list.
     */
    public static final void ItemList(ArrayList this_ItemList, float listWeight, androidx.compose.runtime.m_2 $composer,
            int $changed) {
        l0_2 composer = (l0_2) $composer;
        composer.e0(-1343969781);
        // The list adds 4 or 2 and listWeight adds 32 or 16. Example: if only the float changed,
        // dirty & 0x70 == 32, so contentInvalid is 1 and a new ListContentLambda is built, while
        // scrollInvalid depends only on the list bits and listState.
        int dirty = (composer.g(this_ItemList) ? 4 : 2) | $changed | (composer.d(listWeight) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // listState is passed both to the McaServiceWork effect and to a0_2.b. The effect
            // built from the list therefore works on the same state the list displays.
            y.p_2 listState = y.s_2.a(0, 3, composer);
            Integer size = this_ItemList.size();
            int listBits = dirty & 0xe;
            boolean scrollInvalid = listBits == 4 | composer.g(listState);
            Object scrollEffect = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new McaServiceWork(this_ItemList, listState, null, 21);
                composer.n0(scrollEffect);
            }
            // The effect is keyed on the list size. Appending a line changes the key and starts
            // the block again, while a new list with the same length keeps the running block.
            s_2.g(composer, (de.n_2) scrollEffect, size);
            d0_2 fillMaxSize = w1_2.c;
            // The list bits equal 4 when the list changed. The float bits equal 32 when it
            // changed. Either case produces a new content lambda.
            int contentInvalid = (listBits == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object content = composer.R();
            if (contentInvalid != 0 || content == empty) {
                content = new ListContentLambda(this_ItemList, listWeight, 1);
                composer.n0(content);
            }
            a0_2.b(fillMaxSize, listState, null, null, null, null, false, null, (de.k_2) content, composer, 6, 508);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new OutputListRestartLambda(this_ItemList, listWeight, $changed);
        }
    }

    public static final void TerminalPanel(PtyShellLauncher paramShell, q_2 modifier, androidx.compose.runtime.m_2 $composer,
            int $changed) {
        k1.i_2 centerAlignment = k1.b_2.Z;
        l0_2 composer = (l0_2) $composer;
        composer.e0(-686455954);
        int dirty;
        // The composer is only asked about paramShell when the caller left these two bits at 0.
        // Otherwise the caller's bits are kept as they are. The modifier check below follows the
        // same rule with 0x30.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.i(paramShell) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // Each of the seven holders is created only when the stored value is still the `empty`
            // marker, so all of them keep their values across later calls. The tabs start as
            // TerminalTabs(w_2.a, null, 1), buffers and progress both start from x_2.a, the flags
            // start false, the input starts as "", the font size as 13 and the error as null.
            Object tabsRemembered = composer.R();
            String sessionId = null;
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (tabsRemembered == empty) {
                tabsRemembered = s_2.F(new TerminalTabs(w_2.a, null, 1));
                composer.n0(tabsRemembered);
            }
            androidx.compose.runtime.e1_2 tabsState = (androidx.compose.runtime.e1_2) tabsRemembered;
            Object buffersRemembered = composer.R();
            x_2 emptyMap = x_2.a;
            if (buffersRemembered == empty) {
                buffersRemembered = s_2.F(emptyMap);
                composer.n0(buffersRemembered);
            }
            androidx.compose.runtime.e1_2 buffersState = (androidx.compose.runtime.e1_2) buffersRemembered;
            Object progressRemembered = composer.R();
            if (progressRemembered == empty) {
                progressRemembered = s_2.F(emptyMap);
                composer.n0(progressRemembered);
            }
            androidx.compose.runtime.e1_2 outputProgressState = (androidx.compose.runtime.e1_2) progressRemembered;
            Object modifiersRemembered = composer.R();
            if (modifiersRemembered == empty) {
                modifiersRemembered = s_2.F(new TerminalModifiers(false, false));
                composer.n0(modifiersRemembered);
            }
            androidx.compose.runtime.e1_2 modifiersState = (androidx.compose.runtime.e1_2) modifiersRemembered;
            Object inputRemembered = composer.R();
            if (inputRemembered == empty) {
                inputRemembered = s_2.F("");
                composer.n0(inputRemembered);
            }
            androidx.compose.runtime.e1_2 inputState = (androidx.compose.runtime.e1_2) inputRemembered;
            Object fontSizeRemembered = composer.R();
            if (fontSizeRemembered == empty) {
                fontSizeRemembered = s_2.F(13.0F);
                composer.n0(fontSizeRemembered);
            }
            androidx.compose.runtime.e1_2 fontSizeState = (androidx.compose.runtime.e1_2) fontSizeRemembered;
            Object errorRemembered = composer.R();
            if (errorRemembered == empty) {
                errorRemembered = s_2.F(null);
                composer.n0(errorRemembered);
            }
            androidx.compose.runtime.e1_2 errorState = (androidx.compose.runtime.e1_2) errorRemembered;
            // The start block is rebuilt whenever paramShell changes. It is passed to s_2.g with
            // the constant unit key, so the key itself never changes between calls.
            boolean shellChanged = composer.i(paramShell);
            Object startEffect = composer.R();
            if (shellChanged || startEffect == empty) {
                startEffect = new ScopedRequest(paramShell, tabsState, null, 28);
                composer.n0(startEffect);
            }
            de.n_2 startBlock = (de.n_2) startEffect;
            nd.a0_2 unit = nd.a0_2.a;
            s_2.g(composer, startBlock, unit);
            // sessionId stays null when no tab is selected. The output effect receives the
            // selected tab, the shell and the progress, buffer and error holders, and it is keyed
            // on that session id.
            TerminalTab selected = ((TerminalTabs) tabsState.getValue()).selectedTab();
            if (selected != null) {
                sessionId = selected.sessionId;
            }
            // A new output effect is built when the selected tab or the shell changes. Without
            // this, the block would keep the old tab's session after switching tabs.
            boolean outputInvalid = composer.g(selected) | composer.i(paramShell);
            Object outputEffect = composer.R();
            if (outputInvalid || outputEffect == empty) {
                outputEffect = new app.bridge2.SessionOutputEffect(selected, paramShell, outputProgressState, buffersState, errorState,
                        null);
                composer.n0(outputEffect);
            }
            s_2.g(composer, (de.n_2) outputEffect, sessionId);
            q_2 filled = modifier.e(w1_2.c);
            float gap = 8;
            q_2 padded = w.c_2.A(filled, gap);
            v_2 columnPolicy = u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            q_2 columnMaterialized = k1.a_2.c(composer, padded);
            j2.f_2 constructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            s_2.P(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            j2.e_2 setKeyHash = j2.g.g;
            s_2.P(composer, setKeyHash, columnHashValue);
            j2.d_2 reuse = j2.g.h;
            s_2.L(composer, reuse);
            j2.e_2 setModifier = j2.g.d;
            s_2.P(composer, setModifier, columnMaterialized);
            // onSelect needs only tabsState, so it is built once. The new-tab and close actions
            // also capture paramShell and are rebuilt when it changes.
            TerminalTabs tabs = (TerminalTabs) tabsState.getValue();
            Object selectAction = composer.R();
            if (selectAction == empty) {
                selectAction = new StateUpdater(24, tabsState);
                composer.n0(selectAction);
            }
            de.k_2 onSelect = (de.k_2) selectAction;
            boolean shellChangedForNew = composer.i(paramShell);
            Object newAction = composer.R();
            if (shellChangedForNew || newAction == empty) {
                newAction = new ActionStep(paramShell, tabsState, errorState, 17);
                composer.n0(newAction);
            }
            de.a_2 onNew = (de.a_2) newAction;
            boolean shellChangedForClose = composer.i(paramShell);
            Object closeAction = composer.R();
            if (shellChangedForClose || closeAction == empty) {
                closeAction = new app.dispatch2.ShellStateLambda(15, tabsState, paramShell);
                composer.n0(closeAction);
            }
            TabBar(tabs, onSelect, onNew, (de.k_2) closeAction, composer, 48);
            // The error line appears only while errorState holds a non-null string. sendInput sets
            // that string on a failed write, and the ActionStep for a new tab also receives
            // errorState.
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.d0(464610659);
                composer.q(false);
            } else {
                composer.d0(464610660);
                m0_2 errorStyle = ((mb_2) composer.k(nb_2.a)).o;
                xa_2.b(error, null, ((z0_2) composer.k(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle,
                        composer, 0, 0, 131066);
                composer.q(false);
            }
            // The selected tab is read again from the holder here. The choice between hint,
            // failure text and output below therefore uses the current value.
            TerminalTab current = ((TerminalTabs) tabsState.getValue()).selectedTab();
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            q_2 outputModifier = w1_2.e(new c1_2(1.0F, true), 1.0F);
            // TabPointerHandler is built once with fontSizeState and attached to the output box
            // with the constant unit key. It receives the same holder that supplies the list's
            // font size and that the two font buttons are given.
            Object zoomHandler = composer.R();
            if (zoomHandler == empty) {
                zoomHandler = new TabPointerHandler(0, fontSizeState);
                composer.n0(zoomHandler);
            }
            q_2 zoomable = d2.m0_2.b(outputModifier, unit, (PointerInputEventHandler) zoomHandler);
            s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxHash = Long.hashCode(composer.T);
            n1_2 boxLocals = composer.m();
            q_2 boxMaterialized = k1.a_2.c(composer, zoomable);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, setMeasurePolicy, boxPolicy);
            s_2.P(composer, setLocals, boxLocals);
            app.chat3.NodeSetup.applyKeyHash(boxHash, composer, setKeyHash, composer, reuse);
            s_2.P(composer, setModifier, boxMaterialized);
            k1.n_2 companion = k1.n_2.a;
            w.s_2 boxScope = w.s_2.a;
            // This is a three-way choice. With no selected tab, the hint appears. A FAILED tab
            // shows the prefix plus its detail. Any other state shows the tab's buffered lines.
            if (current == null) {
                composer.d0(-981923448);
                xa_2.b(OPEN_TERMINAL_HINT, boxScope.a(companion, centerAlignment), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((mb_2) composer.k(nb_2.a)).k, composer, 6, 0, 131068);
                composer.q(false);
            } else if (current.state == TabState.FAILED) {
                composer.d0(-374576752);
                String reason = current.detail;
                // A null detail is replaced by a fixed text, so the failure message is never just
                // the bare prefix.
                String failedText = FAILED_TERMINAL_HINT.concat(reason == null ? "\u539f\u56e0\u672a\u77e5" : reason);
                q_2 centered = boxScope.a(companion, centerAlignment);
                m0_2 failedStyle = ((mb_2) composer.k(nb_2.a)).k;
                xa_2.b(failedText, centered, ((z0_2) composer.k(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        failedStyle, composer, 0, 0, 131064);
                composer.q(false);
            } else {
                composer.d0(-981904332);
                // The first time a tab reaches this branch without a buffer, bufferFor creates one
                // and writes the enlarged map back into buffersState during this call. Later calls
                // get the same object back.
                TerminalBuffer buffer = bufferFor(buffersState, current.id);
                // Finished lines followed by the line still being written
                ItemList(od.p_2.g1(od.p_2.u1(buffer.lines), buffer.pending.toString()),
                        ((Number) fontSizeState.getValue()).floatValue(), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            // The Ctrl and Alt toggles are built once around modifiersState. The key action is
            // rebuilt with the shell, and it captures the tabs, modifiers and error holders that
            // sendInput needs.
            TerminalModifiers currentModifiers = (TerminalModifiers) modifiersState.getValue();
            Object ctrlToggle = composer.R();
            if (ctrlToggle == empty) {
                ctrlToggle = new ControlAction(20, modifiersState);
                composer.n0(ctrlToggle);
            }
            de.a_2 onCtrl = (de.a_2) ctrlToggle;
            Object altToggle = composer.R();
            if (altToggle == empty) {
                altToggle = new ControlAction(21, modifiersState);
                composer.n0(altToggle);
            }
            de.a_2 onAlt = (de.a_2) altToggle;
            boolean shellChangedForKey = composer.i(paramShell);
            Object keyAction = composer.R();
            if (shellChangedForKey || keyAction == empty) {
                keyAction = new CaptureLambda(paramShell, tabsState, modifiersState, errorState, 2);
                composer.n0(keyAction);
            }
            ModeButtons(currentModifiers, onCtrl, onAlt, (de.k_2) keyAction, composer, 432);
            q_2 inputRowModifier = w1_2.e(companion, 1.0F);
            k1.h_2 inputAlignment = k1.b_2.t0;
            s1_2 inputRowPolicy = r1_2.a(w.i_2.g(gap), inputAlignment, composer, 54);
            int inputRowHash = Long.hashCode(composer.T);
            n1_2 inputRowLocals = composer.m();
            q_2 inputRowMaterialized = k1.a_2.c(composer, inputRowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, setMeasurePolicy, inputRowPolicy);
            s_2.P(composer, setLocals, inputRowLocals);
            app.chat3.NodeSetup.applyKeyHash(inputRowHash, composer, setKeyHash, composer, reuse);
            s_2.P(composer, setModifier, inputRowMaterialized);
            String input = (String) inputState.getValue();
            if (!(weight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // This weighted modifier lets the text field take the row space left over by the send
            // button.
            c1_2 fieldWeight = new c1_2(1.0F, true);
            Object inputUpdate = composer.R();
            if (inputUpdate == empty) {
                inputUpdate = new StateUpdater(25, inputState);
                composer.n0(inputUpdate);
            }
            p6_2.a(input, (de.k_2) inputUpdate, fieldWeight, false, false, null, textFieldContent, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257464);
            app.feedback.ui.ButtonVariant primary = app.feedback.ui.ButtonVariant.Primary;
            TerminalTab active = ((TerminalTabs) tabsState.getValue()).selectedTab();
            // Example: a tab still starting or in FAILED, or one with no session id, leaves the
            // send button disabled. sendInput itself only checks the selected tab and its session
            // id.
            boolean canSend = active != null && active.state == TabState.READY && active.sessionId != null;
            boolean shellChangedForSend = composer.i(paramShell);
            Object sendAction = composer.R();
            if (shellChangedForSend || sendAction == empty) {
                // Captures the input holder together with the four values sendInput takes. The
                // action is rebuilt only when paramShell changes, because every other capture is a
                // holder created once.
                MultiTaskLambda send = new MultiTaskLambda(inputState, paramShell, tabsState, modifiersState, errorState, 13);
                composer.n0(send);
                sendAction = send;
            }
            app.feedback.ui.McaControlsKt.McaButton((de.a_2) sendAction, null, primary, null, canSend, false, 0L, 0L, null, null, null,
                    false, false, null, null, null, 0L, primaryButtonContent, composer, 384, 100663296, 262122);
            composer.q(true);
            s1_2 buttonRowPolicy = r1_2.a(w.i_2.g(gap), k1.b_2.s0, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            n1_2 buttonRowLocals = composer.m();
            q_2 buttonRowMaterialized = k1.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, setMeasurePolicy, buttonRowPolicy);
            s_2.P(composer, setLocals, buttonRowLocals);
            app.chat3.NodeSetup.applyKeyHash(buttonRowHash, composer, setKeyHash, composer, reuse);
            s_2.P(composer, setModifier, buttonRowMaterialized);
            // This bottom row holds two text buttons given fontSizeState and a third given both
            // the tabs and the buffers holders.
            app.feedback.ui.ButtonVariant textVariant = app.feedback.ui.ButtonVariant.Text;
            Object fontButtonAction = composer.R();
            if (fontButtonAction == empty) {
                fontButtonAction = new ControlAction(18, fontSizeState);
                composer.n0(fontButtonAction);
            }
            app.feedback.ui.McaControlsKt.McaButton((de.a_2) fontButtonAction, null, textVariant, null, false, false, 0L, 0L, null,
                    null, null, false, false, null, null, null, 0L, hintContent, composer, 390, 100663296, 262138);
            Object secondFontButtonAction = composer.R();
            if (secondFontButtonAction == empty) {
                secondFontButtonAction = new ControlAction(19, fontSizeState);
                composer.n0(secondFontButtonAction);
            }
            app.feedback.ui.McaControlsKt.McaButton((de.a_2) secondFontButtonAction, null, textVariant, null, false, false, 0L, 0L,
                    null, null, null, false, false, null, null, null, 0L, secondaryTextContent, composer, 390, 100663296,
                    262138);
            Object clearAction = composer.R();
            if (clearAction == empty) {
                // Built once: its two captured holders never change identity, so the stored
                // StatePairLambda stays valid for the life of this composition.
                clearAction = new app.agent.ui2.StatePairLambda(tabsState, buffersState, 14);
                composer.n0(clearAction);
            }
            app.feedback.ui.McaControlsKt.McaButton((de.a_2) clearAction, null, textVariant, null, false, false, 0L, 0L, null, null,
                    null, false, false, null, null, null, 0L, tertiaryTextContent, composer, 390, 100663296, 262138);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        // As in the other composables, the restart lambda stored in a non-null scope captures
        // paramShell, modifier and the caller's original $changed.
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new t_2(paramShell, modifier, $changed, 14);
        }
    }

    /**
     * Looks up the tab's buffer in the map held by buffersState. On a miss it creates an empty
     * TerminalBuffer and stores c0_2.U(current map, tabId to buffer) back into the holder. Later
     * calls for the same id therefore return that instance until the map is replaced without it.
     */
    public static final TerminalBuffer bufferFor(androidx.compose.runtime.e1_2 buffersState, String tabId) {
        TerminalBuffer buffer = (TerminalBuffer) ((Map) buffersState.getValue()).get(tabId);
        if (buffer == null) {
            buffer = new TerminalBuffer();
            buffersState.setValue(c0_2.U((Map) buffersState.getValue(), new Pair(tabId, buffer)));
        }
        return buffer;
    }

    /**
     * Returns the tab's buffer as its output parse state (app.bridge2's pollTerminalOutput feeds it,
     * so an escape sequence split across two reads resumes where it stopped): the same per-tab
     * TerminalBuffer bufferFor gives, in the same state, so the panel shows what the poll wrote.
     */
    public static final TerminalBuffer screenFor(androidx.compose.runtime.MutableState screensState, String tabId) {
        // The holder is cast to the e1_2 type that bufferFor takes. Any other MutableState
        // implementation makes the cast throw ClassCastException.
        return bufferFor((androidx.compose.runtime.e1_2) screensState, tabId);
    }

    /**
     * Does nothing without a selected tab, without a session id, or for empty text without submit.
     * In those early exits the Ctrl/Alt flags stay set for the next attempt. Every call that gets
     * past these checks ends by clearing both flags, whether the write succeeded or not.
     */
    public static final void sendInput(PtyShellLauncher paramShell, androidx.compose.runtime.e1_2 tabsState,
            androidx.compose.runtime.e1_2 modifiersState, androidx.compose.runtime.e1_2 errorState, String text,
            boolean submit) {
        TerminalTab tab = ((TerminalTabs) tabsState.getValue()).selectedTab();
        if (tab != null) {
            String sessionId = tab.sessionId;
            if (sessionId != null && (text.length() != 0 || submit)) {
                List keys = TerminalKeys.keys;
                TerminalModifiers modifiers = (TerminalModifiers) modifiersState.getValue();
                boolean alt = modifiers.alt;
                boolean ctrl = modifiers.ctrl;
                // Modifiers only change non-empty text. A submit with empty text goes out
                // unchanged, but it still clears the flags afterwards.
                if ((ctrl || alt) && text.length() != 0) {
                    if (ctrl) {
                        // Ctrl turns a leading letter into its control code (a/A -> 1 ... z/Z -> 26)
                        int first = text.charAt(0);
                        // Example: "c" is 99, which minus 96 gives 3. "Cat" starts with 67, which
                        // minus 64 gives 3, so the text becomes char 3 followed by "at". Any other
                        // first character is put back unchanged in front of the rest.
                        if (97 <= first && first < 123) {
                            first -= 96;
                            first = (char) first;
                        } else if (65 <= first && first < 91) {
                            first -= 64;
                            first = (char) first;
                        }
                        String rest = text.substring(1);
                        text = (char) first + rest;
                    }
                    // Applied after the Ctrl step, so Ctrl+Alt with "a" sends the prefix followed
                    // by char 1.
                    if (alt) {
                        // Alt is sent as an ESC prefix
                        text = j9.g.d("\u001b", text);
                    }
                }
                TerminalOwner owner = (TerminalOwner) paramShell.runtimeProvider.get();
                String fallback = "\u5199\u5165\u5931\u8d25";
                TerminalWriteResult result;
                // A null owner from runtimeProvider becomes a failed result with a fixed message,
                // and no write is attempted.
                if (owner == null) {
                    result = new TerminalWriteResult(false, "DSH \u8fd0\u884c\u65f6\u5df2\u505c\u6b62");
                } else {
                    Object outcome;
                    // Any Throwable from writeTerminal is turned into an outcome by a.a_2.s. The
                    // outcome is then tested with nd.n_2.a, and a non-null failure takes the
                    // message branch below.
                    try {
                        outcome = owner.writeTerminal(sessionId, text, submit);
                    } catch (Throwable throwable) {
                        outcome = a.a_2.s(throwable);
                    }
                    Throwable failure = nd.n_2.a(outcome);
                    if (failure == null) {
                        WriteResult written = (WriteResult) outcome;
                        // Written means success. The CancelledException.INSTANCE value gives a
                        // fixed message, and RefusedResult gives its reason name, ": " and its
                        // detail. Any other WriteResult throws q0.
                        if (written instanceof Written) {
                            result = new TerminalWriteResult(true, null);
                        } else if (written.equals(CancelledException.INSTANCE)) {
                            result = new TerminalWriteResult(false, "\u4f1a\u8bdd\u5df2\u7ed3\u675f");
                        } else {
                            if (!(written instanceof RefusedResult)) {
                                throw new q0(false);
                            }
                            RefusedResult refused = (RefusedResult) written;
                            result = new TerminalWriteResult(false, z_2.C(refused.reason.name(), ": ", refused.detail));
                        }
                    } else {
                        String message = failure.getMessage();
                        // The exception message is preferred, and the fixed fallback is used only
                        // when getMessage() returns null.
                        result = new TerminalWriteResult(false, message == null ? "\u5199\u5165\u5931\u8d25" : message);
                    }
                }
                // Only failures write errorState. A successful send leaves any earlier error text
                // in place.
                if (!result.ok) {
                    String error = result.detail;
                    errorState.setValue(error != null ? error : fallback);
                }
                modifiersState.setValue(new TerminalModifiers(false, false));
            }
        }
    }

    /**
     * Draws one row. Each tab gets a select button and a close button, and a single new-tab button
     * comes last. The tab whose id matches selectedId under ee.l_2.e is drawn Primary and the
     * others Outlined.
     */
    public static final void TabBar(TerminalTabs tabs, de.k_2 onSelect, de.a_2 onNew, de.k_2 onClose,
            androidx.compose.runtime.m_2 $composer, int $changed) {
        l0_2 composer = (l0_2) $composer;
        composer.e0(-1085096898);
        // tabs adds 4 or 2, onNew adds 256 or 128 and onClose adds 2048 or 1024. onSelect adds no
        // bits, and in TerminalPanel it comes from a holder built once.
        int dirty = $changed | (composer.g(tabs) ? 4 : 2) | (composer.i(onNew) ? 256 : 128)
                | (composer.i(onClose) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            q_2 rowModifier = w.c_2.C(w1_2.e(k1.n_2.a, 1.0F), 0.0F, 4, 1);
            s1_2 rowPolicy = r1_2.a(w.i_2.g(6), k1.b_2.t0, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
            j2.f_2 constructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            s_2.P(composer, j2.g.f, rowPolicy);
            s_2.P(composer, j2.g.e, rowLocals);
            Integer rowHashValue = rowHash;
            s_2.P(composer, j2.g.g, rowHashValue);
            s_2.L(composer, j2.g.h);
            s_2.P(composer, j2.g.d, rowMaterialized);
            composer.d0(1305547280);
            for (TerminalTab tab : (List<TerminalTab>) tabs.tabs) {
                app.feedback.ui.ButtonVariant variant = ee.l_2.e(tab.id, tabs.selectedId) ? app.feedback.ui.ButtonVariant.Primary
                        : app.feedback.ui.ButtonVariant.Outlined;
                // The select lambda is rebuilt only when its tab changes. The close lambda below
                // is also rebuilt when the onClose bits equal 2048.
                boolean tabChanged = composer.g(tab);
                Object selectAction = composer.R();
                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                if (tabChanged || selectAction == empty) {
                    selectAction = new TabButtonLambda(onSelect, tab, 0);
                    composer.n0(selectAction);
                }
                app.feedback.ui.McaControlsKt.McaButton((de.a_2) selectAction, null, variant, null, false, false, 0L, 0L, null, null,
                        null, false, false, null, null, null, 0L,
                        e1.l_2.d(-1501594410, new ContentLambda2(tab, 5), composer), composer, 0, 100663296, 262138);
                app.feedback.ui.ButtonVariant closeVariant = app.feedback.ui.ButtonVariant.Text;
                boolean onCloseChanged = (dirty & 0x1c00) == 2048;
                boolean closeInvalid = composer.g(tab) | onCloseChanged;
                Object closeAction = composer.R();
                if (closeInvalid || closeAction == empty) {
                    closeAction = new TabButtonLambda(onClose, tab, 1);
                    composer.n0(closeAction);
                }
                app.feedback.ui.McaControlsKt.McaButton((de.a_2) closeAction, null, closeVariant, null, false, false, 0L, 0L, null,
                        null, null, false, false, null, null, null, 0L, listItemTrailing, composer, 384, 100663296, 262138);
            }
            composer.q(false);
            app.feedback.ui.ButtonVariant newVariant = app.feedback.ui.ButtonVariant.Text;
            // New tabs are allowed only while fewer than six exist. Example: with six tabs, canAdd
            // is false and the button is disabled, though the existing tabs can still be closed.
            boolean canAdd = tabs.tabs.size() < 6;
            // Moves onNew's bits into the lowest parameter position and ORs in 0x180. Example:
            // onNew changed gives 256 >> 6 = 4, and 4 | 0x180 = 0x184 = 388. Unchanged gives 128
            // >> 6 = 2, which leads to 386.
            int newButtonChanged = dirty >> 6 & 0xe | 0x180;
            app.feedback.ui.McaControlsKt.McaButton(onNew, null, newVariant, null, canAdd, false, 0L, 0L, null, null, null, false,
                    false, null, null, null, 0L, listItemContent, composer, newButtonChanged, 100663296, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        // The restart lambda captures tabs, the three callbacks and the caller's $changed, with 22
        // as its last argument where ModeButtons passes 21.
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChatComposeLambda(tabs, onSelect, onNew, onClose, $changed, 22);
        }
    }
}
