/*
 * Immutable state for local image models: the model lists, the selection and the verification
 * sets, an engine lifecycle, a status message, the full progress of one download, and a list of
 * import tasks. Updates never change an instance; copy builds a new one, taking each value from
 * either the source or its own argument according to a bit mask, and the MainUiState snapshot
 * always carries over. The constructor also passes busy, the download phase and the integrity and
 * execution strings to LocalImageModelFields, so those values are held both there and here.
 * equals, hashCode and toString cover every field of this class except downloadPanelVisible.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.imageengine.DownloadState;
import ee.l_2;
import app.agent3.EngineLifecycle;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import app.ui2.DownloadStage;

public final class ModelCatalogFields extends LocalImageModelFields
        implements LocalImageStateSource, ImageModelsState {

    /**
     * No mask bit in copy replaces this field, so the only way to get an instance with a different
     * snapshot is to call the constructor directly.
     */
    public final MainUiState snapshot;
    public final List models;
    public final List localImageModels;
    public final Map qnnImageVerificationCurrentByModelId;
    /**
     * hashCode treats this field as possibly null and hashes null as 0. It does the same for
     * statusMessage, downloadFileName, downloadTaskId, downloadRemainingSeconds, downloadStatus,
     * downloadPhase, downloadFailureSource and both message strings. In contrast, snapshot,
     * selectedImageBackend, engineLifecycle and importTasks are dereferenced there directly, so
     * they must not be null.
     */
    public final String selectedLocalImageModelId;
    public final ImageBackend selectedImageBackend;
    public final Set qairtVerifiedLocalModelIds;
    public final Set qairtVerifiedRecommendationIds;
    public final boolean busy;
    /**
     * busy under the name ModelFileUpdate cases 9 and 10 read it by: the slot they write is the
     * download panel's visibility (case 9 shows it on progress and reports whether it was hidden;
     * case 10 keeps it unless the coordinator auto-dismisses the download).
     */
    public final boolean downloadPanelVisible;
    public final EngineLifecycle engineLifecycle;
    public final String statusMessage;
    public final String downloadFileName;
    public final String downloadTaskId;
    /**
     * equals compares the three long counters by value. downloadRemainingSeconds is a boxed Long
     * compared through l_2.e instead, and unlike the primitives it may be null.
     */
    public final long downloadedBytes;
    public final long downloadTotalBytes;
    public final long downloadSpeedBytesPerSecond;
    public final Long downloadRemainingSeconds;
    public final DownloadState downloadStatus;
    /**
     * This field uses the app.ui2 DownloadState type, written fully qualified because the imported
     * name DownloadState already refers to the app.imageengine type of downloadStatus. The two
     * fields are different types even though their simple names match.
     */
    public final app.ui2.DownloadState downloadPhase;
    public final DownloadStage downloadFailureSource;
    public final String downloadIntegrityStatus;
    public final String downloadIntegrityMessage;
    public final String downloadExecutionStatus;
    public final String downloadExecutionMessage;
    public final List importTasks;

    public ModelCatalogFields(MainUiState snapshot, List models, List localImageModels, Map qnnImageVerificationCurrentByModelId, String selectedLocalImageModelId, ImageBackend selectedImageBackend, Set qairtVerifiedLocalModelIds, Set qairtVerifiedRecommendationIds, boolean busy, EngineLifecycle engineLifecycle, String statusMessage, String downloadFileName, String downloadTaskId, long downloadedBytes, long downloadTotalBytes, long downloadSpeedBytesPerSecond, Long downloadRemainingSeconds, DownloadState downloadStatus, app.ui2.DownloadState downloadPhase, DownloadStage downloadFailureSource, String downloadIntegrityStatus, String downloadIntegrityMessage, String downloadExecutionStatus, String downloadExecutionMessage, List importTasks) {
        // The superclass receives busy, downloadPhase and the four integrity and execution
        // strings. Because copy always goes through this constructor, the superclass copies of
        // those values always match the fields set below.
        super(busy, downloadPhase, downloadIntegrityStatus, downloadIntegrityMessage, downloadExecutionStatus, downloadExecutionMessage);
        l_2.i("snapshot", snapshot);
        l_2.i("models", models);
        l_2.i("localImageModels", localImageModels);
        l_2.i("qnnImageVerificationCurrentByModelId", qnnImageVerificationCurrentByModelId);
        l_2.i("selectedImageBackend", selectedImageBackend);
        l_2.i("qairtVerifiedLocalModelIds", qairtVerifiedLocalModelIds);
        l_2.i("qairtVerifiedRecommendationIds", qairtVerifiedRecommendationIds);
        l_2.i("engineLifecycle", engineLifecycle);
        l_2.i("downloadIntegrityStatus", downloadIntegrityStatus);
        l_2.i("downloadExecutionStatus", downloadExecutionStatus);
        l_2.i("importTasks", importTasks);
        this.snapshot = snapshot;
        this.models = models;
        this.localImageModels = localImageModels;
        this.qnnImageVerificationCurrentByModelId = qnnImageVerificationCurrentByModelId;
        this.selectedLocalImageModelId = selectedLocalImageModelId;
        this.selectedImageBackend = selectedImageBackend;
        this.qairtVerifiedLocalModelIds = qairtVerifiedLocalModelIds;
        this.qairtVerifiedRecommendationIds = qairtVerifiedRecommendationIds;
        this.busy = busy;
        // copy has no separate argument for this field, so in every instance it equals busy. That
        // is why equals, hashCode and toString can leave it out without losing information.
        this.downloadPanelVisible = busy;
        this.engineLifecycle = engineLifecycle;
        this.statusMessage = statusMessage;
        this.downloadFileName = downloadFileName;
        this.downloadTaskId = downloadTaskId;
        this.downloadedBytes = downloadedBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.downloadSpeedBytesPerSecond = downloadSpeedBytesPerSecond;
        this.downloadRemainingSeconds = downloadRemainingSeconds;
        this.downloadStatus = downloadStatus;
        this.downloadPhase = downloadPhase;
        this.downloadFailureSource = downloadFailureSource;
        this.downloadIntegrityStatus = downloadIntegrityStatus;
        this.downloadIntegrityMessage = downloadIntegrityMessage;
        this.downloadExecutionStatus = downloadExecutionStatus;
        this.downloadExecutionMessage = downloadExecutionMessage;
        this.importTasks = importTasks;
    }

    // Each set bit of mask keeps the source's value for that field; the snapshot is always the source's.
    public static ModelCatalogFields copy(ModelCatalogFields source, List models, List localImageModels, Map qnnImageVerificationCurrentByModelId, String selectedLocalImageModelId, ImageBackend selectedImageBackend, Set qairtVerifiedLocalModelIds, Set qairtVerifiedRecommendationIds, boolean busy, EngineLifecycle engineLifecycle, String statusMessage, String downloadFileName, String downloadTaskId, long downloadedBytes, long downloadTotalBytes, long downloadSpeedBytesPerSecond, Long downloadRemainingSeconds, DownloadState downloadStatus, app.ui2.DownloadState downloadPhase, DownloadStage downloadFailureSource, String downloadIntegrityStatus, String downloadIntegrityMessage, String downloadExecutionStatus, String downloadExecutionMessage, ArrayList importTasks, int mask) {
        MainUiState newSnapshot = source.snapshot;
        // Bit 1 is never tested, since snapshot has no argument, so the first bit tested is 2. For
        // example, to change only downloadedBytes, set every bit from 2 through 0x1000000 except
        // 0x2000, giving mask 0x1FFDFFE. The downloadedBytes argument is then the only one read,
        // and any value passed at a kept position is ignored. With mask 0, every argument is
        // taken.
        List newModels = (mask & 2) != 0 ? source.models : models;
        List newLocalImageModels = (mask & 4) != 0 ? source.localImageModels : localImageModels;
        Map newVerification = (mask & 8) != 0 ? source.qnnImageVerificationCurrentByModelId : qnnImageVerificationCurrentByModelId;
        String newSelectedId = (mask & 0x10) != 0 ? source.selectedLocalImageModelId : selectedLocalImageModelId;
        ImageBackend newBackend = (mask & 0x20) != 0 ? source.selectedImageBackend : selectedImageBackend;
        Set newLocalIds = (mask & 0x40) != 0 ? source.qairtVerifiedLocalModelIds : qairtVerifiedLocalModelIds;
        Set newRecommendationIds = (mask & 0x80) != 0 ? source.qairtVerifiedRecommendationIds : qairtVerifiedRecommendationIds;
        // Keeping bit 0x100 carries busy over, and through the constructor it also fixes
        // downloadPanelVisible and the superclass copy of busy.
        if ((mask & 0x100) != 0) {
            busy = source.busy;
        }
        EngineLifecycle newLifecycle = (mask & 0x200) != 0 ? source.engineLifecycle : engineLifecycle;
        String newStatusMessage = (mask & 0x400) != 0 ? source.statusMessage : statusMessage;
        String newFileName = (mask & 0x800) != 0 ? source.downloadFileName : downloadFileName;
        String newTaskId = (mask & 0x1000) != 0 ? source.downloadTaskId : downloadTaskId;
        long newDownloaded = (mask & 0x2000) != 0 ? source.downloadedBytes : downloadedBytes;
        long newTotal = (mask & 0x4000) != 0 ? source.downloadTotalBytes : downloadTotalBytes;
        long newSpeed = (mask & 0x8000) != 0 ? source.downloadSpeedBytesPerSecond : downloadSpeedBytesPerSecond;
        Long newRemaining = (mask & 0x10000) != 0 ? source.downloadRemainingSeconds : downloadRemainingSeconds;
        DownloadState newStatus = (mask & 0x20000) != 0 ? source.downloadStatus : downloadStatus;
        app.ui2.DownloadState newPhase = (mask & 0x40000) != 0 ? source.downloadPhase : downloadPhase;
        DownloadStage newFailureSource = (mask & 0x80000) != 0 ? source.downloadFailureSource : downloadFailureSource;
        String newIntegrityStatus = (mask & 0x100000) != 0 ? source.downloadIntegrityStatus : downloadIntegrityStatus;
        String newIntegrityMessage = (mask & 0x200000) != 0 ? source.downloadIntegrityMessage : downloadIntegrityMessage;
        String newExecutionStatus = (mask & 0x400000) != 0 ? source.downloadExecutionStatus : downloadExecutionStatus;
        String newExecutionMessage = (mask & 0x800000) != 0 ? source.downloadExecutionMessage : downloadExecutionMessage;
        // The parameter is declared as ArrayList, so a replacement list must be an ArrayList,
        // while a kept value can be any List the source already holds.
        List newImportTasks = (mask & 0x1000000) != 0 ? source.importTasks : importTasks;
        // Building the result through the constructor reruns its l_2.i calls on the chosen values,
        // including any kept from the source.
        return new ModelCatalogFields(newSnapshot, newModels, newLocalImageModels, newVerification, newSelectedId, newBackend, newLocalIds, newRecommendationIds, busy, newLifecycle, newStatusMessage, newFileName, newTaskId, newDownloaded, newTotal, newSpeed, newRemaining, newStatus, newPhase, newFailureSource, newIntegrityStatus, newIntegrityMessage, newExecutionStatus, newExecutionMessage, newImportTasks);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelCatalogFields)) {
            return false;
        } else {
            ModelCatalogFields fields = (ModelCatalogFields) other;
            // Fields are checked in declaration order, and the first mismatch returns false.
            // selectedImageBackend, engineLifecycle, downloadStatus, downloadPhase and
            // downloadFailureSource are compared by reference with !=, so they match only when
            // both sides hold the same instance.
            if (!l_2.e(this.snapshot, fields.snapshot)) {
                return false;
            } else if (!l_2.e(this.models, fields.models)) {
                return false;
            } else if (!l_2.e(this.localImageModels, fields.localImageModels)) {
                return false;
            } else if (!l_2.e(this.qnnImageVerificationCurrentByModelId, fields.qnnImageVerificationCurrentByModelId)) {
                return false;
            } else if (!l_2.e(this.selectedLocalImageModelId, fields.selectedLocalImageModelId)) {
                return false;
            } else if (this.selectedImageBackend != fields.selectedImageBackend) {
                return false;
            } else if (!l_2.e(this.qairtVerifiedLocalModelIds, fields.qairtVerifiedLocalModelIds)) {
                return false;
            } else if (!l_2.e(this.qairtVerifiedRecommendationIds, fields.qairtVerifiedRecommendationIds)) {
                return false;
            } else if (this.busy != fields.busy) {
                return false;
            } else if (this.engineLifecycle != fields.engineLifecycle) {
                return false;
            } else if (!l_2.e(this.statusMessage, fields.statusMessage)) {
                return false;
            } else if (!l_2.e(this.downloadFileName, fields.downloadFileName)) {
                return false;
            } else if (!l_2.e(this.downloadTaskId, fields.downloadTaskId)) {
                return false;
            } else if (this.downloadedBytes != fields.downloadedBytes) {
                return false;
            } else if (this.downloadTotalBytes != fields.downloadTotalBytes) {
                return false;
            } else if (this.downloadSpeedBytesPerSecond != fields.downloadSpeedBytesPerSecond) {
                return false;
            } else if (!l_2.e(this.downloadRemainingSeconds, fields.downloadRemainingSeconds)) {
                return false;
            } else if (this.downloadStatus != fields.downloadStatus) {
                return false;
            } else if (this.downloadPhase != fields.downloadPhase) {
                return false;
            } else if (this.downloadFailureSource != fields.downloadFailureSource) {
                return false;
            } else if (!l_2.e(this.downloadIntegrityStatus, fields.downloadIntegrityStatus)) {
                return false;
            } else if (!l_2.e(this.downloadIntegrityMessage, fields.downloadIntegrityMessage)) {
                return false;
            } else if (!l_2.e(this.downloadExecutionStatus, fields.downloadExecutionStatus)) {
                return false;
            } else if (!l_2.e(this.downloadExecutionMessage, fields.downloadExecutionMessage)) {
                return false;
            } else if (!l_2.e(this.importTasks, fields.importTasks)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying the running
        // value by 31 between steps. Each helper call is given the running value, 31 and the field
        // to fold in.
        int hash = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(this.snapshot.hashCode() * 31, 31, this.models), 31, this.localImageModels);
        hash = MetadataUtils.hashMap(this.qnnImageVerificationCurrentByModelId, hash, 31);
        String selectedId = this.selectedLocalImageModelId;
        // A null id adds nothing before the multiply: with a running value of 10 at this point,
        // the result is (10 + 0) * 31 = 310 before the backend's hash is added.
        hash = (hash + (selectedId == null ? 0 : selectedId.hashCode())) * 31;
        hash = (this.selectedImageBackend.hashCode() + hash) * 31;
        hash = Formatter.hashSet(this.qairtVerifiedLocalModelIds, hash, 31);
        hash = HashUtils.hashBoolean(Formatter.hashSet(this.qairtVerifiedRecommendationIds, hash, 31), 31, this.busy);
        hash = (this.engineLifecycle.hashCode() + hash) * 31;
        String status = this.statusMessage;
        hash = (hash + (status == null ? 0 : status.hashCode())) * 31;
        String fileName = this.downloadFileName;
        hash = (hash + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String taskId = this.downloadTaskId;
        hash = (hash + (taskId == null ? 0 : taskId.hashCode())) * 31;
        hash = HashUtils.hashLong(this.downloadedBytes, hash, 31);
        hash = HashUtils.hashLong(this.downloadTotalBytes, hash, 31);
        hash = HashUtils.hashLong(this.downloadSpeedBytesPerSecond, hash, 31);
        Long remaining = this.downloadRemainingSeconds;
        hash = (hash + (remaining == null ? 0 : remaining.hashCode())) * 31;
        DownloadState downloadState = this.downloadStatus;
        hash = (hash + (downloadState == null ? 0 : downloadState.hashCode())) * 31;
        app.ui2.DownloadState phase = this.downloadPhase;
        hash = (hash + (phase == null ? 0 : phase.hashCode())) * 31;
        DownloadStage failureSource = this.downloadFailureSource;
        hash = HashUtils.hashString((hash + (failureSource == null ? 0 : failureSource.hashCode())) * 31, 31, this.downloadIntegrityStatus);
        String integrityMessage = this.downloadIntegrityMessage;
        hash = HashUtils.hashString((hash + (integrityMessage == null ? 0 : integrityMessage.hashCode())) * 31, 31, this.downloadExecutionStatus);
        String executionMessage = this.downloadExecutionMessage;
        hash = (hash + (executionMessage != null ? executionMessage.hashCode() : 0)) * 31;
        // The hash of importTasks is added last with no trailing multiply by 31. Any new field
        // must be folded in before this line to keep the same pattern.
        return this.importTasks.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Writes every field except downloadPanelVisible in declaration order as name=value pairs.
        // The labels passed to the helper calls continue that same sequence, so an edit must keep
        // each label directly before the value it names.
        StringBuilder builder = MetadataUtils.startBuilder("ModelCatalogFields(snapshot=", this.snapshot, ", models=", this.models, ", localImageModels=");
        builder.append(this.localImageModels);
        builder.append(", qnnImageVerificationCurrentByModelId=");
        builder.append(this.qnnImageVerificationCurrentByModelId);
        builder.append(", selectedLocalImageModelId=");
        builder.append(this.selectedLocalImageModelId);
        builder.append(", selectedImageBackend=");
        builder.append(this.selectedImageBackend);
        builder.append(", qairtVerifiedLocalModelIds=");
        builder.append(this.qairtVerifiedLocalModelIds);
        builder.append(", qairtVerifiedRecommendationIds=");
        builder.append(this.qairtVerifiedRecommendationIds);
        builder.append(", busy=");
        builder.append(this.busy);
        builder.append(", engineLifecycle=");
        builder.append(this.engineLifecycle);
        builder.append(", statusMessage=");
        StringBuilderUtils.appendFour(builder, this.statusMessage, ", downloadFileName=", this.downloadFileName, ", downloadTaskId=");
        Utils.appendLong(this.downloadedBytes, this.downloadTaskId, ", downloadedBytes=", builder);
        Formatter.appendLongBetween(this.downloadTotalBytes, ", downloadTotalBytes=", ", downloadSpeedBytesPerSecond=", builder);
        HashUtils.appendLongAndValue(builder, this.downloadSpeedBytesPerSecond, ", downloadRemainingSeconds=", this.downloadRemainingSeconds);
        builder.append(", downloadStatus=");
        builder.append(this.downloadStatus);
        builder.append(", downloadPhase=");
        builder.append(this.downloadPhase);
        builder.append(", downloadFailureSource=");
        builder.append(this.downloadFailureSource);
        builder.append(", downloadIntegrityStatus=");
        builder.append(this.downloadIntegrityStatus);
        StringBuilderUtils.appendFour(builder, ", downloadIntegrityMessage=", this.downloadIntegrityMessage, ", downloadExecutionStatus=", this.downloadExecutionStatus);
        builder.append(", downloadExecutionMessage=");
        builder.append(this.downloadExecutionMessage);
        builder.append(", importTasks=");
        builder.append(this.importTasks);
        builder.append(")");
        return builder.toString();
    }
}
