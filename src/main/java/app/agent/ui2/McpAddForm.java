/*
 * Builds one of several UI or WebView callbacks, picked by kind. Kind 0 draws an add-server form:
 * a column of three text inputs, then a row with two text lines and a toggle, then an optional
 * error line, a fixed notice and an optional saving line. Kind 1 posts a ControlCommandTask onto a
 * WebView. Kind 2 shows a lazy column whose content lambda is kept across calls. Any other kind
 * draws a CloudModelRow. Each constructor fills the six generic fields, and invoke casts them back
 * to the types its kind expects, so a McpAddForm only works with values that match its kind.
 */
package app.agent.ui2;

import codec2.NodeCallback;
import codec2.NodeUpdater;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent4.AgentMcpAddDraftUi;
import app.animation.InputField;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.feedback.ui.FeedbackButton;
import app.ui2.CloudApiUiState;
import app.ui2.CloudModelRow;
import app.ui2.CloudModelUiItem;
import app.ui.ChatStateLambda;
import checks.Preconditions;
import kotlin.Unit;
import lang.Intrinsics;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutBasics;
import layout.LayoutWeight;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import lists.LazyLists;
import codec2.NodeFactory;
import codec2.NodeSetters;
import nodesupport.NodeKeys;
import text.TypeStyle;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.browser2.ControlCommandTask;
import app.browser2.ReplyAccumulator;

public final class McpAddForm implements BinaryFunction {
    /**
     * Selects the branch in invoke. The CloudModelUiItem constructor always sets 3 and the other
     * typed constructor always sets 2. The generic constructor stores whatever it is given, and
     * any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object config;
    public final boolean saving;
    /**
     * Despite their names, these four fields hold kind-specific values. In kind 0 they are the
     * name, endpoint, token and allow-local callbacks. In kind 1 they are two compose state
     * objects, a ReplyAccumulator and a dh.a0_2. In kind 2 they are two callbacks and two state
     * objects. In kind 3 they are three callbacks and an error String.
     */
    public final Object nameChange;
    public final Object endpointChange;
    public final Object tokenChange;
    public final Object errorState;

