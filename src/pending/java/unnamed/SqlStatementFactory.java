package unnamed;

public final class SqlStatementFactory implements Callback2 {
    public final Database database;
    public final byte mode;
    public final String sql;

    public SqlStatementFactory(Database database, String str, byte b) {
        this.mode = b;
        this.database = database;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        String str = this.sql;
        Database database = this.database;
        switch (b) {
            case 0:
                SqlStatement prepare = database.prepare(str);
                CommonUtils.execute(prepare, "PRAGMA query_only = 1");
                return prepare;
            // Any other mode only prepares the statement.
            default:
                return database.prepare(str);
        }
    }
}
