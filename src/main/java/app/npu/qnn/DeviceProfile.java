/*
 * Immutable snapshot of the device a local model would run on: SoC identity and family, CPU core
 * counts, several RAM, swap and storage byte figures, Android API level, thermal state, battery
 * readings, supported ABIs, a model memory budget and the nested DeviceAccelerationProfile.
 * socLabel and effectiveRamBytes derive display values, and toJson serializes everything into one
 * JSONObject in which the acceleration profile and its QNN runtime status become nested objects
 * with derived flags and a one-line summary. equals, hashCode and toString cover all 26
 * constructor values.
 */
package app.npu.qnn;

import ad.n0_2;

import ah.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.HashUtils;

import od.p_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.files.AppUtils2;

import format.BooleanLabelAppender;

import hashing.IntHashes;

import app.metrics.SocFamily;

import ee.Intrinsics;

/**
 * Not declared final, unlike the other value types in this package, though every field is final
 * and each public method other than the constructor is final.
 */
public class DeviceProfile {
    public final DeviceAccelerationProfile accelerationProfile;
    /**
     * Advertised RAM size in bytes; zero or below means unknown, and effectiveRamBytes then falls
     * back to totalRamBytes.
     */
    public final long advertisedRamBytes;
    public final long availableRamBytes;
    public final int batteryPercent;
    /**
     * Nullable; a null reading is written as JSON null and hashes as 0.
     */
    public final Float batteryTemperatureC;
    public final int cpuCores;
    public final long cachedBytes;
    public final int androidApi;
    public final int estimatedBigCores;
    public final boolean isCharging;
    public final boolean isLowMemory;
    public final long memoryThresholdBytes;
    /**
     * Serialized and compared only; no method here derives it from the other memory figures.
     */
    public final long modelMemoryBudgetBytes;
    public final String primaryAbi;
    public final long procMemAvailableBytes;
    public final long procMemFreeBytes;
    public final long reclaimableBytes;
    public final long storageFreeBytes;
    public final long swapFreeBytes;
    public final long swapTotalBytes;
    /**
     * Serialized as a JSON array in list order.
     */
    public final List<String> supportedAbis;
    /**
     * Lowercased with Locale.ROOT in JSON and also handed to the marketing-name mapping in
     * socLabel.
     */
    public final SocFamily socFamily;
    public final String socManufacturer;
    public final String socModel;
    public final ThermalStatus thermalStatus;
    public final long totalRamBytes;

    /**
     * Stores each argument as given without copying; hashCode dereferences socManufacturer,
     * socFamily, thermalStatus and accelerationProfile directly, and toJson dereferences
     * socFamily, thermalStatus and accelerationProfile, so those must not be null.
     */
    public DeviceProfile(String socManufacturer, String socModel, SocFamily socFamily, int cpuCores, int estimatedBigCores, long totalRamBytes, long availableRamBytes, long storageFreeBytes, int androidApi, ThermalStatus thermalStatus, int batteryPercent, boolean isCharging, Float batteryTemperatureC, List<String> supportedAbis, String primaryAbi, long advertisedRamBytes, long memoryThresholdBytes, boolean isLowMemory, long procMemAvailableBytes, long procMemFreeBytes, long cachedBytes, long reclaimableBytes, long swapFreeBytes, long swapTotalBytes, long modelMemoryBudgetBytes, DeviceAccelerationProfile accelerationProfile) {
        this.socManufacturer = socManufacturer;
        this.socModel = socModel;
        this.socFamily = socFamily;
        this.cpuCores = cpuCores;
        this.estimatedBigCores = estimatedBigCores;
        this.totalRamBytes = totalRamBytes;
        this.availableRamBytes = availableRamBytes;
        this.storageFreeBytes = storageFreeBytes;
        this.androidApi = androidApi;
        this.thermalStatus = thermalStatus;
        this.batteryPercent = batteryPercent;
        this.isCharging = isCharging;
        this.batteryTemperatureC = batteryTemperatureC;
        this.supportedAbis = supportedAbis;
        this.primaryAbi = primaryAbi;
        this.advertisedRamBytes = advertisedRamBytes;
        this.memoryThresholdBytes = memoryThresholdBytes;
        this.isLowMemory = isLowMemory;
        this.procMemAvailableBytes = procMemAvailableBytes;
        this.procMemFreeBytes = procMemFreeBytes;
        this.cachedBytes = cachedBytes;
        this.reclaimableBytes = reclaimableBytes;
        this.swapFreeBytes = swapFreeBytes;
        this.swapTotalBytes = swapTotalBytes;
        this.modelMemoryBudgetBytes = modelMemoryBudgetBytes;
        this.accelerationProfile = accelerationProfile;
    }

