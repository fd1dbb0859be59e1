package app.recovery;

/** The native slot a closure runs in: its id and ABI. */
public final class SlotInfo {
    public final String slotId;
    public final String abi;

    public SlotInfo(String slotId, String abi) {
        ee.l_2.i("slotId", slotId);
        ee.l_2.i("abi", abi);
        this.slotId = slotId;
        this.abi = abi;
    }

    @Override
    public final String toString() {
        return "SlotInfo(slotId=" + this.slotId + ", abi=" + this.abi + ")";
    }
}
