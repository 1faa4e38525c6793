package unnamed;

/** A command's exit code (-1: timed out) and output (CommonUtils.runCommand, the su probe). */
public final class ProcessResult {
    public final int exitCode;
    public final String output;

    public ProcessResult(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }
}
