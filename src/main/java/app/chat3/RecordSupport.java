package app.chat3;

/** Another name of util.HashUtils's hash steps and toString pieces; IntHasher does the work. */
public class RecordSupport extends IntHasher {
    protected RecordSupport() {
    }
}
