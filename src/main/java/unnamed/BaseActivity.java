/*
 * Activity base that owns a lifecycle registry and routes key and shortcut events through helpers
 * before normal dispatch.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements LifecycleOwner, SuperKeyEventDispatcher, HostActivity, RegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    private ObjectStore viewModelStore;

    /** The view models of this activity; they survive a configuration change and are cleared on finish. */
    @Override
    public ObjectStore viewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ObjectStore ? (ObjectStore) retained : new ObjectStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelCreator defaultFactory() {
        return new ApplicationViewModelFactory(getApplication());
    }

    @Override
    public ExtrasMap defaultExtras() {
        ExtrasMap extras = new ExtrasMap();
        extras.values.put(ExtrasMap.APPLICATION_KEY, getApplication());
        return extras;
    }

    /** A back press handler; true when it handled the press. */
    public interface BackCallback {
        boolean handleBack();
    }

    private final java.util.ArrayList<BackCallback> backCallbacks = new java.util.ArrayList<>();

    public final void addBackCallback(BackCallback callback) {
        backCallbacks.add(callback);
    }

    public final void removeBackCallback(BackCallback callback) {
        backCallbacks.remove(callback);
    }

    /** The newest enabled back callback handles the press; with none the activity goes back as usual. */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).handleBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final ActivityRegistry activityRegistry = new ActivityRegistry(this);
    private int nextLauncherKey;

    @Override
    public final ActivityRegistry getRegistry() {
        return activityRegistry;
    }

    /** Registers a result contract with the callback that gets its results. */
    public final ContractLauncher registerForResult(ResultCallback callback, ResultContract contract) {
        return activityRegistry.register("activity_rq#" + nextLauncherKey++, contract, callback);
    }

    /** Asks for one runtime permission with its own callback for the answer. */
    public final void requestPermission(com.belvetec.ang.enums.PermissionType type, ResultCallback callback) {
        registerForResult(callback, new ResultContract((byte) 2)).launch(type.getPermission());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!activityRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityRegistry.dispatchPermissionResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    /**
     * Gives helpers the base Activity dispatch, bypassing the override below so they can fall back
     * without recursing into it.
     */
    @Override
    public final boolean superKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // Helpers that act before the view hierarchy can consume the event first; a true result
        // ends dispatch here.
        if (KeyEventHelper.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return KeyEventDispatchHelper.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (KeyEventHelper.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained store is only handed over during creation, so it is taken now.
        viewModelStore();
        int marker = ActivityHelperState.MARKER;
        ActivityHelper.injectIfNeeded(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        // The registry is moved to CREATED before the base class saves instance state.
        lifecycleRegistry.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }
}
