package app.chat3;

/**
 * One backend a chat model can run on, as its option chip shows it: the backend id, its label, an
 * optional hint shown under the chips while it is selected, and whether it is available here.
 */
public final class ClockImpl {
    public final String id;
    public final String label;
    public final String hint;
    public final boolean available;

    public ClockImpl(String id, String label, String hint, boolean available) {
        ee.l_2.i("id", id);
        ee.l_2.i("label", label);
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.available = available;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockImpl)) {
            return false;
        }
        ClockImpl other = (ClockImpl) obj;
        return this.id.equals(other.id) && this.label.equals(other.label) && ee.l_2.e(this.hint, other.hint)
                && this.available == other.available;
    }

    @Override
    public int hashCode() {
        int hash = ((this.id.hashCode() * 31) + this.label.hashCode()) * 31;
        return Boolean.hashCode(this.available) + ((hash + (this.hint == null ? 0 : this.hint.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "ClockImpl(id=" + this.id + ", label=" + this.label + ", hint=" + this.hint + ", available=" + this.available + ')';
    }
}
