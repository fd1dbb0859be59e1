package app.chat4;

import app.callbacks.ValueSupplier;

/**
 * The host assembly's merged component providers, picked by kind: DshHostAssembly hands kinds 0
 * (gateway commander), 1 (console command handler), 2 (account source), 3 (surface flag), 4
 * (sandbox status), 11 (settings), 21 (diagnostics) and 29 (session) to its lazies,
 * RuntimeComponentFactory kinds 13-23 to DshMaintenance and 25 / 26 to the connection manager,
 * PnpmRunner keeps one as its running flag, DshCommandHandler invokes them. Which component each kind
 * builds from the assembly is not shown by any caller, so no kind has a body yet.
 */
public final class DshProvider implements ValueSource {
    public final Object owner;
    public final int kind;

    public DshProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("DshProvider kind " + kind + " has no body");
    }
}
