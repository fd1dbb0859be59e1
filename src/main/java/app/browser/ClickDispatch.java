package app.browser;

import java.util.List;

/** A completed click dispatched via JS, with its {@code clickedAt} list. */
public final class ClickDispatch
{
    public final List clickedAt;

    public ClickDispatch(List clickedAt)
    {
        this.clickedAt = clickedAt;
    }

    /**
     * Only clickedAt is compared, since the via value is fixed at js. clickedAt must be non-null
     * for both equals and hashCode.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof ClickDispatch) {
                ClickDispatch other = (ClickDispatch) o;
                if (clickedAt.equals(other.clickedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // 105431 is the hash term of the fixed "js" dispatch field
        return clickedAt.hashCode() + 105431;
    }

    @Override
    public String toString()
    {
        return "DshBrowserClickDispatch(via=js, clickedAt=" + clickedAt + ")";
    }
}
