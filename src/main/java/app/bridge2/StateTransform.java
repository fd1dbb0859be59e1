/*
 * Packs many small one-argument functions into one class: invoke picks a branch by kind, applies
 * it to the argument and uses target as the value captured when the function was built. Most
 * branches take an immutable state record, such as generation, app update, import, attachment,
 * session, cloud model, compression, knowledge library, runtime profile or backup fields, and
 * return a copy that carries data from target. The rest test a value, drive Compose runtime or
 * layout objects, set semantics, clamp a delta or draw a glow. The class keeps no state beyond its
 * two final fields, though some branches change the objects they are handed.
 */
package app.bridge2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.z1_2;

import app.actions.ActionExecutor;
import app.task.CapabilitySet;
import kotlin.collections.EmptyList;
import drawing.ProgressIndicatorScope;
import app.sync.ChatStateHolder;
import app.geometry.Size;
import app.graphics.GradientBrush;
import app.graphics.TextColors;
import app.importer.ActionFunction;
import app.importer.Committed;
import app.importer.Lists;
import app.importer.Rejected;
import app.ui.compose.Awaitable;
import app.mapping.IndexMapper;
import app.runtime3.StringFormatter;
import app.selection.CursorHandle;
import app.selection.HandleAnchor;
import selection.HandleInfo;
import app.selection.SelectionProperties;
import r2.SemanticsScope;
import containers.ChangeBuffer;
import app.tasks.Formatter;
import app.animation.AppColors2;
import app.ui.ArchiveResult;
import app.ui.HandleKind;

import com.ralbetro.mca.ApiProtocol;
import com.ralbetro.mca.AppUpdateFields;
import com.ralbetro.mca.AppUpdateHolder;
import com.ralbetro.mca.AppUpdateState;
import com.ralbetro.mca.ChatAttachmentFields;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ChatWorkerUtils;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.CloudProviderPreset;
import com.ralbetro.mca.ContextCompressionFields;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.GitHubReleaseAsset;
import com.ralbetro.mca.ImageLibraryBackupFields;
import com.ralbetro.mca.ImageLibraryBackupState;
import com.ralbetro.mca.ImportResult;
import app.chat3.ReadResult;
import com.ralbetro.mca.KnowledgeLibraryFields;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.Progress;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.AppUpdateStatus;
import com.ralbetro.mca.Utf8BoundedText;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.inference.CanonicalParameterSet;
import app.inference.CompressionThreshold;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.PromptContextUsage;
import app.inference.RuntimeStats;

import app.chat3.BrowserTask;
import app.chat3.BrowserTaskEvent;
import imagegen.BrowserTaskIds;
import app.chat3.BrowserTaskLaunch;

/**
 * One instance always runs the same branch, because kind and target are both final.
 */
public class StateTransform implements app.callbacks.UnaryFunction {
    /**
     * Chooses the branch in invoke. Any value not matched by cases 0 to 28, negatives included,
     * runs withSafeStartStatus.
     */
    public final int kind;

    /**
     * This is the captured input of the chosen branch, cast to whatever type that branch expects.
     * isAccepted and withClearedHistory both handle it being null.
     */
    public final Object target;

