package video.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import workflow.ComfyWorkflowCompiler;

/**
 * The workflow diagnostics (androidx.media3.common.audio.k_2.N0 hands on here): the issues a
 * document shows in the editor (ImportSession, DalveBexViewModel's undo / redo) and that keep an
 * imported ComfyUI graph from being Ready (ApiPromptParser kind 0). Worked out from
 * workflow.ComfyWorkflowCompiler, whose checks that need no model manifest, run seed or input
 * bindings are the same, with its paths and messages: duplicate ids, unknown node types, edges to
 * missing nodes, a cycle among the edges, exactly one text / conditioning / sampler / encode node,
 * a non-blank prompt and sampler, positive width / height / frames / steps / fps, frames 4k+1,
 * guidance and flow shift present. The input picture and the bound model are left to the run
 * (the compiler takes the picture from the run's bindings first).
 */
public final class VideoWorkflowChecks {
    private VideoWorkflowChecks() {
    }

    public static ArrayList validate(VideoWorkflowDocument document) {
        ArrayList<VideoWorkflowIssue> issues = new ArrayList<>();
        List<VideoNode> nodes = new ArrayList<>();
        for (Object item : document.nodes) {
            if (item instanceof VideoNode) {
                nodes.add((VideoNode) item);
            }
        }
        HashSet<String> ids = new HashSet<>();
        for (VideoNode node : nodes) {
            if (!ids.add(node.nodeId)) {
                issues.add(issue(DownloadError.WORKFLOW_INVALID, node, "\u8282\u70b9 id \u91cd\u590d\uff1a" + node.nodeId, null));
            }
            if (NodeType.fromWire(node.typeId) == null) {
                issues.add(issue(DownloadError.WORKFLOW_UNSUPPORTED_NODE, node, "\u4e0d\u652f\u6301\u7684\u8282\u70b9\u7c7b\u578b\uff1a" + node.typeId, null));
            }
        }
        // Edges to missing nodes; the others are checked for a cycle (Kahn's algorithm).
        LinkedHashMap<String, Integer> inDegree = new LinkedHashMap<>();
        for (VideoNode node : nodes) {
            inDegree.put(node.nodeId, 0);
        }
        HashMap<String, List<String>> consumers = new HashMap<>();
        for (Object item : document.edges) {
            if (!(item instanceof VideoEdge)) {
                continue;
            }
            VideoEdge edge = (VideoEdge) item;
            if (!ids.contains(edge.fromNodeId) || !ids.contains(edge.toNodeId)) {
                issues.add(new VideoWorkflowIssue(DownloadError.WORKFLOW_INVALID, "edges", null, edge.toPort,
                        "\u8fde\u63a5\u5f15\u7528\u4e86\u4e0d\u5b58\u5728\u7684\u8282\u70b9\uff1a" + edge.fromNodeId + " \u2192 " + edge.toNodeId));
                continue;
            }
            consumers.computeIfAbsent(edge.fromNodeId, key -> new ArrayList<>()).add(edge.toNodeId);
            inDegree.put(edge.toNodeId, inDegree.get(edge.toNodeId) + 1);
        }
        ArrayDeque<String> queue = new ArrayDeque<>();
        for (Map.Entry<String, Integer> entry : inDegree.entrySet()) {
            if (entry.getValue() == 0) {
                queue.addLast(entry.getKey());
            }
        }
        int visited = 0;
        while (!queue.isEmpty()) {
            String id = queue.removeFirst();
            visited++;
            for (String next : consumers.getOrDefault(id, new ArrayList<>())) {
                int left = inDegree.get(next) - 1;
                inDegree.put(next, left);
                if (left == 0) {
                    queue.addLast(next);
                }
            }
        }
        if (visited < inDegree.size()) {
            ArrayList<String> cycle = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : inDegree.entrySet()) {
                if (entry.getValue() > 0) {
                    cycle.add(entry.getKey());
                }
            }
            issues.add(new VideoWorkflowIssue(DownloadError.WORKFLOW_CYCLE, "edges", cycle.isEmpty() ? null : cycle.get(0), null,
                    "\u56fe\u5305\u542b\u73af\uff1a" + String.join(", ", cycle)));
        }

