/*
 * Renders one row of a lazy list of context-trace sources. For the source at index, it derives a
 * title and a one-line description, wraps them in a ContextTraceOwnerLabel, and emits a full-width
 * column holding the title text above a card. The card's content lambda carries the label and the
 * source. knowledgeBase decides which name map from names is consulted. It also decides whether
 * the description is built from document and chunk ids or from a world-book scope and entry id.
 * Change bits for the item scope and index are added to the incoming flags before the body runs.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.vscreen.LazyItemScope;
import app.chat.ui.CardKt;
import text.StringUtils;
import app.runtime3.StringFormatter;
import app.metadata.MetadataUtils;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;

import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.composables.ComposableLambdaKt;
import app.util.ComposableLambda;
import layout.LayoutHelpers;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import layout.ModifierChain;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import jvm.Intrinsics;
import app.callbacks.QuaternaryFunction;
import kotlin.Unit;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SourceItem implements QuaternaryFunction {
   public final boolean knowledgeBase;
   public final ContextTraceLibraryNames names;
   public final List sources;

   public SourceItem(List sources, boolean knowledgeBase, ContextTraceLibraryNames names) {
      this.sources = sources;
      this.knowledgeBase = knowledgeBase;
      this.names = names;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      LazyItemScope itemScope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      int changed;
      // Bits 4 or 2 record the result of g on the item scope, and bits 32 or 16 the result of e on
      // the index. Each pair is filled in only when the caller left those bits clear.
      if ((flags & 6) == 0) {
         if (((ComposerImpl)composer).g(itemScope)) {
            changed = 4 | flags;
         } else {
            changed = 2 | flags;
         }
      } else {
         changed = flags;
      }

      if ((flags & 48) == 0) {
         if (((ComposerImpl)composer).e(index)) {
            changed |= 32;
         } else {
            changed |= 16;
         }
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (!composerImpl.U(changed & 1, (changed & 147) != 146)) {
         composerImpl.X();
      } else {
         // index must lie within sources, or List.get throws.
         ContextTraceSource source = (ContextTraceSource)this.sources.get(index);
         composerImpl.d0(794448042);
         Intrinsics.i("source", source);
         String itemId = source.sourceId;
         String sourceKey = source.scope;
         String libraryId = source.ownerId;
         Map worldBookNames = this.names.worldBookNames;
         Map knowledgeBaseNames = this.names.knowledgeBaseNames;

         // The recorded title wins; otherwise fall back to the library's current name.
         String title = source.ownerName;
         // A blank ownerName counts as absent, the same as null.
         if (title == null || StringUtils.isBlank(title)) {
            title = null;
         }

         // ownerId is looked up only in the map that matches knowledgeBase, and a blank mapped
         // name is also treated as missing.
         String libraryName = (String)(this.knowledgeBase ? knowledgeBaseNames : worldBookNames).get(libraryId);
         if (libraryName == null || StringUtils.isBlank(libraryName)) {
            libraryName = null;
         }

         if (title == null) {
            title = libraryName;
         }

         String kindLabel;
         if (this.knowledgeBase) {
            kindLabel = "\u77e5\u8bc6\u5e93";
         } else {
            kindLabel = "\u4e16\u754c\u4e66";
         }

         // A title is marked as coming from a removed library when no current name was found, at
         // least one name map has entries and ownerId is not blank. Example: ownerName Docs,
         // knowledgeBaseNames {a: X}, ownerId b. The lookup fails and the maps are non-empty, so
         // the title becomes Docs followed by the fixed suffix.
         boolean removedLibrary = title != null && libraryName == null && (!worldBookNames.isEmpty() || !knowledgeBaseNames.isEmpty()) && !StringUtils.isBlank(libraryId);
         if (title != null && removedLibrary) {
            title = title.concat("（已不在当前资料库）");
         } else if (title == null) {
            // With no title at all, the two-part placeholder is used when both maps are empty or
            // ownerId is blank. The three-part placeholder appears only when a lookup was possible
            // and found nothing.
            if (worldBookNames.isEmpty() && knowledgeBaseNames.isEmpty() || StringUtils.isBlank(libraryId)) {
               title = "未命名".concat(kindLabel);
            } else {
               title = StringFormatter.join("未命名", kindLabel, "（记录中无名称）");
            }
         }

         String description;
         if (this.knowledgeBase) {
            String documentTitle = source.documentName;
            // A null or blank document name falls back to formatHashLabel of the scope key.
            if (documentTitle != null) {
               if (StringUtils.isBlank(documentTitle)) {
                  documentTitle = null;
               }

               if (documentTitle == null) {
                  documentTitle = AssistantEditor.formatHashLabel(sourceKey);
               }
            } else {
               documentTitle = AssistantEditor.formatHashLabel(sourceKey);
            }

            description = MetadataUtils.concatStrings("知识库 \u00b7 文档 ", documentTitle, " \u00b7 知识块 ", AssistantEditor.formatHashLabel(itemId));
         } else {
            // The scope is trimmed and lower-cased with Locale.ROOT, so matching ignores case and
            // surrounding spaces. For " Chat " the key becomes chat and the chat label is chosen.
            String trimmed = StringUtils.trim(sourceKey).toString();
            String scope;
            if (trimmed != null) {
               scope = trimmed.toLowerCase(Locale.ROOT);
               Intrinsics.h("toLowerCase(...)", scope);
            } else {
               scope = null;
            }

            String scopeLabel;
            if (scope != null) {
               // The hash picks a candidate case and equals confirms it. Only global, chat,
               // assistant and the empty string get their own labels. Any other scope, including
               // one whose hash happens to match, gets the fallback label.
               switch (scope.hashCode()) {
                  case -1243020381:
                     scopeLabel = scope.equals("global") ? "全局" : "其他范围";
                     break;
                  case 0:
                     scopeLabel = scope.equals("") ? "未知范围" : "其他范围";
                     break;
                  case 3052376:
                     scopeLabel = scope.equals("chat") ? "对话" : "其他范围";
                     break;
                  case 1429828318:
                     scopeLabel = scope.equals("assistant") ? "角色" : "其他范围";
                     break;
                  default:
                     scopeLabel = "其他范围";
                     break;
               }
            } else {
               scopeLabel = "未知范围";
            }

            description = MetadataUtils.concatStrings("世界书 \u00b7 范围：", scopeLabel, " \u00b7 条目 ", AssistantEditor.formatHashLabel(itemId));
         }

         ContextTraceOwnerLabel ownerLabel = new ContextTraceOwnerLabel(title, description);
         // The same 4 is passed to the padding call and used as the column's spacedBy gap between
         // the title and the card.
         float spacing = 4;
         Modifier2 paddedModifier = LayoutHelpers.padding(ModifierKt.fillWidth(ModifierCompanion.instance, 1.0F), 0.0F, spacing, 1);
         ModifierChain measurePolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(spacing), AlignmentSpec.horizontalAlignment, composer, 6);
         long compoundKey = composerImpl.T;
         int keyHash = Long.hashCode(compoundKey);
         n1_2 localMap = composerImpl.m();
         Modifier2 materialized = LayoutBuilder.materialize(composer, paddedModifier);
         ComposeUiNodes.Companion.getClass();
         NodeFactory factory = NodeSetters.factory;
         composerImpl.g0();
         // The node is created through factory on the S branch, and q0 is called otherwise. The
         // measure policy, local map, key hash and materialized modifier are then applied in that
         // order.
         if (composerImpl.S) {
            composerImpl.l(factory);
         } else {
            composerImpl.q0();
         }

         s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         s_2.P(composer, NodeSetters.setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         s_2.P(composer, NodeSetters.setKeyHash, keyHashValue);
         s_2.L(composer, NodeSetters.applyKeyHash);
         s_2.P(composer, NodeSetters.setModifier, materialized);
         z2_2 typographyLocal = LocalTypography.local;
         u2.m0_2 titleStyle = ((AppColors)composerImpl.k(typographyLocal)).titleStyle;
         // The title is drawn in FontWeight.Medium, using the titleStyle from the AppColors value
         // read through LocalTypography.
         TextComposables.text(title, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
         // The card content is a ComposableLambda of kind 1 over ownerLabel and source, so the
         // description reaches the card only through this lambda.
         CardKt.card(null, ComposableLambdaKt.rememberLambda(-1367846412, new ComposableLambda(1, ownerLabel, source), composer), composer, 48);
         composerImpl.q(true);
         composerImpl.q(false);
      }

      return Unit.INSTANCE;
   }
}