    public StateTransform(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // Branches cast object and target without checks, so a kind paired with the wrong target
        // or argument type fails with ClassCastException when invoked.
        switch (kind) {
            case 0:
                return isValidSession((ChatSession) object);
            case 1:
                return withPersistProgress((GenerationExecutionFields) object);
            case 2:
                return withRuntimeStats((GenerationExecutionFields) object);
            case 3:
                return withBrowserTask((GenerationExecutionFields) object);
            case 4:
                return withPromptContextUsage((GenerationExecutionFields) object);
            case 5:
                return ((IndexMapper) target).invoke((Integer) object);
            case 6:
                // Cases 6 and 7 ignore the argument and wrap target in a new object; they differ
                // in the target type and in the int passed with it.
                return new androidx.compose.foundation.lazy.layout.h0_2(
                        (androidx.compose.foundation.lazy.layout.i0_2) target, 0);
            case 7:
                return new androidx.compose.foundation.lazy.layout.h0_2(
                        (androidx.compose.foundation.lazy.layout.s0_2) target, 2);
            case 8:
                return isAccepted(object);
            case 9:
                ((androidx.compose.runtime.r_2) target).y(object);
                return Unit.INSTANCE;
            case 10:
                return onEffectJobCompleted((Throwable) object);
            case 11:
                {
                    // The manager holds watched objects either as one lone object in Y or, once a
                    // second arrives, as a ChangeBuffer in o0; only one of the two is in use at a
                    // time.
                    h2_2 manager = (h2_2) target;
                    SendChannel channel = manager.p0;
                    if (!Objects.equals(manager.p0, channel)) {
                        o1_2.b(
                                "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple"
                                        + " subscriptions");
                    }
                    ChangeBuffer set = manager.o0;
                    Object obj = manager.Y;
                    if (set == null) {
                        if (obj == null) {
                            // This is the first object seen, so it is kept alone in Y and no
                            // buffer is allocated.
                            manager.Y = object;
                        } else {
                            // For a second object, both it and the lone one move into a new buffer
                            // and Y is cleared. For example, adding A, B and C gives Y=A, then
                            // o0={A,B}, then o0={A,B,C}.
                            ChangeBuffer newSet = new ChangeBuffer();
                            newSet.add(obj);
                            newSet.add(object);
                            manager.o0 = newSet;
                            manager.Y = null;
                        }
                    } else {
                        // With a buffer in place, Y must be null; a non-null Y here is passed to
                        // o1_2.b with the message below.
                        if (obj != null) {
                            o1_2.b(
                                    "workingSoleWatchedObject must be null when workingWatchSet is"
                                            + " non-null");
                        }
                        set.add(object);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                return markCursorHandle((SemanticsScope) object);
            case 13:
                return clampDelta((Float) object);
            case 14:
                return describeField((String) object);
            case 15:
                return drawGlow((ProgressIndicatorScope) object);
            case 16:
                return withAppUpdate((AppUpdateFields) object);
            case 17:
                return withDownloadStarted((AppUpdateFields) object);
            case 18:
                return withLaunchedBrowserTask((ImportResult) object);
            case 19:
                return applyBrowserTaskEvent((ImportResult) object);
            case 20:
                return withBoundedText((ChatAttachmentFields) object);
            case 21:
                return withClearedHistory((ConversationSessionFields) object);
            case 22:
                return withCustomProvider((CloudModelConfigFields) object);
            case 23:
                return withCompressionThreshold((ContextCompressionFields) object);
            case 24:
                {
                    ((androidx.compose.foundation.lazy.layout.l1_2) target).b();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    return withBackupState((ImageLibraryBackupFields) object);
                }
            case 26:
                {
                    androidx.compose.foundation.lazy.layout.l1_2 layout =
                            (androidx.compose.foundation.lazy.layout.l1_2) this.target;
                    layout.b();
                    return Unit.INSTANCE;
                }
            case 27:
                return withCommittedChange((KnowledgeLibraryFields) object);
            case 28:
                return withRejectedStatus((KnowledgeLibraryFields) object);
            default:
                return withSafeStartStatus((RuntimeProfileFields) object);
        }
    }

    /**
     * Returns a copy of the backup fields that receives the captured ImageLibraryBackupState in
     * its state slot.
     */
    private ImageLibraryBackupFields withBackupState(ImageLibraryBackupFields fields) {
        return ImageLibraryBackupFields.copy(
                fields, (ImageLibraryBackupState) target, null, null, 13);
    }

    private KnowledgeLibraryFields withCommittedChange(KnowledgeLibraryFields fields) {
        // The merge of the committed change into the knowledge fields is done entirely by
        // FileCopier.mergeOverrides.
        return com.ralbetro.mca.FileCopier.mergeOverrides(fields, ((Committed) target).change);
    }

    private KnowledgeLibraryFields withRejectedStatus(KnowledgeLibraryFields fields) {
        String statusMessage = ((Rejected) target).statusMessage;
        // Every collection is passed through unchanged, so only the status message is replaced,
        // here with the rejection's message.
        return KnowledgeLibraryFields.copy(
                fields,
                fields.worldBooks,
                fields.knowledgeBases,
                fields.knowledgeDocumentCounts,
                fields.knowledgeBaseImportingIds,
                fields.selectedKnowledgeBaseIds,
                statusMessage,
                1);
    }

    private RuntimeProfileFields withSafeStartStatus(RuntimeProfileFields fields) {
        // When not busy the fields come back as the same object. When busy, the copy clears
        // several flags and sets a status that prefixes the progress message with an isolated safe
        // start label.
        return fields.busy
                ? RuntimeProfileFields.copy(
                        fields, null, null, null, null, null, false, false, null, null, null,
                        false, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null,
                        null,
                        "隔离安全启动：".concat(((Progress) target).message),
                        null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        Integer.MAX_VALUE,
                        8191)
                : fields;
    }

    private CloudModelConfigFields withCustomProvider(CloudModelConfigFields fields) {
        // Selecting a preset resets the cloud config to a custom engine with the preset's protocol
        // and provider name, empty URL and key strings, and every listed flag false.
        CloudProviderPreset preset = (CloudProviderPreset) target;
        CloudApiConfig config = fields.cloudApiConfig;
        ApiProtocol format = preset.format;
        String providerName = preset.providerName;
        return CloudModelConfigFields.copy(
                fields,
                CloudApiConfig.copy(
                        config, true, format, providerName, "自定义推理引擎", "", null,
                        "", false, false, false, false, null, null, null, null, 65440),
                null, null, null, null, null, null, null, null, false,
                StringFormatter.concat(
                        "已选择 ", providerName, "，请填写自定义 Base URL、模型名和 API Key。"),
                4093);
    }

    private ContextCompressionFields withCompressionThreshold(ContextCompressionFields fields) {
        // The same percent is used twice: once in the status message, between the prefix and the
        // percent sign, and once as the stored threshold.
        int percent = ((CompressionThreshold) target).percent;
        return ContextCompressionFields.copy(
                fields,
                null,
                null,
                Formatter.format(percent, "自动压缩阈值已设为 ", "%。"), percent, null, 79);
    }

    private boolean isValidSession(ChatSession session) {
        String name = session.name;
        int length = name.length();
        // The name must be 1 to 200 characters and fully match NAME_PATTERN. An empty name fails
        // at once, a 200-character name passes the length test and a 201-character name fails it.
        return 1 <= length && length < 201 && AbstractFactory.NAME_PATTERN.matches(name);
    }

    private GenerationExecutionFields withPersistProgress(GenerationExecutionFields it) {
        // Builds a copy of it that receives the captured PersistProgress, with null in every other
        // slot.
        return GenerationExecutionFields.copy(
                it, null, null, (PersistProgress) target, null, null, null, null, null, null,
                null, null, null, null, null, null, 2097135);
    }

    private GenerationExecutionFields withRuntimeStats(GenerationExecutionFields it) {
        RuntimeStats stats = (RuntimeStats) target;
        // Two nested copies are made: the inner one stores the stats in one slot, and the outer
        // one sets the phase to DECODE and stores the same stats in a second slot.
        return GenerationExecutionFields.copy(
                GenerationExecutionFields.copy(
                        it, null, null, null, null, null, stats, null, null,
                        null, null, null, null, null, null, null, 2097023),
                GenerationPhase.DECODE,
                null, null, stats, null, null, null, null, null, null, null, null,
                null, null, null, 2097091);
    }

    /**
     * The second value of the Pair tells whether the captured task was installed. It is FALSE when
     * an active task was left in place and TRUE when the new task replaced no task or an inactive
     * one.
     */
    private Pair<GenerationExecutionFields, Boolean> withBrowserTask(GenerationExecutionFields it) {
        BrowserTask browserTask = (BrowserTask) target;
        BrowserTask current = it.browserTask;
        // An active task is kept; otherwise the new one replaces it.
        if (current != null && current.active) {
            return new Pair<>(it, Boolean.FALSE);
        }
        return new Pair<>(
                GenerationExecutionFields.copy(
                        it, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, browserTask, 1048575),
                Boolean.TRUE);
    }

    private GenerationExecutionFields withPromptContextUsage(GenerationExecutionFields it) {
        // Builds a copy of it with only the captured PromptContextUsage filled in.
        return GenerationExecutionFields.copy(
                it, null, null, null, null, null, null, null, null, null,
                (PromptContextUsage) target, null, null, null, null, null, 2095103);
    }

    private boolean isAccepted(Object value) {
        ActionExecutor executor = (ActionExecutor) target;
        // A null executor accepts every value; otherwise the decision belongs to executor.accepts.
        return executor != null ? executor.accepts(value) : true;
    }

    private Object onEffectJobCompleted(Throwable cause) {
        z1_2 recomposer = (z1_2) target;
        // The new exception keeps the completed job's throwable as its cause, so both the
        // cancellation and the stored exception carry the original reason.
        CancellationException cancellationException =
                new CancellationException("Recomposer effect job completed");
        cancellationException.initCause(cause);

        // The state change and the field updates happen together under the lock on recomposer.c.
        synchronized (recomposer.c) {
            Awaitable awaitable = recomposer.d;
            // If recomposer.d is set, the state becomes ShuttingDown, d is cancelled with the
            // exception, r is cleared and an action receiving cause is posted to d. Otherwise the
            // exception is kept in e and the state goes straight to ShutDown.
            if (awaitable != null) {
                ChatStateHolder holder = recomposer.u;
                holder.update(null, w1_2.ShuttingDown);
                awaitable.cancel(cancellationException);
                recomposer.r = null;
                awaitable.post(new ActionFunction(7, recomposer, cause));
            } else {
                recomposer.e = cancellationException;
                ChatStateHolder holder2 = recomposer.u;
                holder2.update(null, w1_2.ShutDown);
            }
        }

        return Unit.INSTANCE;
    }

    private Object markCursorHandle(SemanticsScope scope) {
        // Marks the semantics node with handle info: the Cursor kind, the handle's current
        // position, a Middle anchor and true.
        scope.set(
                SelectionProperties.HANDLE_INFO,
                new HandleInfo(
                        HandleKind.Cursor,
                        ((CursorHandle) target).position(),
                        HandleAnchor.Middle,
                        true));
        return Unit.INSTANCE;
    }

    // Limits the delta so the position stays between 0 and the upper bound.
    private Float clampDelta(Float value) {
        float delta = value;
        ArchiveResult archiveResult = (ArchiveResult) target;
        // Example with position 90 and bounds.g() returning 100: a delta of 20 gives next 110, so
        // delta is cut to 10. With position 5, a delta of -8 gives next -3, so delta becomes -5.
        float next = archiveResult.position() + delta;
        m2 bounds = archiveResult.bounds;
        if (next > bounds.g()) {
            delta = bounds.g() - archiveResult.position();
        } else {
            if (next < 0.0f) {
                delta = -archiveResult.position();
            }
        }
        // The stored position is recomputed from the adjusted delta, so state ends at 100 or 0 in
        // the examples above, and the caller gets back the part of the delta actually applied.
        float f2 = archiveResult.position() + delta;
        archiveResult.state.setValue(f2);
        return delta;
    }

    private String describeField(String str) {
        String field;
        // Produces a key=value line for one parameter. A missing value and JSON null both print as
        // null, and JSON objects and arrays print through their own toString.
        Object value = ((CanonicalParameterSet) target).getField(str);
        if (value == null || value.equals(JSONObject.NULL)) {
            field = "null";
        } else if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
            field = value.toString();
        } else {
            field = value.toString();
            // For any other value, every run of whitespace, newlines included, becomes a single
            // space, so "a  b\n c" prints as "a b c". The pattern is compiled again on each call.
            Pattern compile = Pattern.compile("\\s+");
            String replaceAll = compile.matcher(field).replaceAll(" ");
            field = replaceAll;
        }
        return StringFormatter.keyValue(str, "=", field);
    }

    private Object drawGlow(ProgressIndicatorScope scope) {
        AppColors2 colors = (AppColors2) target;
        // scope.size() packs the width's float bits in the high 32 bits and the height's in the
        // low 32; each is unpacked and halved to get the center.
        float f = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0f;
        float f2 = Float.intBitsToFloat((int) (scope.size() & 4294967295L)) / 2.0f;
        // Packs the center point: x bits in the high word, y bits in the low word.
        long center =
                (4294967295L & Float.floatToRawIntBits(f2))
                        | ((long) Float.floatToRawIntBits(f) << 32);
        // The radius is half the smaller dimension, so a 100 by 60 area gets center (50, 30) and
        // radius 30.
        float radius = Size.minDimension(scope.size()) / 2.0f;

        scope.drawBrush(
                new GradientBrush(
                        Lists.listOfElements(
                                new TextColors(TextColors.withAlpha(0.2f, colors.accent)),
                                new TextColors(TextColors.withAlpha(0.06f, colors.accent)),
                                new TextColors(TextColors.transparent)),
                        center,
                        radius),
                radius,
                center);
        return Unit.INSTANCE;
    }

    private AppUpdateFields withAppUpdate(AppUpdateFields appUpdateFields) {
        // The whole app update state is replaced with the one held by the captured holder.
        return AppUpdateFields.withAppUpdate(appUpdateFields, ((AppUpdateHolder) target).appUpdate);
    }

    private AppUpdateFields withDownloadStarted(AppUpdateFields state) {
        // The new state has status DOWNLOADING, false as its first flag, and the asset's sizeBytes
        // passed between two zero values.
        return AppUpdateFields.withAppUpdate(
                state,
                AppUpdateState.copy(
                        state.appUpdate,
                        false,
                        AppUpdateStatus.DOWNLOADING,
                        null,
                        0L,
                        ((GitHubReleaseAsset) target).sizeBytes,
                        0L,
                        null,
                        null,
                        34807));
    }

    private ImportResult withLaunchedBrowserTask(ImportResult result) {
        BrowserTaskLaunch launch = (BrowserTaskLaunch) target;
        // Any previous task is replaced by one built from every field of the captured launch.
        return ImportResult.withBrowserTask(
                result,
                ReadResult.create(
                        launch.owner,
                        launch.initialUrl,
                        launch.kind,
                        launch.sessionId,
                        launch.messageId,
                        launch.query));
    }

    private ImportResult applyBrowserTaskEvent(ImportResult state) {
        ImportResult result;
        BrowserTask browserTask = state.browserTask;
        // With no browser task the state is returned as is, so the event is dropped.
        if (browserTask != null) {
            BrowserTask updated;
            String ownerId = browserTask.ownerId;
            // The event is applied only when the task has no owner or is owned by the state's
            // primary id. A task owned by any other id is cancelled with a reason string instead,
            // and the event is not applied.
            if (ownerId == null || ownerId.equals(ModelImportUtils.getPrimaryId(state))) {
                updated =
                        ReadResult.reduce(browserTask, (BrowserTaskEvent) this.target);
            } else {
                updated = BrowserTaskIds.cancelTask(browserTask, "Conversation owner changed");
            }
            result = ImportResult.withBrowserTask(state, updated);
        } else {
            result = state;
        }
        return result;
    }

    private ChatAttachmentFields withBoundedText(ChatAttachmentFields it) {
        Utf8BoundedText bounded = (Utf8BoundedText) target;
        // The text is the bounded, possibly shortened, version of the input. Only when it was
        // truncated is the status replaced, with a notice that input over 256 KiB was cut and that
        // long material belongs in the knowledge base or a file.
        return ChatAttachmentFields.copy$default(
                it, bounded.text, null,
                null,
                bounded.truncated
                        ? "输入超过 256 KiB，已保留前半部分；较长资料请导入知识库或作为文件使用。"
                        : it.statusMessage,
                13);
    }

    private ConversationSessionFields withClearedHistory(ConversationSessionFields it) {
        ChatSessionRecord record = (ChatSessionRecord) target;
        // A null record yields an empty session list, empty messages and a null session id;
        // otherwise the record becomes the only session and its messages become the history.
        List listOfNullable = Lists.listOfNullable(record);
        List list = record != null ? record.messages : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        String sessionId = record != null ? record.id : null;
        BrowserTask browserTask = it.browserTask;
        BrowserTask cancelled = null;
        if (browserTask != null) {
            // A browser task still attached to the conversation is cancelled rather than dropped,
            // with the history-cleared reason.
            cancelled = BrowserTaskIds.cancelTask(browserTask, "Conversation history cleared");
        }
        return ConversationSessionFields.copy(
                it, list, "",
                sessionId,
                null, listOfNullable,
                cancelled,
                false, CapabilitySet.instance,
                null, null, 1041);
    }
}
