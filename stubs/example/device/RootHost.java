/*
 * Stand-in for the device's root shell (the su binary a root manager installs), which a device
 * here does not have: it takes the script file the app hands it (setup_rules.sh, clear_rules.sh,
 * verify_update_idle.sh) and answers as a device without root does: su is not found (exit 127),
 * so nothing runs as root. What it was handed is kept in order (the script's file name and text).
 */
package example.device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class RootHost {
    /** The scripts handed to the root shell, as "name" and then its text. */
    public static final List<String[]> scripts = new ArrayList<>();

    private RootHost() {
    }

    /** Runs the script as root: appends the shell's output and answers its exit code. */
    public static synchronized int run(File script, StringBuilder output) throws IOException {
        scripts.add(new String[]{script.getName(), new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8)});
        output.append("/system/bin/sh: su: not found\n");
        return 127;
    }
}
