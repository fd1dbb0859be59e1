package app.backup.io;

import app.agent6.HarnessSupport;
import app.backup.BackupDocument;
import app.backup.ParseError;
import app.backup.ParseResult;
import app.backup.Parsed;
import app.taldanex.BackupParseResult;
import app.taldanex.Decoded;
import app.taldanex.Malformed;

/** Reads a backup file's text: app.agent6.HarnessSupport.parseBackupFile. */
public final class BackupParser {
    private BackupParser() {
    }

    public static ParseResult parse(String text) {
        BackupParseResult result = HarnessSupport.parseBackupFile(text);
        if (result instanceof Malformed) {
            return new ParseError((Malformed) result);
        }
        return new Parsed(new BackupDocument(((Decoded) result).envelope));
    }
}
