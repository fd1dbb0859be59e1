package app.chat3;

/**
 * The page a browser panel shows: its browser task's id and the generation (timestamp) of the run
 * it belongs to. Worked out from WebViewFactory (a PageRequest is made of timestamp, id and the
 * url), ActionStep (cancelling hands id and timestamp on in a BundleState) and CropSelectionHandler.
 */
public final class ManifestErrorDetail {
    public final String id;
    public final long timestamp;

    public ManifestErrorDetail(String id, long timestamp) {
        ee.l_2.i("id", id);
        this.id = id;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestErrorDetail)) {
            return false;
        }
        ManifestErrorDetail other = (ManifestErrorDetail) obj;
        return ee.l_2.e(this.id, other.id) && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timestamp) + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ManifestErrorDetail(id=" + this.id + ", timestamp=" + this.timestamp + ')';
    }
}
