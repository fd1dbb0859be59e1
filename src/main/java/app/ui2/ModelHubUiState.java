/*
 * Immutable snapshot of the model hub screen. It holds the local, image, remote, recommended and
 * hub model lists, hub search paging, the repo input, the current download's progress and status,
 * import tasks, device details, verified model ids, cloud API state, the busy flag, the loaded
 * model and status text. The constructor stores every parameter and derives downloading from
 * downloadStatus. equals, hashCode and toString each cover every constructor field in declaration
 * order, so a new field has to be added to all four. The card composables in this package read
 * isBusy, localModels and localImageModels from it.
 */
package app.ui2;

import java.util.List;
import java.util.Set;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.tasks.Formatter;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

public final class ModelHubUiState {
    /**
     * Its emptiness decides whether InferenceEngineSection shows the no-engines hint. hashCode
     * calls its hashCode directly, and the constructor passes it to ee.l_2.i.
     */
    public final List localModels;
    public final boolean mnnRuntimeAvailable;
    /**
     * Not among the values passed to ee.l_2.i in the constructor, yet ModelHubSectionContent2
     * calls isEmpty on it, so that card needs it to be non-null.
     */
    public final List localImageModels;
    public final List remoteFiles;
    public final List recommendedRemoteModels;
    public final List hubModels;
    public final String hubQuery;
    public final int hubPage;
    public final int hubTotalCount;
    public final String repoInput;
    public final String downloadTaskId;
    public final String downloadFileName;
    /**
     * Byte counts and the speed are raw longs, compared with != and hashed through
     * HashUtils.addLongHash.
     */
    public final long downloadedBytes;
    public final long downloadTotalBytes;
    public final long downloadSpeedBytesPerSecond;
    /**
     * Boxed and allowed to be null: equals compares it through ee.l_2.e, and hashCode counts null
     * as 0.
     */
    public final Long downloadRemainingSeconds;
    /**
     * Source of the derived downloading flag; null here gives downloading = false.
     */
    public final app.imageengine.DownloadState downloadStatus;
    /** Whether a download is queued or running (ModelDetailCard turns its controls off meanwhile). */
    public final boolean downloading;
    /**
     * This field and downloadFailureSource are compared by identity in equals and hashed as 0 when
     * null.
     */
    public final DownloadState downloadPhase;
    public final DownloadStage downloadFailureSource;
    public final String downloadIntegrityStatus;
    public final String downloadIntegrityMessage;
    public final String downloadExecutionStatus;
    public final String downloadExecutionMessage;
    public final List importTasks;
    public final long deviceTotalRamBytes;
    public final long deviceAvailableRamBytes;
    public final String deviceAccelerationSummary;
    public final String deviceImagePolicy;
    public final String deviceImageTier;
    public final String deviceChipsetCode;
    public final List deviceSupportedAbis;
    public final boolean deviceIsSnapdragon;
    /**
     * Both id sets are hashed through Formatter.addSetHash and compared through ee.l_2.e, like the
     * lists.
     */
    public final Set qairtVerifiedLocalModelIds;
    public final Set qairtVerifiedRecommendationIds;
    /**
     * Not passed to ee.l_2.i, but hashCode calls cloudApi.hashCode() directly, so hashing requires
     * it to be non-null.
     */
    public final CloudApiUiState cloudApi;
    /**
     * InferenceEngineSection and ModelHubSectionContent2 both pass !isBusy as their buttons'
     * enabled flag.
     */
    public final boolean isBusy;
    /**
     * The hub's model selection and its cap, as ComposeLambda2 kind 6's continue button reads them (enabled
     * while not busy and selected.size() < maxSelected). Nothing in the tree keeps a selection in the hub
     * state or names a cap: an empty selection and no cap (Integer.MAX_VALUE), so the button follows isBusy.
     */
    public final java.util.List selected = java.util.Collections.emptyList();
    /**
     * Set at declaration with no constructor parameter, and left out of equals, hashCode and
     * toString like selected; both hold the same value in every instance.
     */
    public final int maxSelected = Integer.MAX_VALUE;
    /**
     * The nullable strings loadedModelId and statusMessage hash as 0 when null.
     */
    public final String loadedModelId;
    public final boolean localChatEngineReady;
    public final String statusMessage;

