/*
 * Immutable snapshot of a device's acceleration options: Snapdragon tier, chipset code, QNN HTP
 * generation, QNN runtime status, one AccelerationCapability each for local chat, vision and image
 * work, two Stable Diffusion NPU candidate flags and a list of notes. The constructor also copies
 * the HTP generation and runtime status into the htpArch and runtimeStatus fields, so each pair
 * always refers to the same value. equals, hashCode and toString work on the ten constructor
 * values only. DeviceProfile.toJson reads these fields directly to build its nested acceleration
 * JSON.
 */
package app.npu.qnn;

import java.util.List;

import util.HashUtils;

import kotlin.collections.EmptyList;

import ee.Intrinsics;

public final class DeviceAccelerationProfile {
    public final AccelerationCapability localChat;
    public final AccelerationCapability localImage;
    public final AccelerationCapability localVision;
    public final List<String> notes;
    public final QnnRuntimeStatus qnnRuntime;
    /**
     * Kept as given and possibly empty; the CPU-only profile built in the static block uses an
     * empty string here and for chipsetCode.
     */
    public final String qnnHtpGeneration;
    /**
     * Passed through to JSON unchanged; nothing in this class derives it from the tier.
     */
    public final boolean sdxlNpuCandidate;
    public final SnapdragonTier snapdragonTier;
    public final String chipsetCode;
    public final boolean stableDiffusion15NpuCandidate;
    /** qnnHtpGeneration and qnnRuntime under the names QnnImageSupport reads. */
    public final String htpArch;
    public final QnnRuntimeStatus runtimeStatus;

    static {
        // Builds the CPU-only default profile; the instance is not kept.
        new DeviceAccelerationProfile(SnapdragonTier.NONE, "", "", QnnRuntimeStatus.DEFAULT, new AccelerationCapability("MNN / GGUF CPU", "mnn_cpu,llama.cpp", AccelerationStatus.READY, "本地聊天使用 CPU 稳定路径。", 0), new AccelerationCapability("GGUF mmproj / MNN vision", "llama.cpp,mnn_cpu", AccelerationStatus.READY, "本地识图可使用 CPU 兼容路径；NPU 需要 Qualcomm 设备和对应 runtime。", 0), new AccelerationCapability("stable-diffusion.cpp CPU", "stable-diffusion.cpp", AccelerationStatus.READY, "本地生图默认走 CPU 兼容路径，NPU 生图需要认证 QNN 生图包。", 0), false, false, EmptyList.INSTANCE);
    }

    /**
     * The notes list is stored by reference, so later changes to the caller's list show up in
     * equals, hashCode and toString.
     */
    public DeviceAccelerationProfile(SnapdragonTier snapdragonTier, String chipsetCode, String qnnHtpGeneration, QnnRuntimeStatus qnnRuntimeStatus, AccelerationCapability localChat, AccelerationCapability localVision, AccelerationCapability localImage, boolean stableDiffusion15NpuCandidate, boolean sdxlNpuCandidate, List<String> notes) {
        Intrinsics.i("qnnRuntime", qnnRuntimeStatus);
        Intrinsics.i("notes", notes);
        this.snapdragonTier = snapdragonTier;
        this.chipsetCode = chipsetCode;
        this.qnnHtpGeneration = qnnHtpGeneration;
        this.qnnRuntime = qnnRuntimeStatus;
        // Both aliases are assigned from the same arguments as qnnHtpGeneration and qnnRuntime,
        // and all four fields are final, so neither pair can diverge.
        this.htpArch = qnnHtpGeneration;
        this.runtimeStatus = qnnRuntimeStatus;
        this.localChat = localChat;
        this.localVision = localVision;
        this.localImage = localImage;
        this.stableDiffusion15NpuCandidate = stableDiffusion15NpuCandidate;
        this.sdxlNpuCandidate = sdxlNpuCandidate;
        this.notes = notes;
    }

