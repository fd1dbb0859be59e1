/** Stands for Kotlin's SetBuilder (what buildSet fills) under the name app.builders.SetBuilder (extends pd.i_2, the SetBuilder stand-in; backing is its key view). */
package app.builders;

public class SetBuilder<E> extends pd.i_2<E> {
    /** The builder's backing map as callers read it: its keys are the set's elements. */
    public final Backing backing = new Backing();

    public SetBuilder() {
    }

    public final class Backing {
        public boolean containsKey(Object key) {
            return SetBuilder.this.contains(key);
        }
    }
}
