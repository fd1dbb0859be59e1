/*
 * One function object whose action is fixed by the kind given at construction. The actions are:
 * byte to two-digit hex text, constant {} or Unit results, a system-role test, URL extraction, a
 * name key or an id from agent UI items and grant failures, masking a regex match, and setting a
 * semantics index. Kinds from 26 up, and any negative kind, set the semantics index to 0.
 */
package app.localapi;

import java.util.Arrays;
import java.util.Locale;

import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentWorkflowRecipeUi;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import app.format.BooleanLabelAppender;
import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.lang.Intrinsics;
import app.semantics.SemanticsHelper;
import r2.SemanticsScope;
import ah.Match;
import text.MatchGroups;
import ah.MatchResult;
import mcp.AgentMcpGrantBindingFailure;
import org.json.JSONObject;

// Single function type whose behaviour is chosen by kind.
public final class ValueMapper implements UnaryFunction {
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    // Each branch casts arg to the type its kind expects, so an argument of another type throws
    // ClassCastException; kind 9 is the exception, because it tests the type first.
    switch (this.kind) {
      case 0:
        // Masking with 0xff maps the signed byte into 0 to 255 before formatting: byte -1 gives
        // 255 and prints ff, and byte 10 prints 0a. Kinds 0 through 5 are identical.
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 1:
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 2:
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 3:
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 4:
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 5:
        return String.format("%02x",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
      case 6:
        // Rejects null, then ignores the string and returns {}.
        Intrinsics.checkNotNullParameter("it", (String)arg);
        return "{}";
      case 7:
        Intrinsics.checkNotNullParameter("it", (String)arg);
        return "{}";
      case 8: {
        ChatMessage2 chatMessage = (ChatMessage2) arg;
        Intrinsics.checkNotNullParameter("it", chatMessage);
        // Returns a Boolean that is true only for a message whose role is SYSTEM.
        return chatMessage.role == MessageRole.SYSTEM;
      }
      case 9:
        // A JSONObject gives its url field through optString, a String is returned as it is, and
        // any other value, null included, gives null.
        return arg instanceof JSONObject ? ((JSONObject) arg).optString("url")
            : arg instanceof String ? (String) arg : null;
      case 10: {
        AgentWorkflowRecipeUi recipe = (AgentWorkflowRecipeUi) arg;
        Intrinsics.checkNotNullParameter("it", recipe);
        String name = recipe.name;
        Locale locale = Locale.ROOT;
        // Passes the recipe name with Locale.ROOT to BooleanLabelAppender.lowercase. Kinds 12, 14,
        // 17 and 19 do the same for the display names of their item types, and kinds 11, 13, 15,
        // 18 and 20 return the id of the same type instead.
        return BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
      }
      case 11: {
        AgentWorkflowRecipeUi recipe = (AgentWorkflowRecipeUi) arg;
        Intrinsics.checkNotNullParameter("it", recipe);
        return recipe.recipeId;
      }
      case 12: {
        AgentMemorySpaceUiItem item = (AgentMemorySpaceUiItem) arg;
        Intrinsics.checkNotNullParameter("it", item);
        String name = item.displayName;
        Locale locale = Locale.ROOT;
        return BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
      }
      case 13: {
        AgentMemorySpaceUiItem item = (AgentMemorySpaceUiItem) arg;
        Intrinsics.checkNotNullParameter("it", item);
        return item.spaceId;
      }
      case 14: {
        AgentMcpUiItem mcp = (AgentMcpUiItem) arg;
        Intrinsics.checkNotNullParameter("it", mcp);
        String name = mcp.displayName;
        Locale locale = Locale.ROOT;
        return BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
      }
      case 15: {
        AgentMcpUiItem mcp = (AgentMcpUiItem) arg;
        Intrinsics.checkNotNullParameter("it", mcp);
        return mcp.serverId;
      }
      case 16: {
        Match match = (Match) arg;
        Intrinsics.checkNotNullParameter("match", match);
        // Keeps only group 1 followed by =***, so a match on token=abc with token in group 1
        // yields token=***; the rest of the match is not in the result.
        return ((MatchGroups) ((MatchResult) match).getGroups()).get(1) + "=***";
      }
      case 17: {
        AgentToolPackageUiItem tool = (AgentToolPackageUiItem) arg;
        Intrinsics.checkNotNullParameter("it", tool);
        String name = tool.displayName;
        Locale locale = Locale.ROOT;
        return BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
      }
      case 18: {
        AgentToolPackageUiItem tool = (AgentToolPackageUiItem) arg;
        Intrinsics.checkNotNullParameter("it", tool);
        return tool.packageId;
      }
      case 19: {
        AgentExecutablePackageUiItem pkg = (AgentExecutablePackageUiItem) arg;
        Intrinsics.checkNotNullParameter("it", pkg);
        String name = pkg.displayName;
        Locale locale = Locale.ROOT;
        return BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
      }
      case 20: {
        AgentExecutablePackageUiItem pkg = (AgentExecutablePackageUiItem) arg;
        Intrinsics.checkNotNullParameter("it", pkg);
        return pkg.packageId;
      }
      case 21:
        Intrinsics.checkNotNullParameter("it", (String)arg);
        // Only checks for null; the result is always Unit.
        return Unit.INSTANCE;
      case 22: {
        AgentMcpGrantBindingFailure failure = (AgentMcpGrantBindingFailure) arg;
        Intrinsics.checkNotNullParameter("it", failure);
        // Kinds 22 and 23 read the server id and the reason code of the same failure type.
        return failure.serverId;
      }
      case 23: {
        AgentMcpGrantBindingFailure failure = (AgentMcpGrantBindingFailure) arg;
        Intrinsics.checkNotNullParameter("it", failure);
        return failure.reasonCode;
      }
      case 24: {
        Object[] values = new Object[1];
        Byte b = (Byte) arg;
        values[0] = b;
        b.byteValue();
        // Formats the Byte without masking. For a negative Byte, %x adds 256 first, so byte -1
        // still prints ff and the output matches kinds 0 through 5. A null arg fails at byteValue.
        return String.format("%02x", Arrays.copyOf(values, 1));
      }
      case 25: {
        Object[] values = new Object[1];
        Byte b = (Byte) arg;
        values[0] = b;
        b.byteValue();
        return String.format("%02x", Arrays.copyOf(values, 1));
      }
      case 26: {
        SemanticsScope $this$semantics = (SemanticsScope) arg;
        Intrinsics.checkNotNullParameter("$this$semantics", $this$semantics);
        // Kinds 26 through 28 and the default branch all set the index of the scope to 0 and
        // return Unit.
        SemanticsHelper.setIndex($this$semantics, 0);
        return Unit.INSTANCE;
      }
      case 27: {
        SemanticsScope $this$semantics = (SemanticsScope) arg;
        Intrinsics.checkNotNullParameter("$this$semantics", $this$semantics);
        SemanticsHelper.setIndex($this$semantics, 0);
        return Unit.INSTANCE;
      }
      case 28: {
        SemanticsScope $this$semantics = (SemanticsScope) arg;
        Intrinsics.checkNotNullParameter("$this$semantics", $this$semantics);
        SemanticsHelper.setIndex($this$semantics, 0);
        return Unit.INSTANCE;
      }
      default: {
        SemanticsScope $this$semantics = (SemanticsScope) arg;
        Intrinsics.checkNotNullParameter("$this$semantics", $this$semantics);
        SemanticsHelper.setIndex($this$semantics, 0);
        return Unit.INSTANCE;
      }
    }
  }
}
