/*
 * Immutable request to submit one workflow revision to a backend, with its input bindings, run
 * options and LoRA specs. Construction goes through a bit mask that swaps chosen arguments for
 * defaults before the named checks run and the fields are stored. Equality, hash and the text form
 * all cover every field, and a null remote binding or seed counts as absent.
 */
package video.model;

import java.util.List;
import java.util.Map;

import app.metadata.MetadataUtils;
import hashing.HashUtils;

public final class VideoSubmitCommand {
    public final BackendKind backend;
    public final Map inputBindings;
    public final List loraSpecs;
    public final String revisionId;
    public final VideoRemoteEndpointBinding remoteBinding;
    public final Long seedOverride;
    public final String engine;
    public final String externalBackend;

    // Each set bit of the mask replaces the matching argument with its default.
    public VideoSubmitCommand(String str, Map map, BackendKind backendKind, VideoRemoteEndpointBinding videoRemoteEndpointBinding, Long l, String str2, String str3, List list, int i) {
        // Bit 2 swaps the bindings for a shared default value. Bit 1 is not read, so the revision
        // id has no default and must be passed.
        map = (i & 2) != 0 ? od.x_2.a : map;
        // For example, mask 20 (4 + 16) sets the backend to LOCAL_NATIVE and the seed override to
        // null, and takes every other argument as passed.
        backendKind = (i & 4) != 0 ? BackendKind.LOCAL_NATIVE : backendKind;
        videoRemoteEndpointBinding = (i & 8) != 0 ? null : videoRemoteEndpointBinding;
        l = (i & 16) != 0 ? null : l;
        // With bit 32 the engine becomes the empty string rather than null, and with bit 64 the
        // external backend becomes "htp".
        str2 = (i & 32) != 0 ? "" : str2;
        str3 = (i & 64) != 0 ? "htp" : str3;
        list = (i & 128) != 0 ? od.w_2.a : list;
        // These checks run on the values after defaulting, so a defaulted backend, engine or
        // external backend is what gets checked, not the caller's argument.
        ee.l_2.i("revisionId", str);
        ee.l_2.i("backend", backendKind);
        ee.l_2.i("engine", str2);
        ee.l_2.i("externalBackend", str3);
        this.revisionId = str;
        this.inputBindings = map;
        this.backend = backendKind;
        this.remoteBinding = videoRemoteEndpointBinding;
        this.seedOverride = l;
        this.engine = str2;
        this.externalBackend = str3;
        this.loraSpecs = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSubmitCommand)) {
            return false;
        }
        VideoSubmitCommand videoSubmitCommand = (VideoSubmitCommand) obj;
        return ee.l_2.e(this.revisionId, videoSubmitCommand.revisionId) && ee.l_2.e(this.inputBindings, videoSubmitCommand.inputBindings) && this.backend == videoSubmitCommand.backend && ee.l_2.e(this.remoteBinding, videoSubmitCommand.remoteBinding) && ee.l_2.e(this.seedOverride, videoSubmitCommand.seedOverride) && ee.l_2.e(this.engine, videoSubmitCommand.engine) && ee.l_2.e(this.externalBackend, videoSubmitCommand.externalBackend) && ee.l_2.e(this.loraSpecs, videoSubmitCommand.loraSpecs);
    }

    public final int hashCode() {
        // Folds the fields into the hash in the same order as equals, multiplying by 31 between
        // steps; a null remote binding or seed adds 0.
        int iHashMapMix = (this.backend.hashCode() + MetadataUtils.hashMapMix(this.inputBindings, this.revisionId.hashCode() * 31, 31)) * 31;
        VideoRemoteEndpointBinding videoRemoteEndpointBinding = this.remoteBinding;
        int iHashCode = (iHashMapMix + (videoRemoteEndpointBinding == null ? 0 : videoRemoteEndpointBinding.hashCode())) * 31;
        Long l = this.seedOverride;
        int d = HashUtils.mixString(HashUtils.mixString((iHashCode + (l != null ? l.hashCode() : 0)) * 31, 31, this.engine), 31, this.externalBackend);
        return this.loraSpecs.hashCode() + d;
    }

    public final String toString() {
        String str = this.revisionId;
        Map map = this.inputBindings;
        BackendKind backendKind = this.backend;
        VideoRemoteEndpointBinding videoRemoteEndpointBinding = this.remoteBinding;
        Long l = this.seedOverride;
        String str2 = this.engine;
        String str3 = this.externalBackend;
        List list = this.loraSpecs;
        StringBuilder sb = new StringBuilder("VideoSubmitCommand(revisionId=");
        sb.append(str);
        sb.append(", inputBindings=");
        sb.append(map);
        sb.append(", backend=");
        sb.append(backendKind);
        sb.append(", remoteBinding=");
        sb.append(videoRemoteEndpointBinding);
        sb.append(", seedOverride=");
        sb.append(l);
        sb.append(", engine=");
        sb.append(str2);
        sb.append(", externalBackend=");
        sb.append(str3);
        sb.append(", loraSpecs=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
