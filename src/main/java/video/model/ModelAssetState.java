/*
 * Holds the download state of a model asset: a phase, per-component states, downloaded and total
 * byte counts, and an optional message and error code. States are replaced, not changed. copy and
 * copy$default build the next state from the previous one and keep each field whose mask bit is
 * set. The phase is stored twice, as phase and status. equals, hashCode, toString, isInProgress
 * and copy$default all read phase.
 */
package video.model;

import ee.l_2;
import support.BooleanLabelAppender;
import common.HashUtils;
import app.tasks.Formatter;
import app.runtime3.StringFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ModelAssetState extends model.ModelAssetsState {
    public final List<VideoModelAssetComponentState> components;
    public final long downloadedBytes;
    public final String errorCode;
    public final String message;
    public final ModelStatus phase;
    public final ModelStatus status; // phase under the name ComposeContentLambda2 reads
    public final long totalBytes;

    /**
     * This short form always leaves errorCode null. Mask bit 4 forces downloadedBytes to 0 and
     * ignores j, so mask 4 with j = 500 gives 0 downloaded bytes.
     */
    public ModelAssetState(ModelStatus modelStatus, List list, long j, long j2, String str, int i) {
        this(modelStatus, list, (i & 4) != 0 ? 0L : j, j2, str, null);
    }

    /** copy$default under the name LambdaDispatcher's download progress update calls. */
    public static ModelAssetState copy(ModelAssetState modelAssetState, ModelStatus modelStatus, ArrayList arrayList, long j, String str, String str2, int i) {
        return copy$default(modelAssetState, modelStatus, arrayList, j, str, str2, i);
    }

    // Each bit set in the mask keeps the corresponding value of the source state.
    public static ModelAssetState copy$default(ModelAssetState modelAssetState, ModelStatus modelStatus, ArrayList arrayList, long j, String str, String str2, int i) {
        ModelStatus modelStatus2;
        List list;
        long j2;
        String str3;
        String str4;
        // Bit 1 keeps phase, bit 2 keeps components, bit 4 keeps downloadedBytes, bit 16 keeps
        // message and bit 32 keeps errorCode. Mask 3 keeps phase and components and takes j, str
        // and str2 from the arguments.
        if ((i & 1) != 0) {
            modelStatus2 = modelAssetState.phase;
        } else {
            modelStatus2 = modelStatus;
        }
        if ((i & 2) != 0) {
            list = modelAssetState.components;
        } else {
            list = arrayList;
        }
        if ((i & 4) != 0) {
            j2 = modelAssetState.downloadedBytes;
        } else {
            j2 = j;
        }
        // totalBytes always comes from the source state. No mask bit or argument changes it, and
        // bit 8 is never tested.
        long j3 = modelAssetState.totalBytes;
        if ((i & 16) != 0) {
            str3 = modelAssetState.message;
        } else {
            str3 = str;
        }
        if ((i & 32) != 0) {
            str4 = modelAssetState.errorCode;
        } else {
            str4 = str2;
        }
        modelAssetState.getClass();
        l_2.i("phase", modelStatus2);
        l_2.i("components", list);
        // Goes through the full constructor, so status is set to the chosen phase again.
        return new ModelAssetState(modelStatus2, list, j2, j3, str3, str4);
    }

    /** isInProgress under the name ComposeContentLambda2's asset card calls. */
    public final boolean isBusy() {
        return isInProgress();
    }

    public final boolean isInProgress() {
        // Any other phase, including null, gives false.
        return this.phase == ModelStatus.CHECKING || this.phase == ModelStatus.DOWNLOADING || this.phase == ModelStatus.VERIFYING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelAssetState)) {
            return false;
        }
        ModelAssetState modelAssetState = (ModelAssetState) obj;
        // Phase is compared by reference. status is skipped because it always holds the same
        // value.
        if (this.phase != modelAssetState.phase) {
            return false;
        }
        if (!l_2.e(this.components, modelAssetState.components)) {
            return false;
        }
        if (this.downloadedBytes != modelAssetState.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != modelAssetState.totalBytes) {
            return false;
        }
        if (!l_2.e(this.message, modelAssetState.message)) {
            return false;
        }
        if (!l_2.e(this.errorCode, modelAssetState.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Starts a 31-multiplier chain over phase, components, downloadedBytes and totalBytes.
        int b = BooleanLabelAppender.mixList(this.phase.hashCode() * 31, 31, this.components);
        int f = HashUtils.mixLong(this.downloadedBytes, b, 31);
        int f2 = HashUtils.mixLong(this.totalBytes, f, 31);
        String str = this.message;
        int i = 0;
        // A null message, and below a null errorCode, adds 0 to the hash.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (f2 + hashCode) * 31;
        String str2 = this.errorCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoModelAssetState(phase=");
        sb.append(this.phase);
        sb.append(", components=");
        sb.append(this.components);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        Formatter.appendLong(this.totalBytes, ", totalBytes=", ", message=", sb);
        return StringFormatter.appendAndFinish(sb, this.message, ", errorCode=", this.errorCode, ")");
    }

    public ModelAssetState(ModelStatus modelStatus, List list, long j, long j2, String str, String str2) {
        l_2.i("components", list);
        this.phase = modelStatus;
        // status is filled from the same argument as phase, so the two always agree.
        this.status = modelStatus;
        this.components = list;
        this.downloadedBytes = j;
        this.totalBytes = j2;
        this.message = str;
        this.errorCode = str2;
    }
}
