package app.chat4;

/**
 * StateProjections under the name AppContainer gives it: the state writer it pairs with RunStateMapper
 * 20, 22 and 26 in store.select(reader, writer) (kinds 9, 11 and 14, the next numbers of the same writer
 * family as ServiceWiring's pairs 19 -> 8, 21 -> 10, 25 -> 13).
 */
public final class ImportResult extends StateProjections {
    public ImportResult(int kind) {
        super(kind);
    }
}
