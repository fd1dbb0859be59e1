package app.chat3;

/**
 * The favourite kind FavoriteTypeSwitchMap switches over (its only case: FAVORITE). The map's table puts
 * FAVORITE at ordinal 4, so the first commit's enum has at least four constants before it; no file names
 * them, so they are not invented here: with FAVORITE alone the table's "ordinals[4]" would fall outside its
 * array when the map class is first read (nothing reads it yet). Whoever finds the other constants adds them
 * in front, in their order.
 */
public enum FavoriteType {
    FAVORITE
}