    /**
     * Parameters follow field order, except that selected, maxSelected and downloading have no
     * parameter. Both download status types take two adjacent slots, so a swap of similarly typed
     * arguments is not caught by the compiler.
     */
    public ModelHubUiState(List list, boolean bl, List list2, List list3, List list4, List list5, String string, int n, int n2, String string2, String string3, String string4, long l, long l2, long l3, Long l4, app.imageengine.DownloadState downloadStatus, DownloadState downloadState, DownloadStage downloadStage, String string5, String string6, String string7, String string8, List list6, long l5, long l6, String string9, String string10, String string11, String string12, List list7, boolean bl2, Set set, Set set2, CloudApiUiState cloudApiUiState, boolean bl3, String string13, boolean bl4, String string14) {
        // Eleven reference parameters go through ee.l_2.i with their field names before any field
        // is assigned. All other reference parameters, including localImageModels,
        // deviceSupportedAbis and cloudApi, are stored without that call.
        ee.l_2.i("localModels", list);
        ee.l_2.i("remoteFiles", list3);
        ee.l_2.i("recommendedRemoteModels", list4);
        ee.l_2.i("hubModels", list5);
        ee.l_2.i("hubQuery", string);
        ee.l_2.i("repoInput", string2);
        ee.l_2.i("downloadIntegrityStatus", string5);
        ee.l_2.i("downloadExecutionStatus", string7);
        ee.l_2.i("importTasks", list6);
        ee.l_2.i("qairtVerifiedLocalModelIds", set);
        ee.l_2.i("qairtVerifiedRecommendationIds", set2);
        this.localModels = list;
        this.mnnRuntimeAvailable = bl;
        this.localImageModels = list2;
        this.remoteFiles = list3;
        this.recommendedRemoteModels = list4;
        this.hubModels = list5;
        this.hubQuery = string;
        this.hubPage = n;
        this.hubTotalCount = n2;
        this.repoInput = string2;
        this.downloadTaskId = string3;
        this.downloadFileName = string4;
        this.downloadedBytes = l;
        this.downloadTotalBytes = l2;
        this.downloadSpeedBytesPerSecond = l3;
        this.downloadRemainingSeconds = l4;
        this.downloadStatus = downloadStatus;
        // Example: RUNNING or QUEUED gives true, and any other status, or null, gives false.
        // Because downloadStatus is itself compared in equals, this derived flag needs no
        // comparison of its own.
        this.downloading = downloadStatus == app.imageengine.DownloadState.QUEUED || downloadStatus == app.imageengine.DownloadState.RUNNING;
        this.downloadPhase = downloadState;
        this.downloadFailureSource = downloadStage;
        this.downloadIntegrityStatus = string5;
        this.downloadIntegrityMessage = string6;
        this.downloadExecutionStatus = string7;
        this.downloadExecutionMessage = string8;
        this.importTasks = list6;
        this.deviceTotalRamBytes = l5;
        this.deviceAvailableRamBytes = l6;
        this.deviceAccelerationSummary = string9;
        this.deviceImagePolicy = string10;
        this.deviceImageTier = string11;
        this.deviceChipsetCode = string12;
        this.deviceSupportedAbis = list7;
        this.deviceIsSnapdragon = bl2;
        this.qairtVerifiedLocalModelIds = set;
        this.qairtVerifiedRecommendationIds = set2;
        this.cloudApi = cloudApiUiState;
        this.isBusy = bl3;
        this.loadedModelId = string13;
        this.localChatEngineReady = bl4;
        this.statusMessage = string14;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelHubUiState)) {
            return false;
        }
        ModelHubUiState other = (ModelHubUiState)object;
        // Reference fields go through ee.l_2.e, and booleans, ints and longs use !=.
        if (!ee.l_2.e(localModels, other.localModels)) {
            return false;
        }
        if (mnnRuntimeAvailable != other.mnnRuntimeAvailable) {
            return false;
        }
        if (!ee.l_2.e(localImageModels, other.localImageModels)) {
            return false;
        }
        if (!ee.l_2.e(remoteFiles, other.remoteFiles)) {
            return false;
        }
        if (!ee.l_2.e(recommendedRemoteModels, other.recommendedRemoteModels)) {
            return false;
        }
        if (!ee.l_2.e(hubModels, other.hubModels)) {
            return false;
        }
        if (!ee.l_2.e(hubQuery, other.hubQuery)) {
            return false;
        }
        if (hubPage != other.hubPage) {
            return false;
        }
        if (hubTotalCount != other.hubTotalCount) {
            return false;
        }
        if (!ee.l_2.e(repoInput, other.repoInput)) {
            return false;
        }
        if (!ee.l_2.e(downloadTaskId, other.downloadTaskId)) {
            return false;
        }
        if (!ee.l_2.e(downloadFileName, other.downloadFileName)) {
            return false;
        }
        if (downloadedBytes != other.downloadedBytes) {
            return false;
        }
        if (downloadTotalBytes != other.downloadTotalBytes) {
            return false;
        }
        if (downloadSpeedBytesPerSecond != other.downloadSpeedBytesPerSecond) {
            return false;
        }
        if (!ee.l_2.e(downloadRemainingSeconds, other.downloadRemainingSeconds)) {
            return false;
        }
        // The three status fields are compared with != by identity, not through ee.l_2.e.
        if (downloadStatus != other.downloadStatus) {
            return false;
        }
        if (downloadPhase != other.downloadPhase) {
            return false;
        }
        if (downloadFailureSource != other.downloadFailureSource) {
            return false;
        }
        if (!ee.l_2.e(downloadIntegrityStatus, other.downloadIntegrityStatus)) {
            return false;
        }
        if (!ee.l_2.e(downloadIntegrityMessage, other.downloadIntegrityMessage)) {
            return false;
        }
        if (!ee.l_2.e(downloadExecutionStatus, other.downloadExecutionStatus)) {
            return false;
        }
        if (!ee.l_2.e(downloadExecutionMessage, other.downloadExecutionMessage)) {
            return false;
        }
        if (!ee.l_2.e(importTasks, other.importTasks)) {
            return false;
        }
        if (deviceTotalRamBytes != other.deviceTotalRamBytes) {
            return false;
        }
        if (deviceAvailableRamBytes != other.deviceAvailableRamBytes) {
            return false;
        }
        if (!ee.l_2.e(deviceAccelerationSummary, other.deviceAccelerationSummary)) {
            return false;
        }
        if (!ee.l_2.e(deviceImagePolicy, other.deviceImagePolicy)) {
            return false;
        }
        if (!ee.l_2.e(deviceImageTier, other.deviceImageTier)) {
            return false;
        }
        if (!ee.l_2.e(deviceChipsetCode, other.deviceChipsetCode)) {
            return false;
        }
        if (!ee.l_2.e(deviceSupportedAbis, other.deviceSupportedAbis)) {
            return false;
        }
        if (deviceIsSnapdragon != other.deviceIsSnapdragon) {
            return false;
        }
        if (!ee.l_2.e(qairtVerifiedLocalModelIds, other.qairtVerifiedLocalModelIds)) {
            return false;
        }
        if (!ee.l_2.e(qairtVerifiedRecommendationIds, other.qairtVerifiedRecommendationIds)) {
            return false;
        }
        if (!ee.l_2.e(cloudApi, other.cloudApi)) {
            return false;
        }
        if (isBusy != other.isBusy) {
            return false;
        }
        if (!ee.l_2.e(loadedModelId, other.loadedModelId)) {
            return false;
        }
        if (localChatEngineReady != other.localChatEngineReady) {
            return false;
        }
        // statusMessage is checked last, so its comparison result is returned directly.
        return ee.l_2.e(statusMessage, other.statusMessage);
    }

    @Override
    public final int hashCode() {
        int n = localModels.hashCode();
        int n2 = 31;
        int n3 = n * n2;
        boolean bl = mnnRuntimeAvailable;
        // The helpers from HashUtils, BooleanLabelAppender, ComposeUtilsKt and Formatter all take
        // the running value and 31. The field is their first argument in some calls and their last
        // in others, so check positions when editing.
        n3 = HashUtils.addBooleanHash(n3, n2, bl);
        n3 = BooleanLabelAppender.addObjectHash(n3, n2, localImageModels);
        n3 = BooleanLabelAppender.addObjectHash(n3, n2, remoteFiles);
        n3 = BooleanLabelAppender.addObjectHash(n3, n2, recommendedRemoteModels);
        n3 = BooleanLabelAppender.addObjectHash(n3, n2, hubModels);
        n3 = HashUtils.addStringHash(n3, n2, hubQuery);
        n3 = ComposeUtilsKt.addIntHash(hubPage, n3, n2);
        n3 = ComposeUtilsKt.addIntHash(hubTotalCount, n3, n2);
        n3 = HashUtils.addStringHash(n3, n2, repoInput);
        String string = downloadTaskId;
        // n4 stays 0 unless statusMessage is non-null at the end.
        int n4 = 0;
        // Nullable fields are folded inline and contribute 0 when null. With downloadTaskId null
        // and a running value of 5, the step gives (5 + 0) * 31 = 155.
        int n5 = string == null ? 0 : string.hashCode();
        n3 = (n3 + n5) * n2;
        string = downloadFileName;
        n5 = string == null ? 0 : string.hashCode();
        n3 = (n3 + n5) * n2;
        n3 = HashUtils.addLongHash(downloadedBytes, n3, n2);
        n3 = HashUtils.addLongHash(downloadTotalBytes, n3, n2);
        n3 = HashUtils.addLongHash(downloadSpeedBytesPerSecond, n3, n2);
        Long l = downloadRemainingSeconds;
        n5 = l == null ? 0 : l.hashCode();
        n3 = (n3 + n5) * n2;
        app.imageengine.DownloadState status = downloadStatus;
        n5 = status == null ? 0 : status.hashCode();
        n3 = (n3 + n5) * n2;
        DownloadState phase = downloadPhase;
        n5 = phase == null ? 0 : phase.hashCode();
        n3 = (n3 + n5) * n2;
        DownloadStage downloadStage = downloadFailureSource;
        n5 = downloadStage == null ? 0 : downloadStage.hashCode();
        // The add-then-multiply step for the preceding nullable field is written inside the
        // helper's argument, which keeps the same pattern without a separate assignment.
        n3 = HashUtils.addStringHash((n3 + n5) * n2, n2, downloadIntegrityStatus);
        string = downloadIntegrityMessage;
        n5 = string == null ? 0 : string.hashCode();
        n3 = HashUtils.addStringHash((n3 + n5) * n2, n2, downloadExecutionStatus);
        string = downloadExecutionMessage;
        n5 = string == null ? 0 : string.hashCode();
        n3 = BooleanLabelAppender.addObjectHash((n3 + n5) * n2, n2, importTasks);
        n3 = HashUtils.addLongHash(deviceTotalRamBytes, n3, n2);
        n3 = HashUtils.addLongHash(deviceAvailableRamBytes, n3, n2);
        n3 = HashUtils.addStringHash(n3, n2, deviceAccelerationSummary);
        n3 = HashUtils.addStringHash(n3, n2, deviceImagePolicy);
        n3 = HashUtils.addStringHash(n3, n2, deviceImageTier);
        n3 = HashUtils.addStringHash(n3, n2, deviceChipsetCode);
        n3 = BooleanLabelAppender.addObjectHash(n3, n2, deviceSupportedAbis);
        n3 = HashUtils.addBooleanHash(n3, n2, deviceIsSnapdragon);
        n3 = Formatter.addSetHash(qairtVerifiedLocalModelIds, n3, n2);
        n3 = Formatter.addSetHash(qairtVerifiedRecommendationIds, n3, n2);
        // cloudApi is folded in without a null test, unlike the nullable fields around it.
        n3 = (cloudApi.hashCode() + n3) * n2;
        n3 = HashUtils.addBooleanHash(n3, n2, isBusy);
        String string2 = loadedModelId;
        n5 = string2 == null ? 0 : string2.hashCode();
        n3 = HashUtils.addBooleanHash((n3 + n5) * n2, n2, localChatEngineReady);
        String string3 = statusMessage;
        if (string3 != null) {
            n4 = string3.hashCode();
        }
        // The last field is added without the trailing multiply; a running value of 10 with
        // statusMessage null returns 10.
        return n3 + n4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ModelHubUiState(localModels=");
        stringBuilder.append(this.localModels);
        stringBuilder.append(", mnnRuntimeAvailable=");
        stringBuilder.append(this.mnnRuntimeAvailable);
        stringBuilder.append(", localImageModels=");
        // The helper calls take values and label strings in the sequence they appear, and the next
        // field's label is usually the last argument, so the following append supplies only that
        // field's value. When reordering fields, keep each label next to the value it introduces.
        Utils.appendListPair(stringBuilder, this.localImageModels, ", remoteFiles=", this.remoteFiles, ", recommendedRemoteModels=");
        Utils.appendListPair(stringBuilder, this.recommendedRemoteModels, ", hubModels=", this.hubModels, ", hubQuery=");
        ComposeUtilsKt.appendWithInt(stringBuilder, this.hubQuery, ", hubPage=", this.hubPage, ", hubTotalCount=");
        ComposeUtilsKt.appendInt(stringBuilder, this.hubTotalCount, ", repoInput=", this.repoInput, ", downloadTaskId=");
        StringBuilderUtils.appendStrings(stringBuilder, this.downloadTaskId, ", downloadFileName=", this.downloadFileName, ", downloadedBytes=");
        stringBuilder.append(this.downloadedBytes);
        // This helper takes the value first and the StringBuilder last, the reverse of most calls
        // here.
        Formatter.appendLabeledLongWithSuffix(this.downloadTotalBytes, ", downloadTotalBytes=", ", downloadSpeedBytesPerSecond=", stringBuilder);
        HashUtils.appendLongWithLabeledValue(stringBuilder, this.downloadSpeedBytesPerSecond, ", downloadRemainingSeconds=", this.downloadRemainingSeconds);
        stringBuilder.append(", downloadStatus=");
        stringBuilder.append(this.downloadStatus);
        stringBuilder.append(", downloadPhase=");
        stringBuilder.append(this.downloadPhase);
        stringBuilder.append(", downloadFailureSource=");
        stringBuilder.append(this.downloadFailureSource);
        stringBuilder.append(", downloadIntegrityStatus=");
        stringBuilder.append(this.downloadIntegrityStatus);
        StringBuilderUtils.appendStrings(stringBuilder, ", downloadIntegrityMessage=", this.downloadIntegrityMessage, ", downloadExecutionStatus=", this.downloadExecutionStatus);
        stringBuilder.append(", downloadExecutionMessage=");
        stringBuilder.append(this.downloadExecutionMessage);
        stringBuilder.append(", importTasks=");
        stringBuilder.append(this.importTasks);
        Formatter.appendLabeledLongWithSuffix(this.deviceTotalRamBytes, ", deviceTotalRamBytes=", ", deviceAvailableRamBytes=", stringBuilder);
        // Here the labelled string value follows its label in the same call, so the next call
        // starts with the image policy label.
        ComposeUtilsKt.appendLongWithLabeledString(this.deviceAvailableRamBytes, ", deviceAccelerationSummary=", this.deviceAccelerationSummary, stringBuilder);
        StringBuilderUtils.appendStrings(stringBuilder, ", deviceImagePolicy=", this.deviceImagePolicy, ", deviceImageTier=", this.deviceImageTier);
        stringBuilder.append(", deviceChipsetCode=");
        stringBuilder.append(this.deviceChipsetCode);
        stringBuilder.append(", deviceSupportedAbis=");
        stringBuilder.append(this.deviceSupportedAbis);
        stringBuilder.append(", deviceIsSnapdragon=");
        stringBuilder.append(this.deviceIsSnapdragon);
        stringBuilder.append(", qairtVerifiedLocalModelIds=");
        stringBuilder.append(this.qairtVerifiedLocalModelIds);
        stringBuilder.append(", qairtVerifiedRecommendationIds=");
        stringBuilder.append(this.qairtVerifiedRecommendationIds);
        stringBuilder.append(", cloudApi=");
        stringBuilder.append(this.cloudApi);
        stringBuilder.append(", isBusy=");
        stringBuilder.append(this.isBusy);
        stringBuilder.append(", loadedModelId=");
        stringBuilder.append(this.loadedModelId);
        stringBuilder.append(", localChatEngineReady=");
        stringBuilder.append(this.localChatEngineReady);
        stringBuilder.append(", statusMessage=");
        stringBuilder.append(this.statusMessage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
