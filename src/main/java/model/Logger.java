package model;

import app.metrics.SocFamily;
import app.npu.qnn.DeviceAccelerationProfile;
import app.npu.qnn.DeviceProfile;
import app.npu.qnn.ThermalStatus;

import java.util.List;

/**
 * The device profile under the name AgentDiagnosticsContent gives it: its logger field is the
 * snapshot it hands SmsPermissionScreen as that screen's DeviceProfile. Same fields, same equality.
 */
public class Logger extends DeviceProfile {
    public Logger(String socManufacturer, String socModel, SocFamily socFamily, int cpuCores, int estimatedBigCores, long totalRamBytes, long availableRamBytes, long storageFreeBytes, int androidApi, ThermalStatus thermalStatus, int batteryPercent, boolean isCharging, Float batteryTemperatureC, List<String> supportedAbis, String primaryAbi, long advertisedRamBytes, long memoryThresholdBytes, boolean isLowMemory, long procMemAvailableBytes, long procMemFreeBytes, long cachedBytes, long reclaimableBytes, long swapFreeBytes, long swapTotalBytes, long modelMemoryBudgetBytes, DeviceAccelerationProfile accelerationProfile) {
        super(socManufacturer, socModel, socFamily, cpuCores, estimatedBigCores, totalRamBytes, availableRamBytes, storageFreeBytes, androidApi, thermalStatus, batteryPercent, isCharging, batteryTemperatureC, supportedAbis, primaryAbi, advertisedRamBytes, memoryThresholdBytes, isLowMemory, procMemAvailableBytes, procMemFreeBytes, cachedBytes, reclaimableBytes, swapFreeBytes, swapTotalBytes, modelMemoryBudgetBytes, accelerationProfile);
    }
}
