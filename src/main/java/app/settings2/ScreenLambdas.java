/*
 * Implements one two-argument function whose behaviour is fixed by the int index given at
 * construction, and invoke switches on that index. Most indices run a composable body: they take a
 * Composer and a change bitmask, then either emit content (an icon, a text, a row or column of
 * texts and numbered steps, or a button) or take the X path. Other indices are state reducers:
 * they cast p0 to MainUiState and p1 to a fields holder, and return a MainUiState.copy$default
 * that replaces only the fields the holder carries. Two indices hand their arguments to helper
 * lookups, and any index outside 0 through 28 reaches the default image-library reducer. The only
 * instance state is the final index, so one instance always runs the same branch.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import app.chat4.ServiceWiring;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.inference.PromptContextUsage;
import app.agent3.EngineLifecycle;
import app.chat3.BrowserTask;
import app.ui2.ConstantSupplier;

import com.ralbetro.mca.ChatImageRequestFields;
import com.ralbetro.mca.ConversationPersistenceFields;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.DiagnosticsFields;
import com.ralbetro.mca.GenerationStopFields;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ImageLibraryBackupFields;
import com.ralbetro.mca.ImageLibraryBackupState;
import com.ralbetro.mca.ImageLibraryCommitFields;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.SendChatImageFields;

import java.util.List;
import java.util.Set;

import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

// Shared holder for several composable content lambdas and state-copy functions;
// the index chosen at construction selects which one invoke runs.
public final class ScreenLambdas implements app.callbacks.BinaryFunction {
    /**
     * Set once and never changed. Values 0 to 28 have their own cases. Any other value, including
     * a negative one, reaches the default reducer rather than failing.
     */
    public final int index;

    /**
     * Stores the value with no range check, so an out-of-range index is not rejected here; it
     * selects the default branch of invoke.
     */
    public ScreenLambdas(int index) {
        this.index = index;
    }

    /**
     * Reducer for index 25. It copies current with images and backupState from an
     * ImageLibraryBackupFields, plus that holder's statusMessage, and keeps every other field.
     * Passing the wrong types to either cast throws ClassCastException.
     */
    private final Object applyImageLibraryBackupFields(Object p0, Object p1) {
        MainUiState current = (MainUiState) p0;
        ImageLibraryBackupFields fields = (ImageLibraryBackupFields) p1;
        ImageLibraryBackupState backupState = fields.backupState;
        // copy$default takes the replacement arguments followed by int masks. A cleared mask bit
        // makes it use the passed argument; a set bit keeps the value from current. Worked
        // example: -393217 is ~0x60000, so only bits 17 and 18 are cleared, and counting from 0
        // after current, those are the positions of fields.images and backupState. The false, null
        // and 0 placeholders at set bits are ignored.
        return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
                null, fields.images, backupState, null, null, null, null, null, null, false, null, null, null, null, false, false, null,
                null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null,
                null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null,
                null, null, null, false, null, null, null, -393217, -1, -1, -2049, 524287);
    }

    /**
     * Reducer for index 26. It reads a GenerationStopFields and writes its messages, chatSessions,
     * browserTask, isGenerating, generation phase, token and persist progress, stats,
     * engineLifecycle and statusMessage into a copy of current.
     */
    private final Object applyChatImageRequestFields(Object p0, Object p1) {
        MainUiState current = (MainUiState) p0;
        GenerationStopFields fields = (GenerationStopFields) p1;
        BrowserTask sessionOptions = fields.browserTask;
        List messages = fields.messages;
        List chatSessions = fields.chatSessions;
        boolean isGenerating = fields.isGenerating;
        EngineLifecycle mediaRequest = fields.engineLifecycle;
        String statusMessage = fields.statusMessage;
        // The first mask, -90113, is ~0x16000, which clears bits 13, 14 and 16. Messages,
        // chatSessions and browserTask sit at those positions. Position 15 is passed as null with
        // its bit still set, so it keeps the current value.
        return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, messages, chatSessions, null, sessionOptions,
                null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null,
                null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, isGenerating, fields.generationPhase, fields.generationTokenProgress, fields.generationPersistProgress,
                fields.generationStats, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null,
                0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null,
                null, statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, mediaRequest, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null,
                null, null, false, null, null, null, -90113, -1, -32, -268437505, 524287);
    }

    /**
     * Reducer for index 27. It copies logs, agentLogs, benchmarkHistory, nativeStatsJson,
     * diagnosticReport and statusMessage from a DiagnosticsFields into current. The local names
     * differ from the fields they read, so follow the field reads when moving an argument.
     */
    private final Object applyDiagnosticsFields(Object p0, Object p1) {
        MainUiState current = (MainUiState) p0;
        DiagnosticsFields fields = (DiagnosticsFields) p1;
        List diagnosticEntries = fields.logs;
        List diagnosticWarnings = fields.agentLogs;
        List diagnosticLogs = fields.benchmarkHistory;
        String diagnosticSummary = fields.nativeStatsJson;
        String diagnosticReport = fields.diagnosticReport;
        // The first three masks are -1, so none of the first 96 parameters changes. Only the last
        // two masks clear bits, and they cover the later positions where these values sit.
        return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null,
                null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null,
                null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                null, null, fields.statusMessage, null, null, diagnosticEntries, diagnosticWarnings, null, null, null, diagnosticLogs, false, null, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, diagnosticReport, null, false, false, null, null, diagnosticSummary, null,
                null, null, false, null, null, null, -1, -1, -1, -575489, 522223);
    }

    /**
     * Reducer for index 28. It reads a ChatImageRequestFields and passes only messages and
     * chatSessions. Its first mask, -24577, is ~0x6000, which clears bits 13 and 14, exactly those
     * two argument positions.
     */
    private final Object applyGenerationStopFields(Object p0, Object p1) {
        MainUiState current = (MainUiState) p0;
        ChatImageRequestFields fields = (ChatImageRequestFields) p1;
        return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, fields.messages, fields.chatSessions, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null,
                null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null,
                null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null,
                null, null, null, false, null, null, null, -24577, -1, -1, -1, 524287);
    }

    /**
     * Dispatches on index, and p0 and p1 mean different things in each case. The caller must pair
     * each index with matching argument types, or a cast throws ClassCastException. A null p1 in a
     * composable case throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The composable cases share this prologue. changedParams is false only when the
                // low two bits of changed equal 2. For example, changed 2 gives false with flag 0,
                // and changed 3 gives true with flag 1. Both values go to U, and a false result
                // sends the case to X instead of emitting anything.
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    k1.h_2 centerVertically = k1.b_2.t0;
                    // The row's measure policy is built from w.i_2.g(10) and the k1.b_2.t0 value,
                    // with 54 passed as that call's flags.
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.g(10), centerVertically, composer, 54);
                    // Long.hashCode folds the composer's long T into an int by XORing its high and
                    // low halves. The result is stored under j2.g.g below.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    // When S is set, the node is created by passing the node factory to l.
                    // Otherwise q0 is called and the factory is not used.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // These writes run after the create-or-q0 step on both paths, so the node
                    // receives the same measure policy, local map, boxed hash and modifier either
                    // way. L handles the j2.g.h key between them.
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer boxedKeyHash = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                    w1.f_2 starIcon = Icons.starIcon;
                    z2_2 colorsKey = s0.a1_2.a;
                    // The icon tint is the a field of the s0.z0_2 object that k returns for
                    // s0.a1_2.a. Flags 48 and 4 differ from the 48 and 12 used by the bare info
                    // icons below.
                    d4_2.b(starIcon, null, null, ((s0.z0_2) composerImpl.k(colorsKey)).a, composer, 48, 4);
                    // This label passes y2.k_2.o0 in the fifth slot, where the other plain texts
                    // pass null, and uses flags 1572870 and 262078.
                    xa_2.b("\u7ed9 MCA \u70b9\u4e2a Star", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    // q(true) runs only on the emitting path, after all children have been added.
                    // The other path calls only X.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                // Every composable case returns this same nd.a0_2.a value, so callers get no data
                // back from it.
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    // The column modifier is built from a w.w1_2.i call on k1.n_2.a with 420,
                    // combined through q.n_2.z with the q.n_2.v result. It is materialized by
                    // k1.a_2.c before it is stored on the node.
                    k1.q_2 modifier = q.n_2.z(w.w1_2.i(k1.n_2.a, 0.0F, 420, 1), q.n_2.v(composer), false, 14);
                    // The column uses spacing w.i_2.g(14) and the k1.b_2.v0 value, with flags 6.
                    w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(14), k1.b_2.v0, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, modifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, columnMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer boxedKeyHash = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    z2_2 typographyKey = nb_2.a;
                    // The typography and colors are each looked up through k for this text. The
                    // closing text repeats the typography lookup with the same key and again uses
                    // the colors s field.
                    u2.m0_2 bodyStyle = ((mb_2) composerImpl.k(typographyKey)).l_3;
                    z2_2 colorsKey = s0.a1_2.a;
                    xa_2.b("Star \u5b8c\u5168\u514d\u8d39\uff0c\u53ea\u9700\u8981\u4e00\u4e2a GitHub \u8d26\u53f7\u3002\u4e09\u6b65\u5373\u53ef\u5b8c\u6210\uff1a", null, ((s0.z0_2) composerImpl.k(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // Three numbered steps follow in the order 1, 2, 3. Each passes a title, a
                    // body text and flags 438 to ContentRenderer.NumberedStep, so reordering these
                    // calls reorders the steps on screen.
                    ContentRenderer.NumberedStep(1, "\u6253\u5f00\u9879\u76ee\u4e3b\u9875", "\u4e0b\u65b9\u6309\u94ae\u6253\u5f00 GitHub \u5b98\u65b9\u4ed3\u5e93\uff1b\u5982\u679c\u52a0\u8f7d\u8f83\u6162\uff0c\u8bf7\u7a0d\u7b49\u6216\u7a0d\u540e\u91cd\u8bd5\u3002", composer, 438);
                    ContentRenderer.NumberedStep(2, "\u767b\u5f55\u6216\u6ce8\u518c GitHub", "\u6ca1\u6709\u8d26\u53f7\u53ef\u4ee5\u73b0\u573a\u6ce8\u518c\uff0c\u53ea\u9700\u4e00\u4e2a\u90ae\u7bb1\u3002", composer, 438);
                    ContentRenderer.NumberedStep(3, "\u70b9\u51fb\u53f3\u4e0a\u89d2\u7684 Star", "\u6309\u94ae\u53d8\u6210 Starred \u5c31\u8868\u793a\u70b9 Star \u6210\u529f\u3002", composer, 438);
                    u2.m0_2 noteStyle = ((mb_2) composerImpl.k(typographyKey)).l_3;
                    xa_2.b("\u70b9 Star \u53ea\u9700\u8981\u767b\u5f55 GitHub\uff0c\u4e0d\u4f1a\u4fee\u6539\u4ee3\u7801\uff0c\u4e5f\u4e0d\u4f1a\u4ea7\u751f\u4efb\u4f55\u8d39\u7528\u3002", null, ((s0.z0_2) composerImpl.k(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    // Indices 2, 4, 7 and 9 emit the same info icon with identical arguments.
                    // Index 8 differs only in passing Icons.arrowBack.
                    d4_2.b(Icons.infoIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Index 3 emits nothing in either outcome. It calls X only when U returns false,
                // so it renders empty content.
                if (!composerImpl.U(recomposeFlag, changedParams)) {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    d4_2.b(Icons.infoIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    // A plain text with default style and color. Flags 6 and 262142 are the same
                    // as those used by cases 10 to 13.
                    xa_2.b("\u6062\u590d\u5907\u4efd\u4f1a\u8986\u76d6\u5f53\u524d\u6570\u636e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    // Same node setup as case 0, but with a column measure policy built from
                    // spacing 6 and k1.b_2.v0 in place of the row.
                    w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(6), k1.b_2.v0, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, columnMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer boxedKeyHash = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                    z2_2 typographyKey = nb_2.a;
                    // The first two texts take the l_3 typography style with the default color, so
                    // their last flag is 131070.
                    xa_2.b("\u5c06\u7528\u5907\u4efd\u91cc\u7684\u884c\u6570\u636e\u66ff\u6362\u5f53\u524d\u6570\u636e\u5e93\u4e2d\u7684\u5bf9\u8bdd\u3001\u6d88\u606f\u3001\u52a9\u624b\u3001\u77e5\u8bc6\u5e93\u4e0e\u77e5\u8bc6\u5e93\u6587\u6863\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(typographyKey)).l_3, composer, 6, 0, 131070);
                    xa_2.b("\u6062\u590d\u524d\u4f1a\u5148\u628a\u5f53\u524d\u6570\u636e\u5bfc\u51fa\u5230\u5e94\u7528\u7f13\u5b58\u5907\u4efd\uff1b\u6062\u590d\u5931\u8d25\u4f1a\u6574\u6279\u56de\u6eda\uff0c\u73b0\u6709\u6570\u636e\u4fdd\u6301\u4e0d\u53d8\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(typographyKey)).l_3, composer, 6, 0, 131070);
                    u2.m0_2 bodyStyle = ((mb_2) composerImpl.k(typographyKey)).l_3;
                    // Only this last text also passes a color, the s field of the colors lookup,
                    // which is why its last flag is 131066 rather than 131070.
                    xa_2.b("\u4e16\u754c\u4e66\u4e0e\u52a9\u624b\u5361\u662f\u6587\u4ef6\u5b58\u50a8\uff0c\u4e0d\u4f1a\u88ab\u8fd9\u6b21\u6062\u590d\u6539\u52a8\u3002", null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    d4_2.b(Icons.infoIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    d4_2.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    d4_2.b(Icons.infoIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    xa_2.b("\u7ed3\u679c\u6570\u91cf", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    // Shows the literal 1-8 with default style.
                    xa_2.b("1-8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    xa_2.b("\u6d4b\u8bd5\u95ee\u9898", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    xa_2.b("\u63a5\u53e3\u5730\u5740", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 14: {
                Composer composer = (Composer) p0;
                // Cases 14 and 15 ignore p1 and forward R(1) with the composer, so any change
                // checking happens inside the called function.
                SettingsScreensKt.SectionDivider(androidx.compose.runtime.s_2.R(1), composer);
                return nd.a0_2.a;
            }
            case 15: {
                Composer composer = (Composer) p0;
                SettingsScreensKt.SensorSettingsSection(androidx.compose.runtime.s_2.R(1), composer);
                return nd.a0_2.a;
            }
            case 16: {
                // Both arguments are cast to List and passed unchanged to
                // ModelImportUtils.resolveLoraSelections, and invoke returns its result.
                List selections = (List) p0;
                List records = (List) p1;
                return ModelImportUtils.resolveLoraSelections(selections, records);
            }
            case 17: {
                // Returns the result of ImageBundleSupport.hasActiveImageTool for this state and
                // assistant id, with no composer involved.
                MainUiState state = (MainUiState) p0;
                String assistantId = (String) p1;
                return ImageBundleSupport.hasActiveImageTool(state, assistantId);
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    ButtonVariant text = ButtonVariant.Text;
                    // onClick is read back from the composer with R. Only when it equals the l_2.a
                    // marker is a ConstantSupplier(25) built and passed to n0; otherwise the
                    // object R returned is used as it is.
                    Object onClick = composerImpl.R();
                    if (onClick == androidx.compose.runtime.l_2.a) {
                        onClick = new ConstantSupplier(25);
                        composerImpl.n0(onClick);
                    }
                    // Cases 18 and 19 both use the Text variant. They differ only in supplier
                    // index 25 versus 24 and in ServiceWiring.buttonContent versus
                    // buttonContentAlt.
                    McaControlsKt.McaButton((de.a_2) onClick, null, text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ServiceWiring.buttonContent, composer, 390, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedParams = (changed & 3) != 2;
                int recomposeFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(recomposeFlag, changedParams)) {
                    ButtonVariant text = ButtonVariant.Text;
                    Object onClick = composerImpl.R();
                    if (onClick == androidx.compose.runtime.l_2.a) {
                        onClick = new ConstantSupplier(24);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((de.a_2) onClick, null, text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ServiceWiring.buttonContentAlt, composer, 390, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 20: {
                Composer composer = (Composer) p0;
                // Indices 20 and 21 make the same call, passing R(1) and the composer to
                // ServiceWiring.ChatImageEffect. p1 is unused.
                ServiceWiring.ChatImageEffect(androidx.compose.runtime.s_2.R(1), composer);
                return nd.a0_2.a;
            }
            case 21: {
                Composer composer = (Composer) p0;
                ServiceWiring.ChatImageEffect(androidx.compose.runtime.s_2.R(1), composer);
                return nd.a0_2.a;
            }
            case 22: {
                // Reducer for a ConversationSessionFields. It writes messages, chatSessions,
                // activeChatSessionId, browserTask, selectedAssistantId, selectedKnowledgeBaseIds,
                // input, promptContextUsage, contextCompressionPending and statusMessage into a
                // copy of current.
                MainUiState current = (MainUiState) p0;
                ConversationSessionFields fields = (ConversationSessionFields) p1;
                List messages = fields.messages;
                String input = fields.input;
                String activeChatSessionId = fields.activeChatSessionId;
                String selectedAssistantId = fields.selectedAssistantId;
                List chatSessions = fields.chatSessions;
                BrowserTask sessionOptions = fields.browserTask;
                boolean contextCompressionPending = fields.contextCompressionPending;
                // Worked masks: -122881 is ~0x1E000, which clears bits 13 to 16 for messages,
                // chatSessions, activeChatSessionId and browserTask. -1614807041 is ~0x60400000,
                // which clears bits 22, 29 and 30, that is, positions 54, 61 and 62:
                // selectedAssistantId, the knowledge base ids and input. -289 clears bits 5 and 8,
                // positions 69 and 72: promptContextUsage and contextCompressionPending.
                return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, messages, chatSessions,
                        activeChatSessionId, sessionOptions, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, selectedAssistantId, null, false, null, null,
                        null, null, fields.selectedKnowledgeBaseIds, input, null, false, null, null, null, null, fields.promptContextUsage, 0, null, contextCompressionPending, null, false,
                        0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L,
                        0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, fields.statusMessage,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, null, null, null, -122881, -1614807041, -289, -2049, 524287);
            }
            case 23: {
                // Reducer for a SendChatImageFields. It replaces messages, chatSessions,
                // activeChatSessionId, input and statusMessage, and leaves browserTask and the
                // other session fields as they are.
                MainUiState current = (MainUiState) p0;
                SendChatImageFields fields = (SendChatImageFields) p1;
                String activeChatSessionId = fields.activeChatSessionId;
                List chatSessions = fields.chatSessions;
                String input = fields.input;
                // -57345 is ~0xE000, which clears bits 13 to 15 for messages, chatSessions and
                // activeChatSessionId. -1073741825 clears only bit 30, position 62, where input
                // sits.
                return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, fields.messages,
                        chatSessions, activeChatSessionId, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, input, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null,
                        null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, false, false, null,
                        null, null, null, null, null, false, null, null, null, -57345, -1073741825, -1, -2049,
                        524287);
            }
            case 24: {
                MainUiState current = (MainUiState) p0;
                // Reducer for a ConversationPersistenceFields. It writes the chat lists, active
                // session id, knowledge base ids, generation state, promptContextUsage and
                // statusMessage, and leaves input unchanged.
                ConversationPersistenceFields fields = (ConversationPersistenceFields) p1;
                List chatSessions = fields.chatSessions;
                List messages = fields.messages;
                String activeChatSessionId = fields.activeChatSessionId;
                Set selectedKnowledgeBaseIds = fields.selectedKnowledgeBaseIds;
                PromptContextUsage promptContextUsage = fields.promptContextUsage;
                // -536870913 clears bit 29, position 61, for selectedKnowledgeBaseIds. -48 is ~47,
                // which clears bits 0 to 3 and 5, positions 64 to 67 and 69: isGenerating, phase,
                // token progress, persist progress and promptContextUsage. Position 68 is null
                // with its bit still set, so it keeps its current value.
                return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, messages, chatSessions,
                        activeChatSessionId, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, selectedKnowledgeBaseIds, null, null, fields.isGenerating, fields.generationPhase, fields.generationTokenProgress, fields.generationPersistProgress, null, promptContextUsage, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null,
                        null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, false, false, null,
                        null, null, null, null, null, false, null, null, null, -57345, -536870913, -48, -2049,
                        524287);
            }
            // Indices 25 to 28 forward both arguments to the private reducers above, which do
            // their own casts.
            case 25:
                return applyImageLibraryBackupFields(p0, p1);
            case 26:
                return applyChatImageRequestFields(p0, p1);
            case 27:
                return applyDiagnosticsFields(p0, p1);
            case 28:
                return applyGenerationStopFields(p0, p1);
            default: {
                // Any index without its own case lands here. An unexpected index is therefore
                // treated as an ImageLibraryCommitFields reducer, and it fails with
                // ClassCastException if p1 has another type.
                MainUiState current = (MainUiState) p0;
                ImageLibraryCommitFields fields = (ImageLibraryCommitFields) p1;
                List images = fields.images;
                List imageJobs = fields.imageJobs;
                // -1204225 is ~0x126000, which clears bits 13, 14, 17 and 20, the positions of
                // messages, chatSessions, images and imageJobs. statusMessage is passed further
                // along.
                return MainUiState.copy$default(current, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, fields.messages,
                        fields.chatSessions, null, null, images, null, null, imageJobs, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null,
                        null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, false, false, null,
                        null, null, null, null, null, false, null, null, null, -1204225, -1, -1, -2049, 524287);
            }
        }
    }

    /**
     * Produces the same instance as the one-argument constructor. The first int has no effect, and
     * only index is stored.
     */
    public ScreenLambdas(int unused, int index) {
        this.index = index;
    }
}
