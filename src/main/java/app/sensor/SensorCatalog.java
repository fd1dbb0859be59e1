/*
 * Lists every supported sensor once with its read mode, unit and permission, then builds a lookup
 * from sensor kind to its capability. The list order is kept in the map, so iterating either gives
 * the same sequence. lowercaseName gives the lower-case name of a kind, independent of the device
 * locale.
 */
package app.sensor;

import app.importer.SharedHelpers;

import app.task.CollectionUtils2;
import app.task.MapCapacity;

import ee.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

// The supported sensors with their read mode and required permission, as a list and indexed by sensor kind.
public abstract class SensorCatalog {
    /**
     * Five sensors are read once as a single SAMPLE and need no permission; the step counter reads
     * a DAILY_TOTAL with ACTIVITY_RECOGNITION, location uses LAST_KNOWN_LOCATION with
     * ACCESS_FINE_LOCATION, and the torch is a TOGGLE with an empty unit.
     */
    public static final List catalog = SharedHelpers.listOfElements((Object[])(new SensorCapability[]{new SensorCapability(SensorKind.LIGHT, "光线", (String)null, (String)null, ReadMode.SAMPLE, "lux", "读取一次环境光强度，用于让智能体判断当前是明亮还是昏暗。"), new SensorCapability(SensorKind.ACCELEROMETER, "加速度", (String)null, (String)null, ReadMode.SAMPLE, "m/s²", "读取一次三轴加速度合矢量（含重力），可判断手机是否静止或拿起。"), new SensorCapability(SensorKind.GYROSCOPE, "陀螺仪", (String)null, (String)null, ReadMode.SAMPLE, "rad/s", "读取一次三轴角速度合矢量，可判断是否正在转动。"), new SensorCapability(SensorKind.MAGNETOMETER, "磁力计", (String)null, (String)null, ReadMode.SAMPLE, "\u00b5T", "读取一次三轴磁场合矢量，可粗略判断朝向或附近强磁干扰。"), new SensorCapability(SensorKind.BAROMETER, "气压", (String)null, (String)null, ReadMode.SAMPLE, "hPa", "读取一次大气压，可粗略推算高度变化。"), new SensorCapability(SensorKind.STEP_COUNTER, "步数", "android.permission.ACTIVITY_RECOGNITION", "身体活动（活动识别）", ReadMode.DAILY_TOTAL, "步", "读取系统当日累计步数（不是本次读取的步数增量）；需要「身体活动」权限。"), new SensorCapability(SensorKind.LOCATION, "定位", "android.permission.ACCESS_FINE_LOCATION", "精确位置", ReadMode.LAST_KNOWN_LOCATION, "°", "只读取最近一次已知位置，不主动发起新定位（避免唤醒 GPS 耗电）；需要「位置」权限。"), new SensorCapability(SensorKind.TORCH, "手电筒", (String)null, (String)null, ReadMode.TOGGLE, "", "开关后置闪光灯；这是开关而不是采样值，DSH 必须显式指定开或关。")}));
    /**
     * Filled once in the static block below, after catalog is built, since static initializers run
     * in source order.
     */
    public static final LinkedHashMap catalogById;

    public static String lowercaseName(SensorKind $this$lowercaseName) {
        // Locale.ROOT keeps the result stable on every device; for example STEP_COUNTER becomes
        // step_counter and LIGHT becomes light.
        String name = $this$lowercaseName.name().toLowerCase(Locale.ROOT);
        Intrinsics.h("toLowerCase(...)", name);
        return name;
    }

    static {
        int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(catalog, 10));
        // The capacity never drops below 16, so the eight entries fit without resizing.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = catalog.iterator();
        while (iterator.hasNext()) {
            Object capability = iterator.next();
            // Keyed by the capability's type; if two entries shared a kind, the later capability
            // would replace the earlier one but keep the first one's position.
            map.put(((SensorCapability) capability).type, capability);
        }
        catalogById = map;
    }
}
