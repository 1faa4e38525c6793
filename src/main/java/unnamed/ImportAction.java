package unnamed;

/**
 * An action of the server list's menus: ImportManually(type) opens an editor, ShareQrCode(guid)
 * shares a profile.
 */
public interface ImportAction {
}
