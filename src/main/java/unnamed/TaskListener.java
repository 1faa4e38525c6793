package unnamed;

/** Plain type of DispatchTask kind 0 (see TaskRunner). */
public interface TaskListener {
}
