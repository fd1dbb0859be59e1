package app.collect;

import java.io.Serializable;

/** An ordering read backwards (Guava's ReverseOrdering); reversing it again gives the original. */
public final class ChatSession extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering forwardOrder;

    public ChatSession(Ordering forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object left, Object right) {
        return this.forwardOrder.compare(right, left);
    }

    @Override
    public final Ordering reverse() {
        return this.forwardOrder;
    }

    @Override
    public boolean equals(Object object) {
        return object == this || (object instanceof ChatSession && this.forwardOrder.equals(((ChatSession) object).forwardOrder));
    }

    @Override
    public int hashCode() {
        return -this.forwardOrder.hashCode();
    }

    @Override
    public String toString() {
        return this.forwardOrder + ".reverse()";
    }
}
