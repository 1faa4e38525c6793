package unnamed;

/** What a GroupAssembler builds a group from (PingEventHandler's default classId). */
public interface GroupSpec {
}
