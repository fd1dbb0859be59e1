package workflow4;

import ah.o_2;
import ah.q_2;
import ah.x_2;
import ee.l_2;
import java.util.Iterator;
import java.util.List;
import l.HashUtils;
import vk.BooleanLabelAppender;

public final class AgentWorkflowInputSource {

        public final String id;

        public final InputKind kind;

        public final String label;

        public final boolean required;

        public final Integer maxChars;

        public final String path;

        public AgentWorkflowInputSource(
            String id,
            InputKind kind,
            String label,
            boolean required,
            Integer maxChars,
            String workspacePath,
            int mask
        ) {
            maxChars = (mask & 0x10) != 0 ? null : maxChars;
            workspacePath = (mask & 0x20) != 0 ? null : workspacePath;

            this.id = id;
            this.kind = kind;
            this.label = label;
            this.required = required;
            this.maxChars = maxChars;
            this.path = workspacePath;

            if (!ID_PATTERN.f(id)) {
                throw new IllegalArgumentException(
                    "workflow input id is not a stable lowercase id"
                );
            }

            if (q_2.J0(label)) {
                throw new IllegalArgumentException("workflow input label must not be blank");
            }

            if (!label.equals(q_2.l1(label).toString())) {
                throw new IllegalArgumentException(
                    "workflow input label must not start or end with whitespace"
                );
            }

            if (label.codePointCount(0, label.length()) > 40) {
                throw new IllegalArgumentException("workflow input label is too long");
            }

            for (int i = 0; i < label.length(); i++) {
                char charAt = label.charAt(i);
                if (charAt == '\u0000' || Character.isISOControl(charAt)) {
                    throw new IllegalArgumentException(
                        "workflow input label must be a single line without control characters"
                    );
                }
            }

            switch (this.kind.ordinal()) {
                case 0: // USER_TEXT
                    if (this.path != null) {
                        throw new IllegalArgumentException(
                            "USER_TEXT input must not declare a workspace path"
                        );
                    }
                    Integer chars = this.maxChars;
                    boolean isValid = false;
                    if (chars != null) {
                        int maxLength = chars.intValue();
                        if (1 <= maxLength && maxLength < 2001) {
                            isValid = true;
                        }
                    }
                    if (!isValid) {
                        throw new IllegalArgumentException(
                            "USER_TEXT input maxChars must be in 1..2000"
                        );
                    }
                    return;

                case 1: // WORKSPACE_INPUT
                    if (this.maxChars != null) {
                        throw new IllegalArgumentException(
                            "WORKSPACE_INPUT input must not declare maxChars"
                        );
                    }
                    String path = this.path;
                    boolean isPathValid = false;
                    if (path != null && !q_2.J0(path) && path.length() <= 512 && path.equals(q_2.l1(path).toString())) {
                        // Reject any character below the space character.
                        int i = 0;
                        while (i < path.length() && l_2.j(path.charAt(i), 32) >= 0) {
                            i++;
                        }

                        if (i == path.length()
                            && !q_2.t0(path, '\\')
                            && !q_2.Z0(path, '/')
                            && x_2.m0(path, "inputs/", false)
                        ) {
                            List segments = q_2.X0(path, new char[]{'/'}, 0, 6);
                            if (segments.size() >= 2 && segments.size() <= 17) {
                                if (segments.isEmpty()) {
                                    isPathValid = true;
                                } else {
                                    Iterator it = segments.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            isPathValid = true;
                                            break;
                                        }
                                        String segment = (String) it.next();
                                        if (segment.length() == 0
                                            || q_2.J0(segment)
                                            || segment.equals(".")
                                            || segment.equals("..")
                                        ) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!isPathValid) {
                        throw new IllegalArgumentException(
                            "WORKSPACE_INPUT path must be a normalized 'inputs/...' logical path"
                        );
                    }
                    return;

                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgentWorkflowInputSource)) {
                return false;
            }

            AgentWorkflowInputSource other = (AgentWorkflowInputSource) o;

            if (!l_2.e(this.id, other.id)) {
                return false;
            }
            if (this.kind != other.kind) {
                return false;
            }
            if (!l_2.e(this.label, other.label)) {
                return false;
            }
            if (this.required != other.required) {
                return false;
            }
            if (!l_2.e(this.maxChars, other.maxChars)) {
                return false;
            }
            return l_2.e(this.path, other.path);
        }

        public final int hashCode() {
            int idHash = this.id.hashCode() * 31;
            int kindHash = HashUtils.mixString((this.kind.hashCode() + idHash) * 31, 31, this.label);
            int requiredHash = HashUtils.mixBoolean(kindHash, 31, this.required);

            Integer chars = this.maxChars;
            int charsHash = requiredHash + (chars == null ? 0 : chars.hashCode());

            String path = this.path;
            return charsHash * 31 + (path == null ? 0 : path.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder(
                "AgentWorkflowInputSource(id="
            );
            builder.append(this.id);
            builder.append(", kind=");
            builder.append(this.kind);
            builder.append(", label=");

            BooleanLabelAppender.appendStringAndBoolean(
                this.label,
                ", required=",
                ", maxChars=",
                builder,
                this.required
            );

            builder.append(this.maxChars);
            builder.append(", path=");
            builder.append(this.path);
            builder.append(")");

            return builder.toString();
        }

        public static final o_2 ID_PATTERN = new o_2(
            "^[a-z][a-z0-9_]{0,31}$"
        );
    }
