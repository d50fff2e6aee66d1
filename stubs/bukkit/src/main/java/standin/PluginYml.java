// Stand-in for the Bukkit/Spigot server: a tiny reader for plugin.yml (name, main, commands with aliases/description/usage).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PluginYml {
    String name;
    String main;
    final Map<String, Cmd> commands = new LinkedHashMap<>();

    static final class Cmd {
        final String name;
        final List<String> aliases = new ArrayList<>();
        String description = "";
        String usage = "";

        Cmd(String name) {
            this.name = name;
        }
    }

    /**
     * Scans lines by indentation instead of parsing YAML as the Bukkit server does, so block
     * scalars, flow maps and trailing # comments after a value are not understood, and a missing
     * name, main or version raises no error, while the server rejects such a plugin.yml.
     */
    static PluginYml parse(String text) {
        PluginYml y = new PluginYml();
        String top = null;
        Cmd cmd = null;
        int cmdIndent = -1;
        String prop = null;
        for (String raw : text.replace("\r", "").split("\n")) {
            String trimmed = raw.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            int indent = raw.length() - raw.stripLeading().length();
            if (indent == 0) {
                String[] kv = keyValue(trimmed);
                top = kv[0];
                if (top.equals("name")) {
                    y.name = unquote(kv[1]);
                } else if (top.equals("main")) {
                    y.main = unquote(kv[1]);
                }
                cmd = null;
                continue;
            }
            if (!"commands".equals(top)) {
                continue;
            }
            if (cmdIndent < 0) {
                cmdIndent = indent;
            }
            if (indent == cmdIndent) {
                String name = keyValue(trimmed)[0];
                cmd = new Cmd(name);
                y.commands.put(name.toLowerCase(java.util.Locale.ROOT), cmd);
                prop = null;
            } else if (cmd != null && trimmed.startsWith("- ")) {
                if ("aliases".equals(prop)) {
                    cmd.aliases.add(unquote(trimmed.substring(2).trim()));
                }
            } else if (cmd != null) {
                String[] kv = keyValue(trimmed);
                prop = kv[0];
                String v = kv[1];
                switch (prop) {
                    case "aliases" -> {
                        if (v.startsWith("[") && v.endsWith("]")) {
                            for (String a : v.substring(1, v.length() - 1).split(",")) {
                                if (!a.isBlank()) {
                                    cmd.aliases.add(unquote(a.trim()));
                                }
                            }
                        } else if (!v.isEmpty()) {
                            cmd.aliases.add(unquote(v));
                        }
                    }
                    case "description" -> cmd.description = unquote(v);
                    case "usage" -> cmd.usage = unquote(v);
                    default -> {
                        // other keys (permission, ...) are not used
                    }
                }
            }
        }
        return y;
    }

    private static String[] keyValue(String line) {
        int i = line.indexOf(':');
        if (i < 0) {
            return new String[] {line, ""};
        }
        return new String[] {line.substring(0, i).trim(), line.substring(i + 1).trim()};
    }

    private static String unquote(String v) {
        if (v.length() >= 2 && (v.startsWith("\"") && v.endsWith("\"") || v.startsWith("'") && v.endsWith("'"))) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }
}
