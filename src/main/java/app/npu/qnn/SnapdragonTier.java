package app.npu.qnn;

/** The Snapdragon generation the device's SoC belongs to, oldest first; label is its marketing name. */
public enum SnapdragonTier {
    NONE("非骁龙"),
    SNAPDRAGON_888("骁龙 888"),
    SNAPDRAGON_8_GEN1("骁龙 8 Gen 1"),
    SNAPDRAGON_8_GEN2("骁龙 8 Gen 2"),
    SNAPDRAGON_8_GEN3("骁龙 8 Gen 3"),
    SNAPDRAGON_8S_GEN4("骁龙 8s Gen 4"),
    SNAPDRAGON_8_ELITE("骁龙 8 Elite"),
    SNAPDRAGON_8_ELITE_GEN5("骁龙 8 Elite Gen 5"),
    SNAPDRAGON_OTHER("其他骁龙");

    public final String label;

    SnapdragonTier(String label) {
        this.label = label;
    }
}
