/*
 * Adapts many unrelated one-argument callbacks to the single UnaryFunction type: each instance
 * pairs a target object with an integer kind, and invoke casts target and argument to the types
 * that kind expects and runs that branch. Branches forward strings, message lists or UI state to
 * view-model function references, share a JSON file through a chooser, sync consent and capture
 * gates with a lifecycle, apply a drag delta to a scroll controller, load a typeface, count
 * accessibility nodes and describe edit commands. Any kind outside 0 to 19 reads a message's
 * content from a ChatRequest. dispatch and sync call invoke and discard its result.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.FileProvider;

import codec.CodecHolder;
import core.Failure;
import nd.LazyHolder;
import kotlin.Unit;
import font.FontLoader;
import font.FontWeight;
import font.TypefaceRequest;
import app.callbacks.UnaryFunction;
import hashing.HashUtils;
import app.inference.ChatMessage2;
import app.inference.ChatRequest;
import ee.ClassNames;
import intrinsics.IntRef;
import intrinsics.Intrinsics;
import layout.LayoutInvalidator;
import logging.Log;
import app.process.ArtifactStore;
import results.ResultUtils;
import scroll.ScrollController;
import scroll.ScrollItem;
import app.runtime3.StringFormatter;
import mh.Mutex2;
import app.process2.ProcessTreeKiller;
import text.IntegerParser;
import textinput.CommitTextCommand;
import textinput.DeleteAllCommand;
import textinput.DeleteRangeCommand;
import textinput.DeleteSurroundingCommand;
import textinput.EditCommand;
import textinput.FinishComposingTextCommand;
import textinput.SetComposingRegionCommand;
import textinput.SetComposingTextCommand;
import textinput.SetSelectionCommand;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import wiring.HostBinder;
import workflow4.ValueHolder;

import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.LocalImageGenerationOptions;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.MainViewModelFunctionRef;
import com.ralbetro.mca.PreparedChatInput;
import com.ralbetro.mca.ViewModelActionHandler;
import com.ralbetro.mca.ViewModelFunctionReference;

import java.io.File;
import java.util.List;

public final class CallbackDispatcher implements UnaryFunction {
    /**
     * Selects the branch in invoke and must agree with the runtime type of target, because each
     * branch casts target without checking and a mismatch ends in ClassCastException.
     */
    public final int kind;
    /**
     * The object each branch acts on; in kind 19 it is only compared by reference against the
     * command being described.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind 19 describer, so the given command becomes the one marked with an arrow
     * when a list of commands is formatted.
     */
    public CallbackDispatcher(EditCommand target, ValueHolder u) {
        this.kind = 19;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj) {

        // Each case reads obj as the type its kind expects; branches that only perform an effect
        // return Unit.INSTANCE, the others return the computed value, boxed where primitive, as
        // with the Boolean from kinds 6, 10 and 12.
        switch (this.kind) {
            case 0:
                ((ViewModelActionHandler) this.target).invoke((String) obj);
                return Unit.INSTANCE;
            // Unlike kinds 2, 9 and 14, which make the same apply call and drop its result, this
            // kind returns the coroutine Job that apply produces so the caller can keep hold of
            // it.
            case 1: {
                ChatFunctionAdapter adapter = (ChatFunctionAdapter) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                return (kotlinx.coroutines.Job) adapter.apply(list, null, null);
            }
            case 2:
                ((ChatFunctionAdapter) this.target).apply((List) obj, null, null);
                return Unit.INSTANCE;
            // Chooses an action by path: a path containing "/terminal/", for example
            // "/v1/terminal/open", gets terminalAction, and every other path gets defaultAction.
            case 3: {
                ActionSpec obj2 = (ActionSpec) this.target;
                String path = (String) obj;
                Intrinsics.checkNotNullParameter("path", path);
                return IntegerParser.contains(path, "/terminal/", false)
                        ? obj2.terminalAction
                        : obj2.defaultAction;
            }
            // Runs as the body of a Compose DisposableEffect: it registers a fresh
            // ForegroundStateObserver on the lifecycle and returns, as the effect's result, an
            // object built from that same lifecycle owner and observer.
            case 4: {
                final androidx.lifecycle.v_2 v_2 = (androidx.lifecycle.v_2) this.target;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (androidx.compose.runtime.d0_2) obj);
                final ForegroundStateObserver obj2 = new ForegroundStateObserver();
                v_2.getLifecycle().addObserver(obj2);
                boolean resumed = false;
                // The gates are set right away from whether the lifecycle is at least RESUMED, so
                // they match the current state before any later event.
                // The current state as the lifecycle reports it: the host's lifecycle (the activity's, seen through
                // LifecycleOwnerLocal) is a q_2 view, not the x_2 registry stand-in whose c field the cast read.
                if (androidx.lifecycle.p_2.of(v_2.getLifecycle().getCurrentState()).compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
                    resumed = true;
                }
                final Mutex2 lock = ConsentGate.lock;
                // ConsentGate and CaptureGuard are driven from the same resumed flag, so at
                // registration time they are either both enabled or both off.
                ConsentGate.INSTANCE.setConsentEnabled(resumed);
                final Mutex2 lock2 = CaptureGuard.lock;
                CaptureGuard.INSTANCE.setActive(resumed);
                return new androidx.compose.foundation.lazy.layout.j1_2(15, v_2, obj2);
            }
            // The intent is started exactly as passed; since the target is the application context
            // rather than an activity, Android expects the intent to carry FLAG_ACTIVITY_NEW_TASK.
            case 5: {
                final Context t6 = (McaApplication) this.target;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter("intent", intent);
                t6.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Offers a JSON file to other apps and returns true only when the chooser intent
            // reached the launcher without an exception; any failed check or exception along the
            // way yields false.
            case 6: {
                DshHostAssembly assembly = (DshHostAssembly) this.target;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter("file", file);
                ShareTarget share = (ShareTarget) ((LazyHolder) assembly.shareTarget).getValue();
                Context activity = share.context;
                boolean shared = false;
                // Only a regular, non-empty file whose name passes the .json suffix check is
                // shared; a directory, a missing or zero-length file, or another extension returns
                // false without touching FileProvider.
                if (file.isFile() && file.length() > 0L && StringBuilderUtils.endsWithIgnoreCase(file, "getName(...)", ".json", true)) {
                    // The authority is the package name plus ".fileprovider", e.g.
                    // "org.example.app.fileprovider", and must match a FileProvider declared in
                    // the manifest for getUriForFile to succeed.
                    String authority = HashUtils.concat(activity.getApplicationContext().getPackageName(), ".fileprovider");
                    Object result;
                    try {
                        result = FileProvider.getUriForFile(activity.getApplicationContext(), authority, file);
                    } catch (Throwable th) {
                        result = ResultUtils.failure(th);
                    }
                    // getUriForFile throws when the file lies outside the provider's configured
                    // paths; that throwable is held as a Failure value and becomes a null Uri
                    // here, so the case returns false instead of propagating.
                    Uri uri = (Uri) (!(result instanceof Failure) ? result : null);
                    if (uri != null) {
                        // An ACTION_SEND intent typed application/json, with the Uri as
                        // EXTRA_STREAM and a fixed subject text, is what the chooser lists targets
                        // for.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/json");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.SUBJECT", "MCA DSH \u8BCA\u65AD\u5305");
                        // The read grant is repeated on the chooser along with
                        // FLAG_ACTIVITY_NEW_TASK, which is needed to start from a non-activity
                        // context.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent result2 = Intent.createChooser(intent, "\u5206\u4EAB\u8BCA\u65AD\u5305");
                        result2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        result2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Object launched;
                        try {
                            // The launcher, not this context, starts the chooser; only an
                            // exception thrown from it makes the result false.
                            share.launcher.invoke(result2);
                            launched = Unit.INSTANCE;
                        } catch (Throwable th) {
                            launched = ResultUtils.failure(th);
                        }
                        shared = !(launched instanceof Failure);
                    }
                }
                return shared;
            }
            case 7: {
                // Kinds 7, 10, 11 and 12 all project the current MainUiState through a function
                // reference and differ only in the cast of the result: prepared chat input, a
                // Boolean, or local image generation options.
                ViewModelFunctionReference t1 = (ViewModelFunctionReference) this.target;
                MainUiState state = (MainUiState) obj;
                Intrinsics.checkNotNullParameter("it", state);
                return (PreparedChatInput) t1.invoke(state);
            }
            // Kinds 0, 8 and 13 forward a String to different handler types and discard whatever
            // the handler returns.
            case 8:
                ((MainViewModelFunctionRef) this.target).invoke((String) obj);
                return Unit.INSTANCE;
            case 9: {
                ChatFunctionAdapter t7 = (ChatFunctionAdapter) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                t7.apply(list, null, null);
                return Unit.INSTANCE;
            }
            case 10: {
                MainViewModelFunctionRef t3 = (MainViewModelFunctionRef) this.target;
                MainUiState state = (MainUiState) obj;
                Intrinsics.checkNotNullParameter("it", state);
                return (Boolean) t3.invoke(state);
            }
            case 11: {
                ViewModelFunctionReference t13 = (ViewModelFunctionReference) this.target;
                MainUiState state = (MainUiState) obj;
                Intrinsics.checkNotNullParameter("it", state);
                return (LocalImageGenerationOptions) t13.invoke(state);
            }
            case 12: {
                ViewModelFunctionReference t1 = (ViewModelFunctionReference) this.target;
                MainUiState state = (MainUiState) obj;
                Intrinsics.checkNotNullParameter("it", state);
                return (Boolean) t1.invoke(state);
            }
            case 13:
                ((ViewModelFunctionReference) this.target).invoke((String) obj);
                return Unit.INSTANCE;
            case 14:
                ((ChatFunctionAdapter) this.target).apply((List) obj, null, null);
                return Unit.INSTANCE;
            case 15: {
                // Installs the given process tree killer on the host binder's artifact store,
                // replacing any earlier one; host.getClass() fails with NullPointerException when
                // the binder has no host, and the null check labelled "host" is applied to the
                // killer argument.
                HostBinder t3 = (HostBinder) this.target;
                ProcessTreeKiller killer = (ProcessTreeKiller) obj;
                final CodecHolder host = t3.host;
                host.getClass();
                Intrinsics.checkNotNullParameter("host", killer);
                ((ArtifactStore) host.delegate).processTree = killer;
                return Unit.INSTANCE;
            }
            case 16: {
                // Applies one drag delta to the scroll controller and returns how much of it was
                // consumed, in the caller's sign: the delta is negated on entry and the result
                // negated back.
                final ScrollController iiii = (ScrollController) this.target;
                float scroll = -(Float) obj;
                // A delta toward an edge that can no longer be scrolled is not consumed at all:
                // the result becomes 0 and the pending state is left untouched.
                if (scroll < 0.0f && !iiii.canScrollBack() || scroll > 0.0f && !iiii.canScrollForward()) {
                    scroll = 0.0f;
                } else {
                    // A leftover pending scroll above 0.5 at this point only produces a warning;
                    // the new delta is then added to it rather than replacing it.
                    if (!(Math.abs(iiii.pendingScroll) <= 0.5f)) {
                        Log.warn("entered drag with non-zero pending scroll");
                    }
                    iiii.dragging = true;
                    // Scroll accumulates in pendingScroll and acts only once the total exceeds
                    // 0.5; e.g. deltas of 0.3 then 0.4 do nothing the first time and, at 0.7,
                    // round to an offset of 1 the second time.
                    if (Math.abs(iiii.pendingScroll += scroll) > 0.5f) {
                        final float pendingScroll = iiii.pendingScroll;
                        final int round = Math.round(pendingScroll);
                        // The rounded offset picks a nearby item from the current item list; when
                        // a pinned item exists it must also move by that offset, otherwise no item
                        // is committed and the layout is invalidated instead.
                        ScrollItem found = ((ScrollItem) ((androidx.compose.runtime.s2_2) iiii.itemsState).getValue()).nearby(round, !iiii.reverse);
                        ScrollItem next = null;
                        if (found != null) {
                            ScrollItem pinned = iiii.pinnedItem;
                            if (pinned != null) {
                                ScrollItem movedPin = pinned.nearby(round, true);
                                if (movedPin != null) {
                                    iiii.pinnedItem = movedPin;
                                    next = found;
                                }
                            } else {
                                next = found;
                            }
                        }
                        if (next != null) {
                            iiii.indexCommitFlyweight(next, iiii.reverse, true);
                            iiii.stateHolder.setValue(Unit.INSTANCE);
                            // The distance dispatched is the pending value before the commit minus
                            // the field afterwards, so only what the commit took out of
                            // pendingScroll is reported.
                            iiii.dispatchScroll(pendingScroll - iiii.pendingScroll, next);
                        } else {
                            LayoutInvalidator invalidator = iiii.layoutInvalidator;
                            if (invalidator != null) {
                                invalidator.invalidate();
                            }
                            iiii.dispatchScroll(pendingScroll - iiii.pendingScroll, iiii.currentItem());
                        }
                    }
                    // Pending scroll still above 0.5 after the commit is handed back: it is
                    // subtracted from the consumed amount and cleared, e.g. a delta of 3.7 that
                    // left pendingScroll at 3.7 reports 0 consumed.
                    if (!(Math.abs(iiii.pendingScroll) <= 0.5f)) {
                        scroll -= iiii.pendingScroll;
                        iiii.pendingScroll = 0.0f;
                    }
                }
                return -scroll;
            }
            case 17: {
                // Loads the typeface for the request with its first component replaced by null,
                // keeping weight, style, synthesis and the resource loader cache key, and returns
                // only the typeface.
                FontLoader loader = (FontLoader) this.target;
                TypefaceRequest request = (TypefaceRequest) obj;
                FontWeight fontWeight = request.fontWeight;
                int fontStyle = request.fontStyle;
                int fontSynthesis = request.fontSynthesis;
                Object resourceLoaderCacheKey = request.resourceLoaderCacheKey;
                return loader.loadTypeface(new TypefaceRequest(
                        null,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        resourceLoaderCacheKey
                )).typeface;
            }
            case 18: {
                // Counts accessibility nodes into the shared IntRef: once value reaches 5000,
                // further calls leave it unchanged, so the count never exceeds that cap.
                IntRef intRef = (IntRef) this.target;
                Intrinsics.checkNotNullParameter("it", (AccessibilityNodeInfo) obj);
                int count = intRef.value;
                if (count < 5000) {
                    intRef.value = count + 1;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                EditCommand command = (EditCommand) obj;
                // Each line starts with " > " when the command is this dispatcher's target by
                // reference and with three spaces otherwise, keeping descriptions aligned in a
                // list.
                StringBuilder sb = StringFormatter.prefix((EditCommand) this.target == command ? " > " : "   ");
                String description;
                // Text-carrying commands are described by text length and cursor position only, so
                // the text itself never appears; e.g. a commit of "hello" at cursor 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                if (command instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    sb2.append(commit.annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    description = Utils.appendIntChar(sb2, commit.cursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    sb2.append(composing.annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    description = Utils.appendIntChar(sb2, composing.cursorPosition, ')');
                } else if (command instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingCommand) {
                    description = ((DeleteSurroundingCommand) command).toString();
                } else if (command instanceof DeleteRangeCommand) {
                    description = ((DeleteRangeCommand) command).toString();
                } else if (command instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other command type is named by its simple class name, or "{anonymous
                    // EditCommand}" when no simple name is available.
                    Class type = command.getClass();
                    String name = ClassNames.factory.classOf(type).simpleName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return sb.append(description).toString();
            }
            // Every kind not matched above treats target as a ChatRequest and obj as an index and
            // returns that message's content; the index must lie within the message list.
            default: {
                ChatRequest request = (ChatRequest) this.target;
                int index = (Integer) obj;
                return ((ChatMessage2) request.messages.get(index)).content;
            }
        }


    }

    /** invoke under the name AssistantImageToolController calls it by (hands the sessions on). */
    public final void dispatch(Object value) {
        invoke(value);
    }

    /** invoke under the name ViewModelActionHandler's assistant save calls it by (the conversation list, or null). */
    public final void sync(Object value) {
        invoke(value);
    }
}
