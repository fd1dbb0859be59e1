package toolset;

/**
 * The tools a run permits: target holds their names (a Set). Worked out from ControlEnvelopeParser,
 * which reads them from its session's second slot and accepts a tool call only for a name in it;
 * the session is built by ArchiveRuntime from the names' holder (ResultMapper kind 9).
 */
public final class ToolSelection {
    public final Object target;

    public ToolSelection(Object target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolSelection)) {
            return false;
        }
        return java.util.Objects.equals(target, ((ToolSelection) other).target);
    }

    @Override
    public int hashCode() {
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public String toString() {
        return "ToolSelection(target=" + target + ")";
    }
}
