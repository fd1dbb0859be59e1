/*
 * Property-reference object for ImageAssetUiItem's favorite field. Its get casts the argument to
 * ImageAssetUiItem and returns that field, throwing ClassCastException for any other type.
 */
package app.chat3;

import internal.PropertyReference1Impl;

public final class FavoriteProperty extends PropertyReference1Impl {
    public static final FavoriteProperty INSTANCE = new FavoriteProperty(ImageAssetUiItem.class, "favorite", "getFavorite()Z", 0);

    @Override
    public final Object get(Object obj) {
        return ((ImageAssetUiItem) obj).favorite;
    }

    public FavoriteProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
