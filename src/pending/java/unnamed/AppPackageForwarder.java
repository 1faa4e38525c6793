/*
 * Forwards the captured AppInfo's package name to another callback whenever it is invoked,
 * ignoring the argument and returning UnitValue.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.dto.AppInfo;

public final class AppPackageForwarder implements ResultChannel {
    public final byte kind;
    public final ResultChannel callback;
    public final AppInfo appInfo;

    public AppPackageForwarder(ResultChannel callback, AppInfo appInfo, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches do the same work, so every kind value gives the same result.
        switch (kind) {
            case 0:
                callback.invoke(appInfo.getPackageName());
                return UnitValue.INSTANCE;
            default:
                callback.invoke(appInfo.getPackageName());
                return UnitValue.INSTANCE;
        }
    }
}
