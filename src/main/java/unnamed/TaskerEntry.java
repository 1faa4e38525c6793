package unnamed;

/**
 * One row of the Tasker setting screen (TaskerActivity): the title shown ("Default" or a
 * profile's remarks) and the guid the plugin bundle carries ("Default" for the default row).
 */
public final class TaskerEntry {
    public final String title;
    public final String guid;

    public TaskerEntry(String title, String guid) {
        this.title = title;
        this.guid = guid;
    }
}
