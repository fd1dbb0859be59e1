/*
 * Bundles many small one-argument functions into one UnaryFunction class, with the kind fixed at
 * construction choosing which one invoke runs. Each case casts its argument to the type it
 * expects, so passing a value of another type fails with a ClassCastException. The cases form
 * groups: setting accessibility semantics on a SemanticsScope and returning Unit, pulling a key or
 * id out of a UI item, small string transforms, a fade ContentTransform for animated content, and
 * integer or boolean helpers. Any kind not matched, 29 or higher included, runs the default
 * image-id case, and case 28 relies on that by creating a ChatUiLambdas(29).
 */
package app.chat3;

import android.content.UriPermission;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.media3.exoplayer.UnreachableBranchException;
import app.agent.ui2.ComposeSlotLambda;
import app.animspec.SpringSpec;
import app.callbacks.UnaryFunction;
import app.checks.ParamChecks;
import app.task.CollectionUtils;
import kotlin.Unit;
import app.inference.ChatSourceReference;
import app.inference.PromptMessageRetention;
import app.motion.MotionSpecs;
import app.semantics.SemanticsHelper;
import r2.SemanticsScope;
import app.strings.StringHelpers;
import app.tasks.Formatter;
import app.text.StringUtils;
import n.AnimatedContentScope;
import app.transitions.ContentTransform;
import app.transitions.EnterTransition;
import app.transitions.ExitTransition;
import app.transitions.SizeTransform;
import app.transitions.TransitionDefaults;
import app.transitions.Transitions;
import app.util.HashUtils;

public class ChatUiLambdas implements UnaryFunction {
    /**
     * Fixed per instance; 0 to 28 have their own cases and every other value takes the default
     * branch.
     */
    public final int kind;

