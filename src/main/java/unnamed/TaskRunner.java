package unnamed;

/**
 * Plain types of DispatchTask kind 0 (a task runner started with its block, spec, name and
 * listener): a library lambda of another job, in no file here. Called members only.
 */
public interface TaskRunner {
    void start(Callback2 block, TaskSpec spec, String name, TaskListener listener);
}