    /**
     * Starts from the chipset code of the acceleration profile; when q_2.J0 holds for it, the
     * label is rebuilt from manufacturer and model, keeping only the parts for which q_2.J0 does
     * not hold.
     */
    public final String socLabel() {
        String label = this.accelerationProfile.chipsetCode;
        if (q_2.J0(label)) {
            // Fall back to the non-blank manufacturer and model names.
            List<String> parts = n0_2.P(new String[]{this.socManufacturer, this.socModel});
            ArrayList<String> nonBlankParts = new ArrayList<>();
            for (String part : parts) {
                if (!q_2.J0(part)) {
                    nonBlankParts.add(part);
                }
            }
            // The kept parts go to p_2.T0 with a single space as the second argument, in the
            // manufacturer-then-model order of the array above.
            label = p_2.T0(nonBlankParts, " ", null, null, null, 62);
        }
        // Both branches end here, so the chipset-code label and the fallback label get the same
        // marketing-name mapping with socFamily.
        return AppUtils2.chipsetMarketingName(label, this.socFamily);
    }

    /**
     * Returns advertisedRamBytes when it is positive, else totalRamBytes; for example advertised 0
     * with a total of 7,500,000,000 gives 7,500,000,000, while advertised 8,589,934,592 gives that
     * value whatever the total. toJson writes this as displayTotalRamBytes.
     */
    public final long effectiveRamBytes() {
        Long advertised = Long.valueOf(this.advertisedRamBytes);
        if (advertised.longValue() > 0) {
            return advertised.longValue();
        }
        return this.totalRamBytes;
    }

