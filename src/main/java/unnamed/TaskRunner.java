package unnamed;

/**
 * Plain types of DispatchTask kind 0 (a task runner started with its block, spec, name and
 * listener): a library lambda of another job, in no file here. Called members only.
 */
public interface TaskRunner {
    void start(Callback2 block, TaskSpec spec, String name, TaskListener listener);

    /** CoroutineTask2 kind 0: a block run on a task queue (a library body). */
    static void execute(Object executor, String name, long delay, Callback2 block, int mask) {
        throw new IllegalStateException("no body for TaskRunner.execute in the build");
    }
}
