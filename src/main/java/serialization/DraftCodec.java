package serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import video.model.DecimalValue;
import video.model.ImageAssetRefValue;
import video.model.InputValue;
import video.model.LongValue;
import video.model.ModelRefValue;
import video.model.TextValue;
import video.model.VideoEdge;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import video.model.WorkflowSource;

/**
 * The video workspace's "draft1" text, as DalveBexViewModel.saveDraft writes it: a header (draft1, workflow id,
 * revision id, source), then one "~N" record per node (id, type, version, input count, a "P" group per input with
 * its tag t/l/d/i/m and value, then "U" with position x, y, collapsed and label), "~E" per edge, "~R" for the raw
 * source and "~M" per metadata entry; fields are separated by '|'. Free text (text, asset and model values, labels,
 * the raw source, metadata) goes through escape, which puts a backslash before '\', '|' and '~', so decode can tell
 * such characters from separators. The draft keeps no schema version or canonical hash: a decoded document is
 * schema version 1 without a hash.
 */
public final class DraftCodec {
    private DraftCodec() {
    }

    public static String escape(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '|' || c == '~') {
                out.append('\\');
            }
            out.append(c);
        }
        return out.toString();
    }

    /** The document a draft holds, or null when the text is not a readable draft1. */
    public static VideoWorkflowDocument decode(String draft) {
        if (draft == null) {
            return null;
        }
        try {
            List<List<String>> records = split(draft);
            List<String> header = records.get(0);
            if (header.size() != 4 || !header.get(0).equals("draft1")) {
                return null;
            }
            WorkflowSource source = WorkflowSource.valueOf(header.get(3));
            ArrayList<VideoNode> nodes = new ArrayList<>();
            ArrayList<VideoEdge> edges = new ArrayList<>();
            LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
            String rawSourceRef = null;
            for (int r = 1; r < records.size(); r++) {
                List<String> f = records.get(r);
                switch (f.get(0)) {
                    case "N":
                        nodes.add(decodeNode(f));
                        break;
                    case "E":
                        if (f.size() != 5) {
                            return null;
                        }
                        edges.add(new VideoEdge(f.get(1), f.get(2), f.get(3), f.get(4)));
                        break;
                    case "R":
                        if (f.size() != 2) {
                            return null;
                        }
                        rawSourceRef = f.get(1);
                        break;
                    case "M":
                        if (f.size() != 3) {
                            return null;
                        }
                        metadata.put(f.get(1), f.get(2));
                        break;
                    default:
                        return null;
                }
            }
            return new VideoWorkflowDocument(header.get(1), header.get(2), 1, source, nodes, edges, metadata, rawSourceRef, null);
        } catch (RuntimeException malformed) {
            return null;
        }
    }

    private static VideoNode decodeNode(List<String> f) {
        String nodeId = f.get(1);
        String type = f.get(2);
        int version = Integer.parseInt(f.get(3));
        int count = Integer.parseInt(f.get(4));
        LinkedHashMap<String, InputValue> inputs = new LinkedHashMap<>();
        int at = 5;
        for (int i = 0; i < count; i++) {
            if (!f.get(at).equals("P")) {
                throw new IllegalArgumentException("input group expected");
            }
            String key = f.get(at + 1);
            String tag = f.get(at + 2);
            String value = f.get(at + 3);
            at += 4;
            InputValue input;
            switch (tag) {
                case "t":
                    input = new TextValue(value);
                    break;
                case "l":
                    input = new LongValue(Long.parseLong(value));
                    break;
                case "d": {
                    int colon = value.indexOf(':');
                    input = new DecimalValue(Integer.parseInt(value.substring(colon + 1)), Long.parseLong(value.substring(0, colon)));
                    break;
                }
                case "i":
                    input = new ImageAssetRefValue(value);
                    break;
                case "m":
                    input = new ModelRefValue(value);
                    break;
                default:
                    throw new IllegalArgumentException("unknown input tag " + tag);
            }
            inputs.put(key, input);
        }
        if (f.size() != at + 5 || !f.get(at).equals("U")) {
            throw new IllegalArgumentException("ui group expected");
        }
        Float x = f.get(at + 1).isEmpty() ? null : Float.valueOf(f.get(at + 1));
        Float y = f.get(at + 2).isEmpty() ? null : Float.valueOf(f.get(at + 2));
        boolean collapsed = f.get(at + 3).equals("1");
        String label = f.get(at + 4).isEmpty() ? null : f.get(at + 4);
        return new VideoNode(nodeId, type, version, inputs, new VideoNodeUi(x, y, collapsed, label));
    }

    /** The records ('~' at the top level starts one) and their fields ('|'), with escapes undone. */
    private static List<List<String>> split(String draft) {
        List<List<String>> records = new ArrayList<>();
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        for (int i = 0; i < draft.length(); i++) {
            char c = draft.charAt(i);
            if (c == '\\' && i + 1 < draft.length()) {
                field.append(draft.charAt(++i));
            } else if (c == '|') {
                fields.add(field.toString());
                field.setLength(0);
            } else if (c == '~') {
                fields.add(field.toString());
                field.setLength(0);
                records.add(fields);
                fields = new ArrayList<>();
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        records.add(fields);
        return records;
    }
}
