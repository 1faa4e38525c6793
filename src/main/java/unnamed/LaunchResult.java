package unnamed;

import android.content.Intent;

/** What a started activity answered: its result code (-1 is OK) and its data. */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