    /**
     * The caller must pass objects whose runtime types match the casts of the chosen kind;
     * otherwise invoke throws ClassCastException.
     */
    public McpAddForm(Object obj, boolean saving, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.config = obj;
        this.saving = saving;
        this.nameChange = obj2;
        this.endpointChange = obj3;
        this.tokenChange = obj4;
        this.errorState = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AgentMcpAddDraftUi agentMcpAddDraftUi = (AgentMcpAddDraftUi) this.config;
                UnaryFunction unaryFunction = (UnaryFunction) this.nameChange;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.endpointChange;
                UnaryFunction unaryFunction3 = (UnaryFunction) this.tokenChange;
                UnaryFunction unaryFunction4 = (UnaryFunction) this.errorState;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked mask: for intValue 2 the low two bits equal 2, so changed is false; for
                // 0, 1 or 3 it is true. Together with bit 0 this decides whether the form is
                // emitted or X is called instead.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    // Outer column node
                    VerticalArrangement verticalArrangement = Arrangements.top;
                    HorizontalAlignment startAlignment = Alignments.start;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(verticalArrangement, startAlignment, composer, 0);
                    // Each node takes a hash of composerImpl.T before it is opened and hands it to
                    // setKeyHash once the node exists.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 locals = composerImpl.m();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composerImpl.g0();
                    // When S is set, a node is created through the factory; otherwise q0 is
                    // called. The setters below run in the same order on both paths.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    codec2.NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    codec2.NodeUpdater setLocals = NodeSetters.setLocals;
                    androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    codec2.NodeUpdater setKeyHash = NodeSetters.setKeyHash;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                    codec2.NodeCallback reconcile = NodeSetters.reconcile;
                    androidx.compose.runtime.s_2.L(composer, reconcile);
                    codec2.NodeUpdater setModifier = NodeSetters.setModifier;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                    String str = agentMcpAddDraftUi.displayName;
                    String str2 = agentMcpAddDraftUi.validationMessage;
                    // One enabled flag goes to all three inputs and to the toggle, so nothing can
                    // be edited while saving is true.
                    boolean enabled = !this.saving;
                    // A non-null validationMessage marks all three inputs as in error at once, not
                    // only the field that failed. The message text itself is drawn once, after the
                    // toggle row. Each field gets its own mcp.add.* tag.
                    InputField.render(str, unaryFunction, StringResources.withTag(SizeModifiers.fillMaxWidth(modifier, 1.0f), "mcp.add.name"), enabled, false, null, AgentScreens.nameLabel, null, null, null, null, str2 != null, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249264);
                    // This single gap of 8 is reused between every block and again as the top
                    // padding of the notice.
                    float spacing = 8;
                    LayoutBasics.spacer(composer, SizeModifiers.height(modifier, spacing));
                    // The endpoint and token fields pass a placeholder as well as a label; the
                    // name field passes only a label.
                    InputField.render(agentMcpAddDraftUi.endpoint, unaryFunction2, StringResources.withTag(SizeModifiers.fillMaxWidth(modifier, 1.0f), "mcp.add.endpoint"), enabled, false, null, AgentScreens.endpointLabel, AgentScreens.endpointPlaceholder, null, null, null, str2 != null, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8249136);
                    LayoutBasics.spacer(composer, SizeModifiers.height(modifier, spacing));
                    InputField.render(agentMcpAddDraftUi.bearerToken, unaryFunction3, StringResources.withTag(SizeModifiers.fillMaxWidth(modifier, 1.0f), "mcp.add.token"), enabled, false, null, AgentScreens.tokenLabel, AgentScreens.tokenPlaceholder, null, null, null, str2 != null, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8249136);
                    LayoutBasics.spacer(composer, SizeModifiers.height(modifier, spacing));
                    // Row holding the local-server description and its toggle
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    // The row repeats the outer column's node sequence, but routes the key hash
                    // and the reconcile callback through NodeKeys.setKeyHash.
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                    NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                    // The weight is the constant 1.0, so this guard always passes; it would only
                    // throw for a zero or negative weight.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(verticalArrangement, startAlignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 innerLocals = composerImpl.m();
                    // The inner text column uses this weight as its whole modifier, unlike the
                    // other nodes, which start from BaseModifier.
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, weight);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, innerLocals);
                    NodeKeys.setKeyHash(innerKeyHash, composer, setKeyHash, composer, reconcile);
                    androidx.compose.runtime.s_2.P(composer, setModifier, innerMaterialized);
                    TypeStyle titleStyle = ThemeProvider.typography(composer).bodyMedium;
                    // Title and hint use different styles and colours: bodyMedium on onSurface,
                    // then bodySmall on onSurfaceVariant.
                    TextComposables.text("本地服务器", null, ThemeProvider.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    TypeStyle hintStyle = ThemeProvider.typography(composer).bodySmall;
                    TextComposables.text("仅在明确允许时接受 loopback 或私网地址。", null, ThemeProvider.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);
                    // The toggle comes after the text column inside the row and reuses the title
                    // string as its last text argument. It reads allowLocal and reports changes
                    // through the fourth callback.
                    FeedbackButton.toggle(agentMcpAddDraftUi.allowLocal, unaryFunction4, StringResources.withTag(SizeModifiers.heightIn(modifier, 48, 0.0f, 2), "mcp.add.local"), enabled, null, "本地服务器", composer, 12583296, 112);
                    composerImpl.q(true);
                    // The error line appears only when validationMessage is non-null. Each branch
                    // calls d0 with its own key and then q(false), whichever branch runs.
                    if (str2 != null) {
                        composerImpl.d0(2069574930);
                        LayoutBasics.spacer(composer, SizeModifiers.height(modifier, spacing));
                        TypeStyle errorStyle = ThemeProvider.typography(composer).bodySmall;
                        TextComposables.text(str2, null, ThemeProvider.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2069855542);
                        composerImpl.q(false);
                    }
                    TypeStyle noticeStyle = ThemeProvider.typography(composer).labelSmall;
                    long noticeColor = ThemeProvider.colors(composer).onSurfaceVariant;
                    // This notice is always shown, padded on top by the shared gap. It states that
                    // token and Authorization are not stored, that query parameters and
                    // credentials in the endpoint are rejected, and that agent network access
                    // starts off.
                    TextComposables.text("不会保存 token 或 Authorization；端点中的查询参数和凭据会被拒绝。新服务器的 Agent 网络访问默认关闭。", LayoutBasics.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 48, 0, 131064);
                    // The saving line is drawn only while saving is true; it uses the same
                    // d0-then-q(false) pattern as the error line.
                    if (this.saving) {
                        composerImpl.d0(2070249800);
                        LayoutBasics.spacer(composer, SizeModifiers.height(modifier, spacing));
                        TypeStyle savingStyle = ThemeProvider.typography(composer).labelMedium;
                        TextComposables.text("正在保存…", null, ThemeProvider.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, savingStyle, composer, 6, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2070540022);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Both arguments must be non-null Strings; checkNotNullParameter fails, naming
                // text or control, if either is null. WebView.post queues the task on the view's
                // UI thread, so the command runs after invoke returns, using the state objects
                // captured here.
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter("text", str3);
                Intrinsics.checkNotNullParameter("control", str4);
                ((WebView) this.config).post(new ControlCommandTask(str3, str4, this.saving, (androidx.compose.runtime.e1_2) this.nameChange, (ReplyAccumulator) this.endpointChange, (androidx.compose.runtime.e1_2) this.tokenChange, (dh.a0_2) this.errorState));
                return Unit.INSTANCE;
            }
            case 2: {
                CloudApiUiState cloudApiUiState = (CloudApiUiState) this.config;
                UnaryFunction unaryFunction5 = (UnaryFunction) this.nameChange;
                UnaryFunction unaryFunction6 = (UnaryFunction) this.endpointChange;
                androidx.compose.runtime.e1_2 tokenState = (androidx.compose.runtime.e1_2) this.tokenChange;
                androidx.compose.runtime.e1_2 sharedState = (androidx.compose.runtime.e1_2) this.errorState;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue2 & 1, changed2)) {
                    UiModifier listModifier = SizeModifiers.heightIn(BaseModifier.INSTANCE, 0.0f, 420, 1);
                    boolean isSaving = this.saving;
                    // Using | rather than || makes every h and g call run on each pass, not only
                    // up to the first change. sharedState is not part of this set, so a change to
                    // it alone keeps the earlier lambda.
                    boolean invalid = composerImpl2.h(isSaving) | composerImpl2.g(cloudApiUiState) | composerImpl2.g(unaryFunction5) | composerImpl2.g(unaryFunction6) | composerImpl2.g(tokenState);
                    Object remembered = composerImpl2.R();
                    // Rebuild the list content only when an input changed
                    if (invalid || remembered == androidx.compose.runtime.l_2.a) {
                        // When rebuilt, the new lambda is handed to n0 and used directly, instead
                        // of the value read from R.
                        ChatStateLambda content = new ChatStateLambda(sharedState, isSaving, cloudApiUiState, unaryFunction5, unaryFunction6, tokenState, 5);
                        composerImpl2.n0(content);
                        remembered = content;
                    }
                    // The lazy column always receives the lambda chosen above, whether it was
                    // reused or newly built.
                    LazyLists.column(listModifier, null, null, null, null, null, false, null, (UnaryFunction) remembered, composer2, 6, 510);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // For kind 3, errorState holds a String and is passed as the third argument of
                // CloudModelRow.render. obj2 is unboxed but its value is not used.
                CloudModelUiItem cloudModelUiItem = (CloudModelUiItem) this.config;
                String str5 = (String) this.errorState;
                UnaryFunction unaryFunction7 = (UnaryFunction) this.nameChange;
                UnaryFunction unaryFunction8 = (UnaryFunction) this.endpointChange;
                UnaryFunction unaryFunction9 = (UnaryFunction) this.tokenChange;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CloudModelRow.render(cloudModelUiItem, this.saving, str5, unaryFunction7, unaryFunction8, unaryFunction9, composer3, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is not stored. kind is always 3, so invoke takes its default branch.
     */
    public McpAddForm(CloudModelUiItem cloudModelUiItem, boolean saving, String str, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, int flags) {
        this.kind = 3;
        this.config = cloudModelUiItem;
        this.saving = saving;
        this.errorState = str;
        this.nameChange = unaryFunction;
        this.endpointChange = unaryFunction2;
        this.tokenChange = unaryFunction3;
    }

    /**
     * Always kind 2. tokenState and sharedState are stored in tokenChange and errorState, and kind
     * 2 reads both back as compose state objects.
     */
    public McpAddForm(boolean saving, CloudApiUiState cloudApiUiState, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, androidx.compose.runtime.e1_2 tokenState,
            androidx.compose.runtime.e1_2 sharedState) {
        this.kind = 2;
        this.saving = saving;
        this.config = cloudApiUiState;
        this.nameChange = unaryFunction;
        this.endpointChange = unaryFunction2;
        this.tokenChange = tokenState;
        this.errorState = sharedState;
    }
}
