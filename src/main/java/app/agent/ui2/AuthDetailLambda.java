/*
 * Builds the body of a tool-authorization card for one AgentApprovalUi or, for the second kind,
 * hands the same data to AgentScreens.approvalInline. The kind set by the constructor picks the
 * branch in invoke. Kind 0 lays out a padded outer column holding a header row, a run of text
 * lines drawn from info, and an end-aligned action row whose button is driven by context. Each of
 * the three container nodes is emitted through the same sequence of factory and setter calls, so
 * the blocks mirror one another. Optional fields in info decide which text lines appear.
 */
package app.agent.ui2;

import codec2.NodeUpdate;
import codec2.NodeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.agent4.AgentApprovalUi;
import app.animation.ButtonDefaults;
import app.animation.ShapeDefaults;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import kotlin.Unit;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.graphics.Shape;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import app.layout.LayoutHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeight;
import app.layout.SizeModifiers;
import codec2.ComposeUiNodes;
import app.node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.preconditions.Preconditions;
import app.runtime3.StringFormatter;

import app.steps.ComposeSteps;
import app.strings.StringUtils;
import app.task.CollectionUtils;
import app.tokens.ShapeKeys;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

public final class AuthDetailLambda implements BinaryFunction {
   /**
    * kind is fixed per constructor: the two-argument form sets 0 and the three-argument form sets
    * 1, and invoke switches on it.
    */
   public final int kind;
   public final AgentApprovalUi info;
   /**
    * context is the first argument of McaButton in kind 0 and is forwarded to approvalInline in
    * kind 1.
    */
   public final ValueSupplier context;
   public AuthDetailLambda(AgentApprovalUi info, ValueSupplier context) {
      this.kind = 0;
      this.info = info;
      this.context = context;
   }
   @Override
   public final Object invoke(Object var1, Object var2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      AgentApprovalUi info = this.info;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)var1;
            int changed = (Integer)var2;
            // Only the two low bits of changed matter here: changed = 2 makes changedArgs false,
            // while 0, 1 or 3 make it true. forceFlag keeps bit 0 alone.
            boolean changedArgs = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            NodeApplier applier = composerImpl.a;
            // When this returns false the whole card is skipped through skipToGroupEnd; otherwise
            // every node below is emitted.
            if (composerImpl.U(forceFlag, changedArgs)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // Outer column holding the whole request card
               Modifier2 padded = LayoutHelpers.padding(modifier, 14);
               ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
               // The key hash from composerImpl.T and the locals map from m() are read before the
               // node is created, then applied to it by the setters further down.
               int keyHash = Long.hashCode(composerImpl.T);
               n1_2 localMap = composerImpl.m();
               Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
               ComposeUiNodes.Companion.getClass();
               NodeFactory factory = NodeSetters.factory;
               composerImpl.g0();
               // The factory reaches l only when S is true; otherwise q0 runs instead, and in both
               // cases the same setter calls follow.
               if (composerImpl.S) {
                  composerImpl.l(factory);
               } else {
                  composerImpl.q0();
               }
               // The setters run in a fixed order (measure policy, locals, key hash, update,
               // modifier), and the header and action rows repeat that order.
               codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
               s_2.P(composer, setMeasurePolicy, columnPolicy);
               codec2.NodeSetter setLocals = NodeSetters.setLocals;
               s_2.P(composer, setLocals, localMap);
               Integer keyHashValue = keyHash;
               codec2.NodeSetter setKeyHash = NodeSetters.setKeyHash;
               s_2.P(composer, setKeyHash, keyHashValue);
               codec2.NodeUpdate update = NodeSetters.update;
               s_2.L(composer, update);
               codec2.NodeSetter setModifier = NodeSetters.setModifier;
               s_2.P(composer, setModifier, materialized);
               // Header row: heading text, spacer and tool name
               VerticalAlignment centerVertically = Alignments.centerVertically;
               RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
               int headerKeyHash = Long.hashCode(composerImpl.T);
               n1_2 headerLocalMap = composerImpl.m();
               Modifier2 headerModifier = ModifierMaterializer.materialize(composer, modifier);
               composerImpl.g0();
               if (composerImpl.S) {
                  composerImpl.l(factory);
               } else {
                  composerImpl.q0();
               }
               s_2.P(composer, setMeasurePolicy, headerPolicy);
               s_2.P(composer, setLocals, headerLocalMap);
               // ComposeSteps.setKeyHash receives the same setKeyHash and update setters that the
               // outer column applies one at a time.
               ComposeSteps.setKeyHash(headerKeyHash, composer, setKeyHash, composer, update);
               s_2.P(composer, setModifier, headerModifier);
               u2.m0_2 headingStyle = ThemeProvider.typography(composer).heading;
               // The heading is the fixed string "工具授权请求" (tool authorization request), drawn in
               // the accent colour with the heading style.
               TextComposables.Text("工具授权请求", null, ThemeProvider.colors(composer).accent, 0L, null, null, 0L, null,
                     0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               // A spacer with weight 1.0 takes the free width of the row, which pushes the tool
               // name to the trailing end.
               LayoutHelpers.spacer(composer, new RowWeight(1.0F, true));
               String toolName = info.toolName;
               String summary = info.summary;
               u2.m0_2 toolNameStyle = ThemeProvider.typography(composer).caption;
               TextComposables.Text(toolName, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, toolNameStyle, composer, 0, 0, 131066);
               composerImpl.q(true);
               // The spacer and text lines from here on follow the header row inside the outer
               // column, starting 4 units below it.
               LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 4));
               // The headline falls back to description only when summary is null; an empty
               // summary is still used as is.
               String headline = summary == null ? info.description : summary;
               u2.m0_2 titleStyle = ThemeProvider.typography(composer).title;
               TextComposables.Text(headline, null, ThemeProvider.colors(composer).text, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, titleStyle, composer, 0, 0, 131066);
               // The detail line is only shown when it differs from the summary
               String detail = info.detail;
               // The test compares detail with summary, not with the headline. With summary null,
               // detail is shown even when it matches description, because detail.equals(null) is
               // false.
               if (detail == null || detail.equals(summary)) {
                  detail = null;
               }
               if (detail == null) {
                  composerImpl.d0(-1040607127);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1040607126);
                  u2.m0_2 bodyStyle = ThemeProvider.typography(composer).body;
                  TextComposables.Text(detail, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                  composerImpl.q(false);
               }
               // The source line is "来源：" followed by info.source.name.
               String sourceLine = StringFormatter.concat("来源：", info.source.name);
               u2.m0_2 sourceStyle = ThemeProvider.typography(composer).caption;
               TextComposables.Text(sourceLine, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null, 0L,
                     0, false, 0, 0, sourceStyle, composer, 0, 0, 131066);
               String target = info.target;
               u2.m0_2 targetStyle = ThemeProvider.typography(composer).caption;
               TextComposables.Text(target, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, targetStyle, composer, 0, 0, 131066);
               // Only the first entry of readPaths is shown. An empty list makes firstOrNull
               // return null, and the read line is left out. Write paths and network hosts below
               // follow the same rule.
               String firstRead = (String)CollectionUtils.firstOrNull(info.readPaths);
               if (firstRead == null) {
                  composerImpl.d0(-1039902838);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1039902837);
                  // For readPaths = ["/a", "/b"] this yields "读取：/a".
                  String readLine = "读取：".concat(firstRead);
                  u2.m0_2 readStyle = ThemeProvider.typography(composer).caption;
                  // The path, host and binding lines pass 2, false, 1 and the masks 24960 and
                  // 110586, where the other texts pass 0, false, 0 and 131066.
                  TextComposables.Text(readLine, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null,
                        0L, 2, false, 1, 0, readStyle, composer, 0, 24960, 110586);
                  composerImpl.q(false);
               }
               String firstWrite = (String)CollectionUtils.firstOrNull(info.writePaths);
               if (firstWrite == null) {
                  composerImpl.d0(-1039521910);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1039521909);
                  String writeLine = "写入：".concat(firstWrite);
                  u2.m0_2 writeStyle = ThemeProvider.typography(composer).caption;
                  TextComposables.Text(writeLine, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null,
                        0L, 2, false, 1, 0, writeStyle, composer, 0, 24960, 110586);
                  composerImpl.q(false);
               }
               String firstHost = (String)CollectionUtils.firstOrNull(info.networkHosts);
               if (firstHost == null) {
                  composerImpl.d0(-1039138998);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1039138997);
                  String networkLine = "网络：".concat(firstHost);
                  u2.m0_2 networkStyle = ThemeProvider.typography(composer).caption;
                  TextComposables.Text(networkLine, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null,
                        0L, 2, false, 1, 0, networkStyle, composer, 0, 24960, 110586);
                  composerImpl.q(false);
               }
               String binding = info.binding;
               String identity = info.identity;
               // For binding "ws" and identity null the line reads "绑定 ws · 身份未提供", where the
               // fallback text means that no identity was provided.
               String bindingLine = StringUtils.concat("绑定 ", binding, " · ",
                     identity == null ? "身份未提供" : identity);
               u2.m0_2 bindingStyle = ThemeProvider.typography(composer).caption;
               TextComposables.Text(bindingLine, null, ThemeProvider.colors(composer).subtle, 0L, null, null, 0L, null, 0L,
                     2, false, 1, 0, bindingStyle, composer, 0, 24960, 110586);
               // When detailsProvided is false, a fixed note is added saying the runner gave no
               // tool or target details; otherwise nothing is drawn.
               if (!info.detailsProvided) {
                  composerImpl.d0(-1038415891);
                  u2.m0_2 missingStyle = ThemeProvider.typography(composer).caption;
                  TextComposables.Text("运行器未提供工具与目标详情。", null, ThemeProvider.colors(composer).subtle, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, missingStyle, composer, 6, 0, 131066);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(-1038205959);
                  composerImpl.q(false);
               }
               // Action row with the button
               Modifier2 actionsRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy actionsPolicy = RowPolicies.rowPolicy(Arrangements.end, Alignments.top, composer, 6);
               int actionsKeyHash = Long.hashCode(composerImpl.T);
               n1_2 actionsLocalMap = composerImpl.m();
               Modifier2 actionsModifier = ModifierMaterializer.materialize(composer, actionsRowModifier);
               composerImpl.g0();
               if (composerImpl.S) {
                  composerImpl.l(factory);
               } else {
                  composerImpl.q0();
               }
               s_2.P(composer, setMeasurePolicy, actionsPolicy);
               s_2.P(composer, setLocals, actionsLocalMap);
               ComposeSteps.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, update);
               s_2.P(composer, setModifier, actionsModifier);
               ButtonVariant variant = ButtonVariant.Text;
               PaddingValues contentPadding = ButtonDefaults.contentPadding;
               Shape shape = ShapeDefaults.shapeFor(ShapeKeys.button, composer);
               // widthIn receives 48 as its first bound. The button's content comes from
               // AgentScreens.approvalButtonContent rather than being built here.
               Modifier2 buttonModifier = SizeModifiers.widthIn(modifier, 48, 0.0F, 2);
               ComposableHolder buttonContent = AgentScreens.approvalButtonContent;
               // context is the first argument to McaButton, so the button's action is whatever
               // that supplier does.
               McaControlsKt.McaButton(context, buttonModifier, variant, null, false, false, 0L, 0L, null, null, shape, false,
                     false, null, null, null, 0L, buttonContent, composer, 432, 100663296, 261112);
               composerImpl.q(true);
               composerImpl.q(true);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)var1;
            ((Integer)var2).getClass();
            int changed = s_2.R(1);
            AgentScreens.approvalInline(info, this.context, composer, changed);
            return unit;
         }
      }
   }
   /**
    * marker only distinguishes this constructor from the two-argument one. Its value is not
    * stored, and kind becomes 1.
    */
   public AuthDetailLambda(AgentApprovalUi info, ValueSupplier context, int marker) {
      this.kind = 1;
      this.info = info;
      this.context = context;
   }
}
