/*
 * Immutable pair of a tile size and a flag marking the choice as explicit, compared and hashed by
 * both fields.
 */
package app.chat3;

public final class TileSelection {
    public final int tileSize;
    public final boolean explicit;

    public TileSelection(int tileSize, boolean explicit) {
        this.tileSize = tileSize;
        this.explicit = explicit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TileSelection)) return false;
        TileSelection that = (TileSelection) other;
        if (this.tileSize != that.tileSize) return false;
        return this.explicit == that.explicit;
    }

    @Override
    public final int hashCode() {
        // For tileSize 4 and explicit true, the hash is 4*31 + 1231 = 1355, since Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        int result = Integer.hashCode(this.tileSize) * 31;
        return Boolean.hashCode(this.explicit) + result;
    }

    @Override
    public final String toString() {
        // Prints under the label ImageGenerationUiUltraFixTileSelection, not the class name.
        return "ImageGenerationUiUltraFixTileSelection(tileSize=" + this.tileSize + ", explicit=" + this.explicit + ")";
    }
}
