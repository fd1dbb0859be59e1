/*
 * Implements a single-argument callback whose behaviour depends on a kind code, 0 to 4, set by
 * each of the five constructors, while the same seven generic fields hold that constructor's
 * captured values. c reads kind, casts the fields back by the mapping its constructor used, and
 * applies the matching branch to the argument. Kinds 0 and 1 return an updated
 * AssistantProfileFields after an assistant is deleted or a character card is imported. Kind 2
 * folds the saved images of a generation job into ImageLibraryCommitFields, kind 3 adds sheet
 * actions to a semantics receiver and kind 4 handles a sensor switch.
 */
package com.ralbetro.mca;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.inference.GenerationParams;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import app.work.AgentQueries;
import ee.Intrinsics;
import ee.ObjectRef;
import app.chat3.ActionRunner;
import app.chat3.ActionStep;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import app.settings2.DeviceSensorSetting;
import app.settings2.SettingsScreensKt;

public class ContentPart implements app.callbacks.UnaryFunction {

    /**
     * Each constructor sets its own fixed value, so an instance always runs the same branch; the
     * default branch serves kind 4.
     */
    public final int kind;
    /**
     * The slots hold different types per kind: capturedState is an AssistantConfig in kinds 0 and
     * 1, a job id String in kind 2, a sheet state in kind 3 and a DeviceSensorSetting in kind 4. A
     * change to one constructor's mapping must be mirrored in the casts of its branch.
     */
    public final Object capturedState;
    public final Object capturedList;
    public final Object capturedRef;
    public final Object capturedOptions;
    public final boolean flag;
    public final Object capturedResult;
    public final Object capturedText;

    /**
     * Kind 1, a character card import; saveErrorRef is read only when c runs, so a value put into
     * it after construction still reaches the message.
     */
    public ContentPart(AssistantConfig assistantConfig, List list, ObjectRef listRef, SuccessResult successResult, boolean switched, EmbeddedCharacterBookImportResult embeddedCharacterBookImportResult, ObjectRef saveErrorRef) {
        this.kind = 1;
        this.capturedState = assistantConfig;
        this.capturedList = list;
        this.capturedRef = listRef;
        this.capturedOptions = successResult;
        this.flag = switched;
        this.capturedResult = embeddedCharacterBookImportResult;
        this.capturedText = saveErrorRef;
    }

    /**
     * Kind 4; pendingState receives the setting id when enabling needs a permission.
     */
    public ContentPart(DeviceSensorSetting deviceSensorSetting, boolean permissionGranted, e.k_2 activityLauncher, e.k_2 locationLauncher, SharedPreferences sharedPreferences, MutableState settingsState, MutableState pendingState) {
        this.kind = 4;
        this.capturedState = deviceSensorSetting;
        this.flag = permissionGranted;
        this.capturedRef = activityLauncher;
        this.capturedOptions = locationLauncher;
        this.capturedResult = sharedPreferences;
        this.capturedList = settingsState;
        this.capturedText = pendingState;
    }

    /**
     * Kind 2; activeJobId and jobId are compared in c, so a commit for a job that is no longer
     * active changes nothing.
     */
    public ContentPart(String activeJobId, String jobId, List list, boolean updateSessions, ChatImageCommitSnapshot chatImageCommitSnapshot, ImageGenerationJobRecord imageGenerationJobRecord, AgentQueries agentQueries) {
        this.kind = 2;
        this.capturedText = activeJobId;
        this.capturedState = jobId;
        this.capturedList = list;
        this.flag = updateSessions;
        this.capturedRef = chatImageCommitSnapshot;
        this.capturedOptions = imageGenerationJobRecord;
        this.capturedResult = agentQueries;
    }

    /**
     * Kind 0, deleting an assistant; nextAssistant may be null, and the selection is then left as
     * it is.
     */
    public ContentPart(boolean selectNext, AssistantConfig nextAssistant, AssistantConfig deletedAssistant, ArrayList remainingAssistants, GenerationParams generationParams, List list, String deletedAssistantId) {
        this.kind = 0;
        this.flag = selectNext;
        this.capturedState = nextAssistant;
        this.capturedRef = deletedAssistant;
        this.capturedOptions = remainingAssistants;
        this.capturedResult = generationParams;
        this.capturedList = list;
        this.capturedText = deletedAssistantId;
    }

    public ContentPart(boolean enabled, s0.b8 sheetState, String dismissLabel, String expandLabel, String collapseLabel, de.a_2 onDismiss, dh.a0_2 scope) {
        this.kind = 3;
        this.flag = enabled;
        this.capturedState = sheetState;
        this.capturedText = dismissLabel;
        this.capturedRef = expandLabel;
        this.capturedOptions = collapseLabel;
        this.capturedResult = onDismiss;
        this.capturedList = scope;
    }

