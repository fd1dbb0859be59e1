/*
 * Reads third-party manifest text into an ObjectValue and records whether it was read as JSON or
 * as HJSON. parseThirdParty tries strict JSON first through parseJson. If that fails for a reason
 * other than a repeated key, it converts the text with HjsonManifestReader and parses again.
 * Reader failures are mapped to ErrorCode values, and newThirdPartyError cleans the operation and
 * message text it is given.
 */
package app.elrevo;

import kotlin.Pair;

import agent.toolpackage.CanonicalJson;
import agent.toolpackage.ObjectValue;
import agent.toolpackage.PackageException;
import agent.toolpackage.PackageValue;
import app.toolpkg.RuntimeHelpers;

public final class ThirdPartyManifestParser {

    /**
     * Any parsed value that is not an object is passed to RuntimeHelpers.requireValue with
     * MANIFEST_MALFORMED.
     */
    public static ObjectValue requireObject(PackageValue value) throws ToolPackageException {
        ObjectValue root = value instanceof ObjectValue ? (ObjectValue) value : null;
        if (root != null) {
            return root;
        }
        RuntimeHelpers.requireValue(
            ErrorCode.MANIFEST_MALFORMED,
            "manifest",
            "the third-party manifest root must be an object"
        );
        throw null;
    }

    // Parses a third-party manifest as JSON; when that fails for any reason
    // other than a repeated key, the text is converted from HJSON and parsed again.
    public static Pair parseThirdParty(String manifestText) throws ToolPackageException {
        ManifestFormat format = ManifestFormat.JSON;
        ObjectValue root;
        try {
            root = requireObject(parseJson(manifestText));
        } catch (ToolPackageException e) {
            // A manifest declaring the same JSON key twice is refused as it stands.
            if (e.code == ErrorCode.MANIFEST_DUPLICATE_KEY) {
                throw e;
            }
            format = ManifestFormat.HJSON;
            // Errors from the HJSON conversion or from the second parse are not caught here, so
            // they reach the caller.
            root = requireObject(parseJson(HjsonManifestReader.parseRootObject(manifestText)));
        }
        // The Pair holds the format that succeeded together with the root object.
        return new Pair(format, root);
    }

    /**
     * Control characters become '?' in the operation but spaces in the message. For example,
     * "bad\nkey" becomes "bad key". An operation that J0 flags becomes "manifest", and a message
     * that J0 flags after l1 falls back to code.defaultMessage.
     */
    public static ThirdPartyFailure newThirdPartyError(
        ErrorCode code,
        String operation,
        String message
    ) {
        StringBuilder operationBuilder = new StringBuilder();
        String truncatedOperation = ah.q_2.j1(512, operation);
        int operationLength = truncatedOperation.length();
        for (int i = 0; i < operationLength; i++) {
            char character = truncatedOperation.charAt(i);
            if (Character.isISOControl(character)) {
                character = '?';
            }
            operationBuilder.append(character);
        }
        String operationText = operationBuilder.toString();
        if (ah.q_2.J0(operationText)) {
            operationText = "manifest";
        }
        StringBuilder messageBuilder = new StringBuilder();
        String truncatedMessage = ah.q_2.j1(512, message);
        int messageLength = truncatedMessage.length();
        for (int i = 0; i < messageLength; i++) {
            char character = truncatedMessage.charAt(i);
            if (Character.isISOControl(character)) {
                character = ' ';
            }
            messageBuilder.append(character);
        }
        String messageText = ah.q_2.l1(messageBuilder.toString()).toString();
        String messageText2 = ah.q_2.J0(messageText) ? code.defaultMessage : messageText;
        return new ThirdPartyFailure(code, operationText, messageText2);
    }

    public static PackageValue parseJson(String manifestText) throws ToolPackageException {
        try {
            return CanonicalJson.parse(manifestText);
        } catch (PackageException cause) {
            ErrorCode newCode;
            // Unlike ManifestParser.fromParseError, ordinal 18 has no case of its own here, so it
            // falls through to MANIFEST_MALFORMED.
            switch (cause.error.code.ordinal()) {
                case 20:
                    newCode = ErrorCode.MANIFEST_DUPLICATE_KEY;
                    break;
                case 17:
                    newCode = ErrorCode.MANIFEST_TOO_LARGE;
                    break;
                default:
                    newCode = ErrorCode.MANIFEST_MALFORMED;
                    break;
            }
            RuntimeHelpers.requireValue(newCode, "manifest", "the manifest is not a well-formed third-party document");
            throw null;
        }
    }
}
