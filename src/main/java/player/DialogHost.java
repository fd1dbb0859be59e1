package player;

/** The player configuration a ConfigHolder keeps (ConfigHolder.config); nothing in this code builds a holder or reads a member of it. */
public interface DialogHost {
}
