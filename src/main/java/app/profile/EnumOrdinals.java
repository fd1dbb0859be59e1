package app.profile;

/**
 * R8's unboxed-enum ordinal: an unboxed enum value is its ordinal plus one (0 stands for null), so the
 * ordinal is the value less one (app.llm.ModelTuning reads its texture type so). A 0 (null) throws, as
 * a call on a null enum does.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
