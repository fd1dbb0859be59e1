/*
 * Immutable triple of page scroll measurements; equals compares all three ints and hashCode folds
 * them in declaration order.
 */
package app.browser;

/** Scroll position read back after a scroll: {@code scrollY}, {@code innerHeight}
 *  and {@code docHeight}. */
public final class ScrollOutcome implements BrowserOutcome
{
    public final int scrollY;
    public final int innerHeight;
    public final int docHeight;

    /**
     * No range checks are made, so negative or zero values are stored as given.
     */
    public ScrollOutcome(int scrollY, int innerHeight,
            int docHeight)
    {
        this.scrollY = scrollY;
        this.innerHeight = innerHeight;
        this.docHeight = docHeight;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollOutcome)) {
            return false;
        }
        ScrollOutcome other = (ScrollOutcome) o;
        if (scrollY != other.scrollY) {
            return false;
        }
        if (innerHeight != other.innerHeight) {
            return false;
        }
        return docHeight == other.docHeight;
    }

    @Override
    public int hashCode()
    {
        // For example, scrollY 100, innerHeight 800 and docHeight 2000 give 100*31 = 3100, then
        // (3100+800)*31 = 120900, plus 2000 = 122900. Integer.hashCode returns the value itself.
        int result = Integer.hashCode(scrollY) * 31;
        result = (result + Integer.hashCode(innerHeight)) * 31;
        return Integer.hashCode(docHeight) + result;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("ScrollOutcome(scrollY=").append(scrollY)
                .append(", innerHeight=").append(innerHeight)
                .append(", docHeight=").append(docHeight)
                .append(")").toString();
    }
}
