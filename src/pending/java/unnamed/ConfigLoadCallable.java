/*
 * Callable that loads configuration through ConfigReader.load with a file name, context and
 * request id. The kinds differ only in how the item list is built. Kind 0 wraps one ConfigItem in
 * an unmodifiable single-element list. Any other kind passes an ArrayList through and turns any
 * failure into ConfigResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
    public final byte kind;
    public final String fileName;
    public final Context context;
    public final Object input;
    public final int requestId;

    public ConfigLoadCallable(String fileName, Context context, Object input, int requestId, byte kind) {
        this.kind = kind;
        this.fileName = fileName;
        this.context = context;
        this.input = input;
        this.requestId = requestId;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        int requestId = this.requestId;
        Object input = this.input;
        Context context = this.context;
        String fileName = this.fileName;
        
        switch (kind) {
            case 0: {
                ConfigItem item = (ConfigItem) input;
                ArrayList mutableList = new ArrayList(1);
                // A null item throws NullPointerException here, before loading. Kind 0 has no
                // catch, so the exception reaches whoever calls call.
                Objects.requireNonNull(item);
                mutableList.add(item);
                List list = Collections.unmodifiableList(mutableList);
                
                return ConfigReader.load(fileName, context, list, requestId);
            }
                
            default:
                try {
                    ArrayList list = (ArrayList) input;
                    return ConfigReader.load(fileName, context, list, requestId);
                } catch (Throwable t) {
                    return new ConfigResult(-3);
                }
        }
    }
}
