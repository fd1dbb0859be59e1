package app.feedback.ui;

/**
 * A dialog's motion specs (ModalDialogs.sizes): the fade-in spec the dialog enters with, the exit
 * spec and the spring its content scales on. Compared by value, like McaPageMotion.
 */
public final class PageMotion {

    public final o.v_2 enterSpec;

    public final o.v_2 exitSpec;

    public final o.v_2 scaleSpec;

    public PageMotion(o.v_2 enterSpec, o.v_2 exitSpec, o.v_2 scaleSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.scaleSpec = scaleSpec;
    }

    @Override
    public final boolean equals(Object a) {
        if (this != a) {
            if (!(a instanceof PageMotion)) {
                return false;
            }
            PageMotion m = (PageMotion) a;
            if (!enterSpec.equals(m.enterSpec)
                    || !exitSpec.equals(m.exitSpec)
                    || !scaleSpec.equals(m.scaleSpec)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return scaleSpec.hashCode() + ((exitSpec.hashCode() + (enterSpec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageMotion(enterSpec=" + enterSpec + ", exitSpec=" + exitSpec + ", scaleSpec=" + scaleSpec + ")";
    }
}
