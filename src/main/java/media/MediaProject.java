package media;

/** A video editor project (app.chat3.SettingsLambda tags 25-27). Nobody builds one yet, so no member is read. */
public interface MediaProject {
}
