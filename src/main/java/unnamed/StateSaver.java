package unnamed;

/** How a remembered value is saved and restored (PingEventHandler classId 1 only stores it). */
public interface StateSaver {
}