    /**
     * A wrong argument type fails with ClassCastException at the cast; kinds 0 to 2 return the
     * state object, new or unchanged, and kinds 3 and 4 return Unit after their side effects.
     */
    @Override
    public final Object c(Object obj) {

        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object capturedText = this.capturedText;
        final Object capturedList = this.capturedList;
        final Object capturedResult = this.capturedResult;
        final Object capturedOptions = this.capturedOptions;
        final Object capturedRef = this.capturedRef;
        final boolean flag = this.flag;
        final Object capturedState = this.capturedState;

        switch (kind) {
            case 0:

                final AssistantConfig nextAssistant = (AssistantConfig) capturedState;
                final AssistantConfig deletedAssistant = (AssistantConfig) capturedRef;
                final ArrayList remainingAssistants = (ArrayList) capturedOptions;
                final GenerationParams generationParams = (GenerationParams) capturedResult;
                final List list = (List) capturedList;
                final String deletedAssistantId = (String) capturedText;
                final AssistantProfileFields assistantProfileFields = (AssistantProfileFields) obj;
                Intrinsics.i("it", assistantProfileFields);

                final Iterable<MemoryRecord> memories = assistantProfileFields.assistantMemories;
                final ArrayList keptMemories = new ArrayList();

                // Keeps every memory not tied to the deleted assistant, in order; with memories
                // for assistants A, B, A and deletedAssistantId A, only the B memory remains.
                for (final Object memoryEntry : memories) {
                    final MemoryRecord memoryRecord = (MemoryRecord) memoryEntry;

                    if (!Intrinsics.e(memoryRecord.assistantId, deletedAssistantId)) {
                        keptMemories.add(memoryEntry);
                    }
                }

                // The selection moves to nextAssistant.id only when flag is true and nextAssistant
                // is non-null; otherwise the current selectedAssistantId is passed on.
                // deletedAssistant.name is read, so deletedAssistant must not be null.
                return AssistantProfileFields.copy(assistantProfileFields, remainingAssistants, flag && nextAssistant != null ? nextAssistant.id : assistantProfileFields.selectedAssistantId, generationParams, list, keptMemories, null, false, null, Utils.concatTwo("已删除助手：", deletedAssistant.name), 1985);
            case 1:

                final AssistantConfig importedAssistant = (AssistantConfig) capturedState;
                final List importedList = (List) capturedList;
                final ObjectRef listRef = (ObjectRef) capturedRef;
                final SuccessResult successResult = (SuccessResult) capturedOptions;
                final EmbeddedCharacterBookImportResult bookResult = (EmbeddedCharacterBookImportResult) capturedResult;
                final ObjectRef saveErrorRef = (ObjectRef) capturedText;
                final AssistantProfileFields importedFields = (AssistantProfileFields) obj;
                Intrinsics.i("it", importedFields);

                final Iterable<AssistantConfig> assistants = importedFields.assistants;
                final ArrayList otherAssistants = new ArrayList();

                // Drops every stored assistant whose id equals the imported one's, so only the
                // list without that id is passed to od.p_2.g1 together with importedAssistant.
                for (final Object assistantEntry : assistants) {
                    final AssistantConfig existingAssistant = (AssistantConfig) assistantEntry;

                    if (!Intrinsics.e(existingAssistant.id, importedAssistant.id)) {
                        otherAssistants.add(assistantEntry);
                    }
                }

                final ArrayList updatedAssistants = od.p_2.g1(otherAssistants, importedAssistant);
                final List importedValue = (List) listRef.a;
                final StringBuilder sb = new StringBuilder("已导入");
                // Any source other than SourceKind.JSON is reported as PNG.
                sb.append(successResult.source == SourceKind.JSON ? " JSON " : " PNG ");
                sb.append("角色卡：");
                sb.append(importedAssistant.name);

                if (!flag) {
                    sb.append("；当前对话未切换角色");
                }

                final String saveError = (String) saveErrorRef.a;
                Intrinsics.i("result", bookResult);
                final String bookSuffix;

                if (!bookResult.present) {
                    bookSuffix = "";
                } else {
                    final WorldBook book = bookResult.book;
                    final String importError = bookResult.error;
                    final String bookStatus;

                    // Checks run in this order: an import error, then a missing book, then the
                    // save error. Only a save error that is null or accepted by ah.q_2.J0 yields
                    // the entry count, for example 12 entries gives Formatter.numberPhrase with
                    // 12.
                    if (importError != null) {
                        bookStatus = StringFormatter.concatThree("内置世界书导入失败：", importError, "（角色卡已成功导入）");
                    } else if (book == null) {
                        bookStatus = "内置世界书导入失败：没有可用条目（角色卡已成功导入）";
                    } else if (saveError == null || ah.q_2.J0(saveError)) {
                        bookStatus = Formatter.numberPhrase(book.entries.size(), "内置世界书已导入 ", " 条");
                    } else {
                        // The save error text goes through Formatter.truncate with 240 before it
                        // is wrapped into the failure message.
                        bookStatus = StringFormatter.concatThree("内置世界书保存失败：", Formatter.truncate(240, saveError), "（角色卡已成功导入）");
                    }

                    // Hints are only shown when the book was imported and saved without error.
                    List hints = bookResult.warnings;

                    // An empty warnings list also sets hints to null, so no hint section is added.
                    if (book == null || saveError != null && !ah.q_2.J0(saveError) || hints.isEmpty()) {
                        hints = null;
                    }

                    final String joinedHints = hints != null ? od.p_2.T0(hints, "；", null, null, null, 62) : null;

                    // The suffix is a semicolon plus the status; when a joined hint text exists
                    // and is not accepted by ah.q_2.J0, a hint label and the hints follow it.
                    bookSuffix = joinedHints != null && !ah.q_2.J0(joinedHints) ? MetadataUtils.concatStrings("；", bookStatus, "；提示：", joinedHints) : Utils.concatTwo("；", bookStatus);
                }

                // Passes updatedAssistants, importedList, the value read from listRef and the
                // finished message; the other slots are null or false as written.
                return AssistantProfileFields.copy(importedFields, updatedAssistants, null, null, importedList, null, importedValue, false, null, sb.append(bookSuffix).toString(), 1965);
            case 2:

                final String activeJobId = (String) capturedText;
                final String jobId = (String) capturedState;
                final List savedImages = (List) capturedList;
                final ChatImageCommitSnapshot chatImageCommitSnapshot = (ChatImageCommitSnapshot) capturedRef;
                final ImageGenerationJobRecord imageGenerationJobRecord = (ImageGenerationJobRecord) capturedOptions;
                final AgentQueries agentQueries = (AgentQueries) capturedResult;
                ImageLibraryCommitFields imageLibraryCommitFields = (ImageLibraryCommitFields) obj;
                Intrinsics.i("state", imageLibraryCommitFields);

                List messages = imageLibraryCommitFields.messages;
                final Iterator jobIterator = imageLibraryCommitFields.imageJobs.iterator();
                Object found;

                // Finds the first job whose id equals jobId, leaving found null when none matches;
                // a job with a null id throws here.
                do {
                    if (!jobIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = jobIterator.next();
                } while (!((ImageGenerationJobRecord) found).id.equals(jobId));

                final ImageGenerationJobRecord matchingJob = (ImageGenerationJobRecord) found;

                // The commit runs only when this job is still the active one and its record is
                // RUNNING; otherwise, including when no job matches, the state is returned
                // unchanged.
                if (Intrinsics.e(activeJobId, jobId) && (matchingJob != null ? matchingJob.status : null) == ImageGenerationStatus.RUNNING) {

                    // Drop library images that are replaced by the newly saved ones.
                    final Iterable<ImageAssetRecord> images = imageLibraryCommitFields.images;
                    final ArrayList remainingImages = new ArrayList();

                    // Keeps the library images whose id is not among savedImages; with library ids
                    // 1, 2, 3 and saved ids 2, 4, images 1 and 3 remain.
                    outer:
                    for (final Object imageEntry : images) {
                        final ImageAssetRecord imageAssetRecord = (ImageAssetRecord) imageEntry;

                        if (!savedImages.isEmpty()) {
                            for (final Object savedEntry : savedImages) {
                                if (Intrinsics.e(((ImageAssetRecord) savedEntry).id, imageAssetRecord.id)) {
                                    continue outer;
                                }
                            }
                        }
                        remainingImages.add(imageEntry);
                    }

                    // savedImages and remainingImages go through od.p_2.f1 and then
                    // normalizeLeases to form the new image list.
                    final List mergedImages = GenerationResultsKt.normalizeLeases(od.p_2.f1(savedImages, remainingImages));
                    final List sessions;

                    // With flag set the snapshot is required and its sessions replace the current
                    // ones; a null snapshot throws IllegalArgumentException before anything is
                    // copied.
                    if (flag) {
                        if (chatImageCommitSnapshot == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        sessions = chatImageCommitSnapshot.sessions;
                    } else {
                        sessions = imageLibraryCommitFields.chatSessions;
                    }

                    // Messages come from the snapshot only when flag is set, the state's primary
                    // id equals the spec's chatSessionId (null when the job has no spec) and
                    // activeMessages is non-null.
                    if (flag && Intrinsics.e(ModelImportUtils.getPrimaryId(imageLibraryCommitFields), imageGenerationJobRecord.spec != null ? imageGenerationJobRecord.spec.chatSessionId : null)) {
                        if (chatImageCommitSnapshot == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        final List activeMessages = chatImageCommitSnapshot.activeMessages;

                        if (activeMessages != null) {
                            messages = activeMessages;
                        }
                    }

                    final List jobs = imageLibraryCommitFields.imageJobs;
                    final ImageGenerationStatus savedStatus = ImageGenerationStatus.SUCCEEDED;
                    // Exactly one image gets a fixed text; any other count, for example 3, goes to
                    // Formatter.numberPhrase with that count.
                    final String savedMessage = savedImages.size() == 1 ? "已保存到图片库" : Formatter.numberPhrase(savedImages.size(), "已保存 ", " 张图片");
                    final String firstImageId = ((ImageAssetRecord) od.p_2.M0(savedImages)).id;
                    final ArrayList savedImageIds = new ArrayList(od.q_2.t0(savedImages, 10));
                    final Iterator savedIterator = savedImages.iterator();

                    while (savedIterator.hasNext()) {
                        savedImageIds.add(((ImageAssetRecord) savedIterator.next()).id);
                    }

                    // The job list goes through markJobSaved with jobId, the saved text,
                    // firstImageId and all saved ids; the summary text again has a single-image
                    // form that names the image and a count form.
                    imageLibraryCommitFields = ImageLibraryCommitFields.copy(imageLibraryCommitFields, mergedImages, AgentQueries.markJobSaved(agentQueries, jobs, jobId, savedMessage, firstImageId, savedImageIds), messages, sessions, savedImages.size() == 1 ? Utils.concatTwo("已生成图片并保存到图片库：", ((ImageAssetRecord) od.p_2.M0(savedImages)).name) : Formatter.numberPhrase(savedImages.size(), "已生成 ", " 张图片并保存到图片库"), 1);
                }

                return imageLibraryCommitFields;
            case 3:

                final s0.b8 sheetState = (s0.b8) capturedState;
                final s.t_2 draggableState = sheetState.d;
                final String dismissLabel = (String) capturedText;
                final String expandLabel = (String) capturedRef;
                final String collapseLabel = (String) capturedOptions;
                final de.a_2 onDismiss = (de.a_2) capturedResult;
                final dh.a0_2 scope = (dh.a0_2) capturedList;
                final r2.a0_2 semantics = (r2.a0_2) obj;

                if (flag) {
                    final s0.z4_2 dismissAction = new s0.z4_2(1, onDismiss);
                    // Reading the static array triggers class initialization.
                    final ke.v_2[] semanticsProperties = r2.y_2.a;
                    semantics.b(r2.n_2.v, new r2.a_2(dismissLabel, dismissAction));

                    // A sheet that is currently PartiallyExpanded gets an expand action. Otherwise
                    // a collapse action is added only when PartiallyExpanded is a key of the map
                    // reached through draggableState.f().a, so a sheet without that state gets
                    // neither.
                    if (((s0.c8) ((androidx.compose.runtime.s2_2) draggableState.c).getValue()) == s0.c8.PartiallyExpanded) {
                        semantics.b(r2.n_2.t, new r2.a_2(expandLabel, new ActionStep(sheetState, scope, sheetState, 16)));
                    } else if (draggableState.f().a.containsKey(s0.c8.PartiallyExpanded)) {
                        semantics.b(r2.n_2.u, new r2.a_2(collapseLabel, new ActionRunner(5, sheetState, scope)));
                    }
                }

                return unit;
            default:

                final DeviceSensorSetting deviceSensorSetting = (DeviceSensorSetting) capturedState;
                final e.k_2 activityLauncher = (e.k_2) capturedRef;
                final e.k_2 locationLauncher = (e.k_2) capturedOptions;
                final SharedPreferences sharedPreferences = (SharedPreferences) capturedResult;
                final MutableState settingsState = (MutableState) capturedList;

                // obj is the new switch value; turning off is saved right away with no permission
                // check.
                if (!((Boolean) obj).booleanValue()) {
                    SettingsScreensKt.saveSensorEnabled(sharedPreferences, settingsState, deviceSensorSetting, false);
                } else if (flag) {
                    SettingsScreensKt.saveSensorEnabled(sharedPreferences, settingsState, deviceSensorSetting, true);
                } else {
                    ((MutableState) capturedText).setValue(deviceSensorSetting.id);
                    final String permission = deviceSensorSetting.permission;

                    if (Intrinsics.e(permission, "android.permission.ACTIVITY_RECOGNITION")) {
                        activityLauncher.L("android.permission.ACTIVITY_RECOGNITION");
                    } else if (Intrinsics.e(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                        locationLauncher.L("android.permission.ACCESS_FINE_LOCATION");
                    }
                }

                return unit;
        }
    }
}
