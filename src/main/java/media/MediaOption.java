package media;

/** A project option the option button shows (app.chat3.SettingsLambda tag 25, through ComposeLambda2 kind 16). No member is read. */
public interface MediaOption {
}
