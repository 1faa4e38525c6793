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
}
