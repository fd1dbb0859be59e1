/*
 * Holds seven display fields of a world-book entry as an immutable value, with equals, hashCode
 * and toString covering all seven in declaration order.
 */
package app.chat3;

public final class WorldBookUiItem {

    public final String id;
    public final String name;
    public final int entryCount;
    public final String scopeLabel;
    public final boolean enabled;
    public final int constantEntryCount;
    public final int keywordEntryCount;

    /**
     * No argument is checked here, yet hashCode calls id.hashCode() directly, so an item that gets
     * hashed needs a non-null id; equals compares id through ee.l_2.e.
     */
    public WorldBookUiItem(String str, String str2, int i, String str3, boolean z, int i2, int i3) {
        this.id = str;
        this.name = str2;
        this.entryCount = i;
        this.scopeLabel = str3;
        this.enabled = z;
        this.constantEntryCount = i2;
        this.keywordEntryCount = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBookUiItem)) {
            return false;
        }
        WorldBookUiItem worldBookUiItem = (WorldBookUiItem) obj;
        // The three ints and the flag compare with ==, and the three strings go through ee.l_2.e.
        return ee.l_2.e(this.id, worldBookUiItem.id) && ee.l_2.e(this.name, worldBookUiItem.name) && this.entryCount == worldBookUiItem.entryCount && ee.l_2.e(this.scopeLabel, worldBookUiItem.scopeLabel) && this.enabled == worldBookUiItem.enabled && this.constantEntryCount == worldBookUiItem.constantEntryCount && this.keywordEntryCount == worldBookUiItem.keywordEntryCount;
    }

    @Override
    public final int hashCode() {
        // Folds from id's hash times 31 through name, entryCount, scopeLabel, enabled and
        // constantEntryCount, using multiplier 31 at each step, then adds the Integer.hashCode of
        // keywordEntryCount.
        return Integer.hashCode(this.keywordEntryCount) + CheckKind.addIntHash(this.constantEntryCount, l.e0_2.e(l.e0_2.d(CheckKind.addIntHash(this.entryCount, l.e0_2.d(this.id.hashCode() * 31, 31, this.name), 31), 31, this.scopeLabel), 31, this.enabled), 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        int i = this.entryCount;
        String str3 = this.scopeLabel;
        boolean z = this.enabled;
        int i2 = this.constantEntryCount;
        int i3 = this.keywordEntryCount;
        // The output reads WorldBookUiItem(id=…, name=…, …, keywordEntryCount=…) with the fields
        // in declaration order.
        StringBuilder sbV = l.e0_2.v("WorldBookUiItem(id=", str, ", name=", str2, ", entryCount=");
        CheckKind.appendIntField(sbV, i, ", scopeLabel=", str3, ", enabled=");
        sbV.append(z);
        sbV.append(", constantEntryCount=");
        sbV.append(i2);
        sbV.append(", keywordEntryCount=");
        return vk.x_2.g(i3, ")", sbV);
    }
}
