package unnamed;

/** A holder's entry in a SaveRegistry (PingEventHandler classId 1). */
public interface RegistryHandle {
}
