/*
 * Holds one Database reference, given at construction, as settings.
 */
package unnamed;

public final class SettingsHolder {
    public final Database settings;

    public SettingsHolder(Database database) {
        this.settings = database;
    }
}
