/*
 * A Robolectric test of registerForResult on an activity, hosted in AboutActivity, with two
 * ResultContract kinds. Kind 3 starts an activity for a result and delivers a LaunchResult, and
 * kind 2 requests a permission and delivers a Boolean. The test checks that each result reaches
 * its callback once, that a repeated answer is dropped, and that launching after unregister
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetec.ang.ui.AboutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultLauncherTest {

    @Test
    public void startedActivityAndPermissionResultsReachTheirCallbacksOnce() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // Both launchers add to one list, so the index of each result shows the order it was
        // delivered in.
        ContractLauncher start = activity.registerForResult(results::add, new ResultContract((byte) 3));
        ContractLauncher permission = activity.registerForResult(results::add, new ResultContract((byte) 2));

        Intent prepare = new Intent("android.net.VpnService");
        start.launch(prepare);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("android.net.VpnService", started.intent.getAction());
        // -1 is Activity.RESULT_OK, and it comes through unchanged as the LaunchResult's
        // resultCode.
        shadow.receiveResult(started.intent, -1, null);
        assertEquals(-1, ((LaunchResult) results.get(0)).resultCode);

        permission.launch("android.permission.POST_NOTIFICATIONS");
        // The request code assigned at launch is read back so the answer can be sent to this
        // launcher's request.
        int code = shadow.getLastRequestedPermission().requestCode;
        // 0 is PackageManager.PERMISSION_GRANTED, which reaches the callback as Boolean.TRUE.
        activity.onRequestPermissionsResult(code, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        assertEquals(Boolean.TRUE, results.get(1));
        // A second answer for the same request goes nowhere.
        activity.onRequestPermissionsResult(code, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{-1});
        // The second answer added nothing, so a request's callback fires only once.
        assertEquals(2, results.size());

        permission.unregister();
        // Once unregistered, a launcher refuses to launch and throws IllegalStateException.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> permission.launch("x"));
        assertTrue(error.getMessage().startsWith("Attempting to launch an unregistered"));
    }
}
