package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

/**
 * Plain type for the two members of the pending AppUiUtils (the settings screen's helpers, issue
 * 15) that CoreTaskLambda kind 7 (the root probe) calls: isRootAvailable, whether the device's su
 * runs "id -u" as root (here a process start; no su, so false), and the cached answer. The
 * pending file replaces this one when it comes in.
 */
public class AppUiUtils {
    public static volatile Boolean cachedValue;

    public static boolean isRootAvailable() {
        try {
            Process process = new ProcessBuilder("su", "-c", "id -u").redirectErrorStream(true).start();
            String last = null;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.trim().isEmpty()) {
                        last = line.trim();
                    }
                }
            }
            return process.waitFor(10, TimeUnit.SECONDS) && process.exitValue() == 0 && "0".equals(last);
        } catch (Exception e) {
            return false;
        }
    }

    /** ComposeContentLambda2 kind 5: whether a fling goes past the pager's edge (a library body). */
    public static boolean isBeyondEdge(ClampedRange range, float velocity) {
        throw new IllegalStateException("no body for AppUiUtils.isBeyondEdge in the build");
    }

    /** ComposeContentLambda2 kind 5: the pager's scrolled size on its main axis (a library body). */
    public static float getSizeInMainAxis(ClampedRange range) {
        throw new IllegalStateException("no body for AppUiUtils.getSizeInMainAxis in the build");
    }
}