    /**
     * Returns false at the first differing value, checking tier, chipset code, HTP generation,
     * runtime, the three capabilities, the two flags and the notes in that order.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAccelerationProfile)) {
            return false;
        }
        DeviceAccelerationProfile deviceAccelerationProfile = (DeviceAccelerationProfile) obj;
        if (this.snapdragonTier != deviceAccelerationProfile.snapdragonTier) {
            return false;
        }
        if (!Intrinsics.e(this.chipsetCode, deviceAccelerationProfile.chipsetCode)) {
            return false;
        }
        if (!Intrinsics.e(this.qnnHtpGeneration, deviceAccelerationProfile.qnnHtpGeneration)) {
            return false;
        }
        if (!Intrinsics.e(this.qnnRuntime, deviceAccelerationProfile.qnnRuntime)) {
            return false;
        }
        if (!Intrinsics.e(this.localChat, deviceAccelerationProfile.localChat)) {
            return false;
        }
        if (!Intrinsics.e(this.localVision, deviceAccelerationProfile.localVision)) {
            return false;
        }
        if (!Intrinsics.e(this.localImage, deviceAccelerationProfile.localImage)) {
            return false;
        }
        if (this.stableDiffusion15NpuCandidate != deviceAccelerationProfile.stableDiffusion15NpuCandidate) {
            return false;
        }
        if (this.sdxlNpuCandidate != deviceAccelerationProfile.sdxlNpuCandidate) {
            return false;
        }
        return Intrinsics.e(this.notes, deviceAccelerationProfile.notes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds tier, chipset code, HTP generation, runtime, the three capabilities and the two
        // flags with multiplier 31, then adds the notes hash; the tier contributes an enum
        // hashCode, which is identity-based, so results differ between processes and should not be
        // stored.
        return this.notes.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash((this.localImage.hashCode() + ((this.localVision.hashCode() + ((this.localChat.hashCode() + ((this.qnnRuntime.hashCode() + HashUtils.addStringHash(HashUtils.addStringHash(this.snapdragonTier.hashCode() * 31, 31, this.chipsetCode), 31, this.qnnHtpGeneration)) * 31)) * 31)) * 31)) * 31, 31, this.stableDiffusion15NpuCandidate), 31, this.sdxlNpuCandidate);
    }

    /**
     * Each capability is appended through its own toString, so the output nests
     * AccelerationCapability(...) entries inside this one.
     */
    @Override // java.lang.Object
    public final String toString() {
        SnapdragonTier snapdragonTier = this.snapdragonTier;
        String chipsetCode = this.chipsetCode;
        String qnnHtpGeneration = this.qnnHtpGeneration;
        QnnRuntimeStatus qnnRuntimeStatus = this.qnnRuntime;
        AccelerationCapability localChat = this.localChat;
        AccelerationCapability localVision = this.localVision;
        AccelerationCapability localImage = this.localImage;
        boolean stableDiffusion15NpuCandidate = this.stableDiffusion15NpuCandidate;
        boolean sdxlNpuCandidate = this.sdxlNpuCandidate;
        List<String> notes = this.notes;
        StringBuilder sb = new StringBuilder("DeviceAccelerationProfile(snapdragonTier=");
        sb.append(snapdragonTier);
        sb.append(", chipsetCode=");
        sb.append(chipsetCode);
        sb.append(", qnnHtpGeneration=");
        sb.append(qnnHtpGeneration);
        sb.append(", qnnRuntime=");
        sb.append(qnnRuntimeStatus);
        sb.append(", localChat=");
        sb.append(localChat);
        sb.append(", localVision=");
        sb.append(localVision);
        sb.append(", localImage=");
        sb.append(localImage);
        sb.append(", stableDiffusion15NpuCandidate=");
        sb.append(stableDiffusion15NpuCandidate);
        sb.append(", sdxlNpuCandidate=");
        sb.append(sdxlNpuCandidate);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(")");
        return sb.toString();
    }
}
