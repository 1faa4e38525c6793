/*
 * Launches an activity-result request for a key registered in a shared registry. launch looks up
 * the request code stored for the key, records the key as launched, and passes code, contract and
 * input to the registry's onLaunch. Both kind branches of launch run the same steps, and
 * unregister removes the key from the registry whatever the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ContractLauncher extends ResultLauncher {
    /**
     * Only selects a switch branch, and every branch currently behaves the same.
     */
    public final byte kind;
    public final ResultContract contract;
    public final String key;
    public final ActivityRegistry registry;

    public ContractLauncher(ActivityRegistry registry, String key, ResultContract contract, byte kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        switch (kind) {
            case 0: {
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                ArrayList launchedKeys = registry.launchedKeys;
                // Request codes are stored boxed, so the value is read through Number. A null
                // result means the key has no registration.
                Object requestCode = keyToRequestCode.get(key);
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    // The key is added before onLaunch, so the registry already sees it as
                    // launched while the launch runs. If onLaunch throws, the key is removed again
                    // and the same exception is rethrown, which leaves launchedKeys as it was
                    // before the call.
                    launchedKeys.add(key);
                    try {
                        registry.onLaunch(code, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    // Reached when the key was never registered or has been unregistered. The
                    // message parts, including the contract and input, go to Errors.illegalState,
                    // and launchedKeys is left untouched.
                    Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                ArrayList launchedKeys = registry.launchedKeys;
                Object requestCode = registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.onLaunch(code, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }

    public void unregister() {
        // Unregistering by key affects every launcher that shares this key in the same registry.
        switch (kind) {
            case 0:
                this.registry.unregister(this.key);
                return;
            default:
                this.registry.unregister(this.key);
                return;
        }
    }
}
