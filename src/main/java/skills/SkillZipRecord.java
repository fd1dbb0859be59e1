package skills;

/**
 * One entry read from a ZIP stream (com.ralbetro.mca.WorkLoadQuery kind 19): its bytes, and the
 * size, CRC and name the entry's header gives (copied from the entry, not derived from the bytes).
 */
public final class SkillZipRecord {
    public final byte[] data;
    public final long size;
    public final long crc;
    public final String name;

    public SkillZipRecord(byte[] data, long size, long crc, String name) {
        this.data = data;
        this.size = size;
        this.crc = crc;
        this.name = name;
    }
}