    public ChatUiLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Masking with 0xff turns the signed byte into 0..255 before formatting as two
                // lowercase hex digits, so byte -1 yields "ff" and byte 10 yields "0a".
                // Arrays.copyOf on a one-element array just passes that value as the varargs
                // array.
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 1:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    // Each semantics case null-checks the receiver, sets one fixed string or value
                    // on it and returns Unit.
                    SemanticsHelper.setContentDescription(scope, "\u5173\u95ed\u7814\u7a76\u6a21\u5f0f\u9009\u62e9");
                    return unit;
                }
            case 2:
                // Integer division truncates toward zero, so 10 gives -2, 7 gives -1 and -10 gives
                // 2. Cases 16 and 17 compute the same value.
                return -((Integer) obj).intValue() / 4;
            case 3:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    SemanticsHelper.setContentDescription(scope, "\u6b63\u5728\u68c0\u67e5\u9644\u4ef6");
                    return unit;
                }
            case 4:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    SemanticsHelper.setContentDescription(scope, "\u6d88\u606f\u8f93\u5165\u6846");
                    return unit;
                }
            case 5:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    // Sets the live-region mode to 0 instead of a description.
                    SemanticsHelper.setLiveRegion(scope, 0);
                    return unit;
                }
            case 6:
                {
                    ChatDeviceStatusItem statusItem = (ChatDeviceStatusItem) obj;
                    ParamChecks.requireNonNull("it", statusItem);
                    // The key comes from label and value together, so two status items with equal
                    // label and value produce the same key.
                    return HashUtils.keyOf(statusItem.label, statusItem.value);
                }
            case 7:
                {
                    FileAssetUiItem fileItem = (FileAssetUiItem) obj;
                    ParamChecks.requireNonNull("it", fileItem);
                    return fileItem.id;
                }
            case 8:
                {
                    // The scope is only null-checked. The result fades in with
                    // MotionSpecs.tween(140) and out with MotionSpecs.tween(100), and carries a
                    // SizeTransform(false, ComposeSlotLambda(4)).
                    ParamChecks.requireNonNull("$this$AnimatedContent", (AnimatedContentScope) obj);
                    SpringSpec defaultSpring = MotionSpecs.DEFAULT_SPRING;
                    EnterTransition enter = Transitions.fadeIn(MotionSpecs.tween(140), 2);
                    ExitTransition exit = Transitions.fadeOut(MotionSpecs.tween(100), 2);
                    int defaultFlags = TransitionDefaults.defaultFlags;
                    ContentTransform transform = new ContentTransform(enter, exit);
                    ComposeSlotLambda sizeLambda = new ComposeSlotLambda(4);
                    transform.sizeTransform = new SizeTransform(false, sizeLambda);
                    return transform;
                }
            case 9:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    ParamChecks.requireNonNull("bitmap", bitmap);
                    // getAllocationByteCount returns an int; the cast makes the boxed result a
                    // Long, which callers must expect instead of an Integer.
                    return (long) bitmap.getAllocationByteCount();
                }
            case 10:
                // Cases 10 and 11 read the UriPermission without a null check on the argument.
                return ((UriPermission) obj).isReadPermission();
            case 11:
                return ((UriPermission) obj).getUri().toString();
            case 12:
                {
                    String text = (String) obj;
                    ParamChecks.requireNonNull("it", text);
                    // Returns a String built from the trimmed text.
                    return StringUtils.trim(text).toString();
                }
            case 13:
                {
                    String text = (String) obj;
                    ParamChecks.requireNonNull("it", text);
                    // The negation of StringUtils.isBlank, boxed as a Boolean.
                    return !StringUtils.isBlank(text);
                }
            case 14:
                {
                    String text = (String) obj;
                    // The same text goes both as the value and as the argument
                    // StringHelpers.checkedText checks under the name "it".
                    return StringHelpers.checkedText(text, "it", text);
                }
            case 15:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    SemanticsHelper.setContentDescription(scope, "\u56de\u5230\u5e95\u90e8");
                    return unit;
                }
            case 16:
                return -((Integer) obj).intValue() / 4;
            case 17:
                return -((Integer) obj).intValue() / 4;
            case 18:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    // Sets a state description, not a content description.
                    SemanticsHelper.setStateDescription(scope, "\u5f53\u524d\u4e0a\u4e0b\u6587\u4f7f\u7528\u60c5\u51b5");
                    return unit;
                }
            case 19:
                {
                    String text = (String) obj;
                    ParamChecks.requireNonNull("it", text);
                    // Returns what StringUtils.takeFirst gives for a count of 8.
                    return StringUtils.takeFirst(8, text);
                }
            case 20:
                {
                    PromptMessageRetention decision = (PromptMessageRetention) obj;
                    ParamChecks.requireNonNull("decision", decision);
                    // One-letter role tag: S, U or A by the role's position.
                    int ordinal = decision.role.ordinal();
                    String roleTag;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any role past the third position reaches this throw, so adding a
                                // role means adding a tag branch here.
                                throw new UnreachableBranchException(false);
                            }
                            roleTag = "A";
                        } else {
                            roleTag = "U";
                        }
                    } else {
                        roleTag = "S";
                    }
                    // The index is shifted to count from one: originalIndex 0 with the second role
                    // passes 1, "#" and "U" to Formatter.formatNumbered.
                    return Formatter.formatNumbered(decision.originalIndex + 1, "#", roleTag);
                }
            case 21:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    // Sets the semantics role to the value 0.
                    SemanticsHelper.setRole(scope, 0);
                    return unit;
                }
            case 22:
                {
                    ChatSourceReference reference = (ChatSourceReference) obj;
                    ParamChecks.requireNonNull("it", reference);
                    // The reference's url is returned unchanged.
                    return reference.url;
                }
            case 23:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    ParamChecks.requireNonNull("it", entry);
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Plain concatenation with one space; key "a" with value 3 gives "a 3", and a
                    // null key or value prints as "null".
                    return key + " " + value;
                }
            case 24:
                {
                    boolean booleanValue = (Boolean) obj;
                    // Unboxing makes a null argument throw NullPointerException before the holder
                    // is built.
                    return new SheetStateHolder(booleanValue);
                }
            case 25:
                {
                    WorldBookUiItem worldBook = (WorldBookUiItem) obj;
                    ParamChecks.requireNonNull("it", worldBook);
                    // Cases 25 and 26 return the item's id as the key.
                    return worldBook.id;
                }
            case 26:
                {
                    KnowledgeBaseUiItem knowledgeBase = (KnowledgeBaseUiItem) obj;
                    ParamChecks.requireNonNull("it", knowledgeBase);
                    return knowledgeBase.id;
                }
            case 27:
                {
                    SemanticsScope scope = (SemanticsScope) obj;
                    ParamChecks.requireNonNull("$this$semantics", scope);
                    SemanticsHelper.setContentDescription(scope, "\u8499\u7248\u7b14\u5237\u5927\u5c0f");
                    return unit;
                }
            case 28:
                {
                    List list = (List) obj;
                    ParamChecks.requireNonNull("row", list);
                    // Joins the row with "-", mapping each element through ChatUiLambdas(29),
                    // which takes the default branch, so every element must be an ImageAssetUiItem
                    // and contributes its imageId.
                    return CollectionUtils.joinToString(list, "-", null, null, new ChatUiLambdas(29), 30);
                }
            default:
                {
                    // Reached by kind 29 and every other unmatched kind.
                    ImageAssetUiItem imageItem = (ImageAssetUiItem) obj;
                    ParamChecks.requireNonNull("it", imageItem);
                    return imageItem.imageId;
                }
        }
    }
}
