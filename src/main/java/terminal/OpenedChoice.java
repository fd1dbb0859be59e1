/*
 * ChoiceOutcome pairing a ReadyChoice with the TerminalSession opened for it; equality requires
 * both fields to be equal by Checks.areEqual.
 */
package terminal;

import checks.Checks;

public final class OpenedChoice implements ChoiceOutcome {
    public final ReadyChoice choice;
    public final TerminalSession session;

    public OpenedChoice(final ReadyChoice choice, final TerminalSession session) {
        super();
        this.choice = choice;
        this.session = session;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenedChoice)) {
            return false;
        }
        final OpenedChoice openedChoice = (OpenedChoice)o;
        return Checks.areEqual((Object)this.choice, (Object)openedChoice.choice) && Checks.areEqual((Object)this.session, (Object)openedChoice.session);
    }

    @Override
    public final int hashCode() {
        // Session hash plus 31 times the choice hash; TerminalSession overrides neither equals nor
        // hashCode, so two outcomes match only when they share the same session object.
        return this.session.hashCode() + this.choice.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Opened(choice=" + this.choice + ", session=" + this.session + ")";
    }
}
