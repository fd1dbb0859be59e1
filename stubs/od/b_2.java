/** Stands for Kotlin's AbstractIterator (stand-in base: hasNext / next over what computeNext gives). */
package od;

public abstract class b_2 implements java.util.Iterator<Object> {
    private java.util.Iterator<?> source;

    protected b_2(java.util.Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
