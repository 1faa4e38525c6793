package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * An activity's registered result contracts: each key gets a request code, and a result that
 * arrives for that code goes to the key's callback, parsed by its contract. Other names: ve0.
 */
public final class ActivityRegistry {
    public final Activity activity;
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    private final HashMap<Integer, Object[]> byRequestCode = new HashMap<>();
    private int nextRequestCode = 0x1000;

    public ActivityRegistry(Activity activity) {
        this.activity = activity;
    }

    public ContractLauncher register(String key, ResultContract contract, ResultCallback callback) {
        int code = nextRequestCode++;
        keyToRequestCode.put(key, code);
        byRequestCode.put(code, new Object[]{key, contract, callback});
        return new ContractLauncher(this, key, contract, (byte) 0);
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        contract.launch(activity, requestCode, input);
    }

    public void unregister(String key) {
        Object code = keyToRequestCode.remove(key);
        launchedKeys.remove(key);
        if (code != null) {
            byRequestCode.remove(code);
        }
    }

    /** Hands an activity result to its callback; false when no contract asked for that code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = byRequestCode.get(requestCode);
        if (entry == null || !launchedKeys.remove(entry[0])) {
            return false;
        }
        ((ResultCallback) entry[2]).accept(((ResultContract) entry[1]).parseResult(resultCode, data));
        return true;
    }

    public boolean dispatchPermissionResult(int requestCode, int[] grantResults) {
        Object[] entry = byRequestCode.get(requestCode);
        if (entry == null || !launchedKeys.remove(entry[0])) {
            return false;
        }
        ((ResultCallback) entry[2]).accept(((ResultContract) entry[1]).parsePermissionResult(grantResults));
        return true;
    }
}
