package unnamed;

/** Where a backup goes to or a restore comes from (BackupAction kinds 0 and 1 switch on its ordinal). */
public enum BackupTarget {
    LOCAL,
    WEBDAV
}