    /**
     * Builds the top-level object with device fields, then an accelerationProfile object holding
     * tier data, the summary label, a qnnRuntime object and the three capability objects; each
     * call rebuilds everything, including socLabel.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("socManufacturer", this.socManufacturer).put("socModel", this.socModel);
        // Locale.ROOT here and Locale.US below both lowercase ASCII enum names the same way,
        // avoiding device-locale effects such as the Turkish dotless i.
        Locale rootLocale = Locale.ROOT;
        String socFamilyName = this.socFamily.name().toLowerCase(rootLocale);
        Intrinsics.h("toLowerCase(...)", socFamilyName);
        JSONObject json2 = json.put("socFamily", socFamilyName).put("socLabel", socLabel()).put("cpuCores", this.cpuCores).put("estimatedBigCores", this.estimatedBigCores).put("totalRamBytes", this.totalRamBytes).put("availableRamBytes", this.availableRamBytes).put("storageFreeBytes", this.storageFreeBytes).put("androidApi", this.androidApi);
        String thermalStatusName = this.thermalStatus.name().toLowerCase(rootLocale);
        Intrinsics.h("toLowerCase(...)", thermalStatusName);
        JSONObject json3 = json2.put("thermalStatus", thermalStatusName).put("batteryPercent", this.batteryPercent).put("isCharging", this.isCharging);
        Object batteryTemperature = this.batteryTemperatureC;
        // A null temperature is put as JSONObject.NULL because org.json's put with a plain null
        // removes the key, so here the key is present with a JSON null rather than absent.
        // displayTotalRamBytes is effectiveRamBytes, not totalRamBytes.
        JSONObject json4 = json3.put("batteryTemperatureC", batteryTemperature == null ? JSONObject.NULL : batteryTemperature).put("supportedAbis", new JSONArray(this.supportedAbis)).put("primaryAbi", this.primaryAbi).put("advertisedRamBytes", this.advertisedRamBytes).put("displayTotalRamBytes", effectiveRamBytes()).put("memoryThresholdBytes", this.memoryThresholdBytes).put("isLowMemory", this.isLowMemory).put("procMemAvailableBytes", this.procMemAvailableBytes).put("procMemFreeBytes", this.procMemFreeBytes).put("cachedBytes", this.cachedBytes).put("reclaimableBytes", this.reclaimableBytes).put("swapFreeBytes", this.swapFreeBytes).put("swapTotalBytes", this.swapTotalBytes).put("modelMemoryBudgetBytes", this.modelMemoryBudgetBytes);

        DeviceAccelerationProfile profile = this.accelerationProfile;
        SnapdragonTier tier = profile.snapdragonTier;
        String tierLabel = tier.label;
        Locale usLocale = Locale.US;
        String tierName = tier.name().toLowerCase(usLocale);
        Intrinsics.h("toLowerCase(...)", tierName);
        JSONObject profileJson = new JSONObject().put("snapdragonTier", tierName).put("snapdragonTierLabel", tierLabel).put("chipsetCode", profile.chipsetCode).put("qnnHtpGeneration", profile.qnnHtpGeneration);
        // Every tier except NONE and SNAPDRAGON_OTHER counts as an NPU candidate; the flag becomes
        // supportsSnapdragonNpu and picks "NPU candidate" or "CPU first" for the summary.
        boolean npuCandidate = tier != SnapdragonTier.NONE && tier != SnapdragonTier.SNAPDRAGON_OTHER;
        JSONObject profileJson2 = profileJson.put("supportsSnapdragonNpu", npuCandidate).put("stableDiffusion15NpuCandidate", profile.stableDiffusion15NpuCandidate).put("sdxlNpuCandidate", profile.sdxlNpuCandidate);

        QnnRuntimeStatus runtime = profile.qnnRuntime;
        String accelerationLabel = npuCandidate ? "NPU candidate" : "CPU first";
        boolean transportBlocked = runtime.isTransportDependencyBlocked();
        boolean stubPresent = runtime.htpStubLibraryPresent;
        QnnProbeState probeState = runtime.probeState;
        // The first matching case wins: transport blocked, then ready with an inexact HTP arch,
        // then loadable, then a LOAD_FAILED probe, then ready, else missing. For example
        // ready=true, exact arch=true, loadable=false and a probe state other than LOAD_FAILED
        // give "QNN unverified", while the same with loadable=true gives "QNN loadable".
        String runtimeLabel = transportBlocked ? "NPU device transport blocked" : runtime.isReady() && !runtime.isExactArchMatch() ? "QNN HTP arch mismatch" : runtime.isLoadable() ? "QNN loadable" : probeState == QnnProbeState.LOAD_FAILED ? "QNN load failed" : runtime.isReady() ? "QNN unverified" : "QNN runtime missing";
        // Joins tier label, acceleration label and runtime label with a middle dot; a NONE tier
        // whose runtime is neither blocked, ready, loadable nor LOAD_FAILED gives "<tier label> ·
        // CPU first · QNN runtime missing".
        JSONObject profileJson3 = profileJson2.put("summaryLabel", tierLabel + " \u00b7 " + accelerationLabel + " \u00b7 " + runtimeLabel);

        // htpTransportVerified is true only when the runtime is ready, the HTP stub library is
        // present, the host runtime is loadable and the HTP arch matches exactly; missing any one
        // yields false. hostRuntimeLoadable repeats loadable under a second key.
        JSONObject runtimeJson = new JSONObject().put("ready", runtime.isReady()).put("loadable", runtime.isLoadable()).put("usableForSmoke", runtime.isUsableForSmoke()).put("qnnSystemLibraryPresent", runtime.qnnSystemLibraryPresent).put("qnnHtpLibraryPresent", runtime.qnnHtpLibraryPresent).put("htpSkelLibraryPresent", runtime.htpSkelLibraryPresent).put("htpStubLibraryPresent", stubPresent).put("cdspRpcLibraryPresent", runtime.cdspRpcLibraryPresent).put("cdspRpcLibraryLoadable", runtime.cdspRpcLibraryLoadable).put("hostRuntimeLoadable", runtime.isLoadable()).put("htpTransportVerified", runtime.isReady() && stubPresent && runtime.isLoadable() && runtime.isExactArchMatch()).put("transportDependencyBlocked", runtime.isTransportDependencyBlocked()).put("qnnSystemLibraryPath", runtime.qnnSystemLibraryPath).put("qnnHtpLibraryPath", runtime.qnnHtpLibraryPath).put("htpSkelLibraryPath", runtime.htpSkelLibraryPath).put("htpStubLibraryPath", runtime.htpStubLibraryPath).put("cdspRpcLibraryPath", runtime.cdspRpcLibraryPath).put("cdspRpcMessage", runtime.cdspRpcMessage).put("htpArchVersion", runtime.htpArchVersion);
        Object preferredArchVersion = runtime.preferredHtpArchVersion;
        // A null preferred arch version becomes JSON null so the key stays present, as with
        // battery temperature.
        JSONObject runtimeJson2 = runtimeJson.put("preferredHtpArchVersion", preferredArchVersion == null ? JSONObject.NULL : preferredArchVersion).put("exactArchMatch", runtime.isExactArchMatch()).put("runtimeDirectory", runtime.runtimeDirectory).put("dspRuntimeDirectory", runtime.dspRuntimeDirectory);
        String probeStateName = probeState.name().toLowerCase(usLocale);
        Intrinsics.h("toLowerCase(...)", probeStateName);
        // probeState is lowercased with Locale.US; searchDirectories becomes a JSON array in list
        // order.
        JSONObject runtimeJson3 = runtimeJson2.put("probeState", probeStateName).put("probeMessage", runtime.probeMessage).put("searchDirectories", new JSONArray(runtime.searchDirectories));
        Intrinsics.h("put(...)", runtimeJson3);

        // Each capability serializes itself through AccelerationCapability.toJson, which adds its
        // own deviceCapable and runtimeReady flags.
        JSONObject profileJson4 = profileJson3.put("qnnRuntime", runtimeJson3).put("localChat", profile.localChat.toJson()).put("localVision", profile.localVision.toJson()).put("localImage", profile.localImage.toJson()).put("notes", new JSONArray(profile.notes));
        Intrinsics.h("put(...)", profileJson4);
        // The acceleration data is nested under accelerationProfile on the device object, and that
        // device object is what is returned.
        JSONObject result = json4.put("accelerationProfile", profileJson4);
        Intrinsics.h("put(...)", result);
        return result;
    }

    /**
     * Compares all 26 fields in constructor order, returning false at the first difference and
     * checking accelerationProfile last.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile deviceProfile = (DeviceProfile) obj;
        if (!Intrinsics.e(this.socManufacturer, deviceProfile.socManufacturer)) {
            return false;
        }
        if (!Intrinsics.e(this.socModel, deviceProfile.socModel)) {
            return false;
        }
        if (this.socFamily != deviceProfile.socFamily) {
            return false;
        }
        if (this.cpuCores != deviceProfile.cpuCores) {
            return false;
        }
        if (this.estimatedBigCores != deviceProfile.estimatedBigCores) {
            return false;
        }
        if (this.totalRamBytes != deviceProfile.totalRamBytes) {
            return false;
        }
        if (this.availableRamBytes != deviceProfile.availableRamBytes) {
            return false;
        }
        if (this.storageFreeBytes != deviceProfile.storageFreeBytes) {
            return false;
        }
        if (this.androidApi != deviceProfile.androidApi) {
            return false;
        }
        if (this.thermalStatus != deviceProfile.thermalStatus) {
            return false;
        }
        if (this.batteryPercent != deviceProfile.batteryPercent) {
            return false;
        }
        if (this.isCharging != deviceProfile.isCharging) {
            return false;
        }
        if (!Intrinsics.e(this.batteryTemperatureC, deviceProfile.batteryTemperatureC)) {
            return false;
        }
        if (!Intrinsics.e(this.supportedAbis, deviceProfile.supportedAbis)) {
            return false;
        }
        if (!Intrinsics.e(this.primaryAbi, deviceProfile.primaryAbi)) {
            return false;
        }
        if (this.advertisedRamBytes != deviceProfile.advertisedRamBytes) {
            return false;
        }
        if (this.memoryThresholdBytes != deviceProfile.memoryThresholdBytes) {
            return false;
        }
        if (this.isLowMemory != deviceProfile.isLowMemory) {
            return false;
        }
        if (this.procMemAvailableBytes != deviceProfile.procMemAvailableBytes) {
            return false;
        }
        if (this.procMemFreeBytes != deviceProfile.procMemFreeBytes) {
            return false;
        }
        if (this.cachedBytes != deviceProfile.cachedBytes) {
            return false;
        }
        if (this.reclaimableBytes != deviceProfile.reclaimableBytes) {
            return false;
        }
        if (this.swapFreeBytes != deviceProfile.swapFreeBytes) {
            return false;
        }
        if (this.swapTotalBytes != deviceProfile.swapTotalBytes) {
            return false;
        }
        if (this.modelMemoryBudgetBytes != deviceProfile.modelMemoryBudgetBytes) {
            return false;
        }
        return Intrinsics.e(this.accelerationProfile, deviceProfile.accelerationProfile);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from socManufacturer times 31 and folds each later field in constructor order
        // with multiplier 31, matching the fields equals compares.
        int result = HashUtils.addStringHash(this.socManufacturer.hashCode() * 31, 31, this.socModel);
        // Enum hashCodes are identity-based, so socFamily and thermalStatus make the result vary
        // between process runs; it should not be stored or compared across processes.
        result = (this.socFamily.hashCode() + result) * 31;
        result = IntHashes.addIntHash(this.cpuCores, result, 31);
        result = IntHashes.addIntHash(this.estimatedBigCores, result, 31);
        result = HashUtils.addLongHash(this.totalRamBytes, result, 31);
        result = HashUtils.addLongHash(this.availableRamBytes, result, 31);
        result = HashUtils.addLongHash(this.storageFreeBytes, result, 31);
        result = IntHashes.addIntHash(this.androidApi, result, 31);
        result = (this.thermalStatus.hashCode() + result) * 31;
        result = HashUtils.addBooleanHash(IntHashes.addIntHash(this.batteryPercent, result, 31), 31, this.isCharging);
        Float temperature = this.batteryTemperatureC;
        // A null temperature contributes 0; the ABI list and primary ABI follow it in the fold.
        result = HashUtils.addStringHash(BooleanLabelAppender.addListHash((result + (temperature == null ? 0 : temperature.hashCode())) * 31, 31, this.supportedAbis), 31, this.primaryAbi);
        result = HashUtils.addLongHash(this.advertisedRamBytes, result, 31);
        result = HashUtils.addBooleanHash(HashUtils.addLongHash(this.memoryThresholdBytes, result, 31), 31, this.isLowMemory);
        result = HashUtils.addLongHash(this.procMemAvailableBytes, result, 31);
        result = HashUtils.addLongHash(this.procMemFreeBytes, result, 31);
        result = HashUtils.addLongHash(this.cachedBytes, result, 31);
        result = HashUtils.addLongHash(this.reclaimableBytes, result, 31);
        result = HashUtils.addLongHash(this.swapFreeBytes, result, 31);
        result = HashUtils.addLongHash(this.swapTotalBytes, result, 31);
        result = HashUtils.addLongHash(this.modelMemoryBudgetBytes, result, 31);
        // The acceleration profile hash is added last without a further multiply by 31.
        return this.accelerationProfile.hashCode() + result;
    }

    /**
     * Prints every field in constructor order; the nested profile appears through its own
     * toString.
     */
    @Override // java.lang.Object
    public final String toString() {
        String socManufacturer = this.socManufacturer;
        String socModel = this.socModel;
        SocFamily socFamily = this.socFamily;
        int cpuCores = this.cpuCores;
        int estimatedBigCores = this.estimatedBigCores;
        long totalRamBytes = this.totalRamBytes;
        long availableRamBytes = this.availableRamBytes;
        long storageFreeBytes = this.storageFreeBytes;
        int androidApi = this.androidApi;
        ThermalStatus thermalStatus = this.thermalStatus;
        int batteryPercent = this.batteryPercent;
        boolean isCharging = this.isCharging;
        Float batteryTemperatureC = this.batteryTemperatureC;
        List<String> supportedAbis = this.supportedAbis;
        String primaryAbi = this.primaryAbi;
        long advertisedRamBytes = this.advertisedRamBytes;
        long memoryThresholdBytes = this.memoryThresholdBytes;
        boolean isLowMemory = this.isLowMemory;
        long procMemAvailableBytes = this.procMemAvailableBytes;
        long procMemFreeBytes = this.procMemFreeBytes;
        long cachedBytes = this.cachedBytes;
        long reclaimableBytes = this.reclaimableBytes;
        long swapFreeBytes = this.swapFreeBytes;
        long swapTotalBytes = this.swapTotalBytes;
        long modelMemoryBudgetBytes = this.modelMemoryBudgetBytes;
        DeviceAccelerationProfile accelerationProfile = this.accelerationProfile;
        StringBuilder sb = new StringBuilder("DeviceProfile(socManufacturer=");
        sb.append(socManufacturer);
        sb.append(", socModel=");
        sb.append(socModel);
        sb.append(", socFamily=");
        sb.append(socFamily);
        sb.append(", cpuCores=");
        sb.append(cpuCores);
        sb.append(", estimatedBigCores=");
        sb.append(estimatedBigCores);
        sb.append(", totalRamBytes=");
        sb.append(totalRamBytes);
        sb.append(", availableRamBytes=");
        sb.append(availableRamBytes);
        sb.append(", storageFreeBytes=");
        sb.append(storageFreeBytes);
        sb.append(", androidApi=");
        sb.append(androidApi);
        sb.append(", thermalStatus=");
        sb.append(thermalStatus);
        sb.append(", batteryPercent=");
        sb.append(batteryPercent);
        sb.append(", isCharging=");
        sb.append(isCharging);
        sb.append(", batteryTemperatureC=");
        sb.append(batteryTemperatureC);
        sb.append(", supportedAbis=");
        sb.append(supportedAbis);
        sb.append(", primaryAbi=");
        sb.append(primaryAbi);
        sb.append(", advertisedRamBytes=");
        sb.append(advertisedRamBytes);
        sb.append(", memoryThresholdBytes=");
        sb.append(memoryThresholdBytes);
        sb.append(", isLowMemory=");
        sb.append(isLowMemory);
        sb.append(", procMemAvailableBytes=");
        sb.append(procMemAvailableBytes);
        sb.append(", procMemFreeBytes=");
        sb.append(procMemFreeBytes);
        sb.append(", cachedBytes=");
        sb.append(cachedBytes);
        sb.append(", reclaimableBytes=");
        sb.append(reclaimableBytes);
        sb.append(", swapFreeBytes=");
        sb.append(swapFreeBytes);
        sb.append(", swapTotalBytes=");
        sb.append(swapTotalBytes);
        sb.append(", modelMemoryBudgetBytes=");
        sb.append(modelMemoryBudgetBytes);
        sb.append(", accelerationProfile=");
        sb.append(accelerationProfile);
        sb.append(")");
        return sb.toString();
    }
}
