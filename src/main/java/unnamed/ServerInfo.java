package unnamed;

/** A server the home screen offers: its id and its shown name. */
public final class ServerInfo {
    public final String id;
    public final String name;

    public ServerInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
