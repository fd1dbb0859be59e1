/*
 * Builds a table indexed by FavoriteType ordinal, sized to the enum's constant count, with slot 4
 * set to 1 and every other slot left 0.
 */
package app.chat3;

public abstract class FavoriteTypeSwitchMap {
    // Maps FavoriteType ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$chat3$FavoriteType;

    static {
        int[] ordinals = new int[FavoriteType.values().length];
        try {
            FavoriteType favorite = FavoriteType.FAVORITE;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat3$FavoriteType = ordinals;
    }
}