        VideoNode text = single(nodes, ComfyWorkflowCompiler.INPUT_TEXT, issues);
        VideoNode conditioning = single(nodes, ComfyWorkflowCompiler.CONDITIONING, issues);
        VideoNode sampler = single(nodes, ComfyWorkflowCompiler.SAMPLER, issues);
        VideoNode encode = single(nodes, ComfyWorkflowCompiler.ENCODE, issues);
        if (text != null) {
            Object prompt = text.params.get("prompt");
            if (!(prompt instanceof TextValue) || ((TextValue) prompt).text.trim().isEmpty()) {
                issues.add(issue(DownloadError.INPUT_MISSING, text, "\u63d0\u793a\u8bcd\u4e0d\u80fd\u4e3a\u7a7a", "prompt"));
            }
        }
        positiveLong(conditioning, "width", issues);
        positiveLong(conditioning, "height", issues);
        Long frames = positiveLong(conditioning, "frames", issues);
        positiveLong(sampler, "steps", issues);
        positiveLong(encode, "fps", issues);
        if (sampler != null) {
            Object samplerName = sampler.params.get("sampler");
            if (!(samplerName instanceof TextValue) || ((TextValue) samplerName).text.trim().isEmpty()) {
                issues.add(issue(DownloadError.INPUT_MISSING, sampler, "\u7f3a\u5c11\u91c7\u6837\u5668", "sampler"));
            }
            decimal(sampler, "guidance", issues);
            decimal(sampler, "flow_shift", issues);
        }
        // Frame counts follow the 4k+1 rule (1, 5, 9 ... 81).
        if (frames != null && (frames - 1) % 4 != 0L) {
            issues.add(issue(DownloadError.INPUT_INVALID, conditioning, "\u5e27\u6570\u5fc5\u987b\u6ee1\u8db3 4k+1", "frames"));
        }
        return issues;
    }

    private static VideoNode single(List<VideoNode> nodes, String type, List<VideoWorkflowIssue> issues) {
        ArrayList<VideoNode> found = new ArrayList<>();
        for (VideoNode node : nodes) {
            if (node.typeId.equals(type)) {
                found.add(node);
            }
        }
        if (found.isEmpty()) {
            issues.add(new VideoWorkflowIssue(DownloadError.WORKFLOW_INVALID, "nodes", null, null, "\u7f3a\u5c11\u8282\u70b9\uff1a" + type));
            return null;
        }
        if (found.size() > 1) {
            issues.add(new VideoWorkflowIssue(DownloadError.WORKFLOW_INVALID, "nodes", found.get(1).nodeId, null, "\u8282\u70b9\u53ea\u80fd\u6709\u4e00\u4e2a\uff1a" + type));
        }
        return found.get(0);
    }

    private static Long positiveLong(VideoNode node, String name, List<VideoWorkflowIssue> issues) {
        if (node == null) {
            return null;
        }
        Object value = node.params.get(name);
        if (!(value instanceof LongValue)) {
            issues.add(issue(DownloadError.INPUT_MISSING, node, "\u7f3a\u5c11\u53c2\u6570 " + name, name));
            return null;
        }
        long number = ((LongValue) value).value;
        if (number <= 0L) {
            issues.add(issue(DownloadError.INPUT_INVALID, node, "\u53c2\u6570 " + name + " \u5fc5\u987b\u4e3a\u6b63\u6574\u6570", name));
            return null;
        }
        return number;
    }

    private static void decimal(VideoNode node, String name, List<VideoWorkflowIssue> issues) {
        if (!(node.params.get(name) instanceof DecimalValue)) {
            issues.add(issue(DownloadError.INPUT_MISSING, node, "\u7f3a\u5c11\u53c2\u6570 " + name, name));
        }
    }

    private static VideoWorkflowIssue issue(DownloadError code, VideoNode node, String detail, String port) {
        return new VideoWorkflowIssue(code, "nodes/" + node.nodeId, node.nodeId, port, detail);
    }
}
