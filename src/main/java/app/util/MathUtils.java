package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import app.metrics.SystemMemorySnapshot;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the device's memory figures (worked out from QnnRuntimeProbe, which reports total,
 * available, advertised and threshold memory, the low-memory flag and the /proc/meminfo counts):
 * ActivityManager's MemoryInfo plus /proc/meminfo, all in bytes. A missing /proc/meminfo line
 * counts as 0.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static SystemMemorySnapshot readMemorySnapshot(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        long advertised = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && info.advertisedMem > 0 ? info.advertisedMem : info.totalMem;
        Map<String, Long> meminfo = readProcMeminfo();
        return new SystemMemorySnapshot(
                info.totalMem,
                advertised,
                info.availMem,
                info.threshold,
                info.lowMemory,
                kb(meminfo, "MemTotal"),
                kb(meminfo, "MemAvailable"),
                kb(meminfo, "MemFree"),
                kb(meminfo, "Cached"),
                kb(meminfo, "SReclaimable"),
                kb(meminfo, "Shmem"),
                kb(meminfo, "SwapFree"),
                kb(meminfo, "SwapTotal"));
    }

    private static long kb(Map<String, Long> meminfo, String key) {
        Long value = meminfo.get(key);
        return value == null ? 0L : value * 1024L;
    }

    /** "Name:   1234 kB" lines of /proc/meminfo, by name, in kB; empty when unreadable. */
    private static Map<String, Long> readProcMeminfo() {
        Map<String, Long> values = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String[] parts = line.substring(colon + 1).trim().split("\\s+");
                try {
                    values.put(line.substring(0, colon).trim(), Long.parseLong(parts[0]));
                } catch (NumberFormatException ignored) {
                    // A line without a number is skipped.
                }
            }
        } catch (IOException ignored) {
            // Unreadable: every /proc figure stays 0.
        }
        return values;
    }
}
