package online.lanvetro.ter.ui;

import static online.lanvetro.ter.ui.SimpleModeJobsTest.click;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.idle;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.openWith;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.show;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import example.account.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.lanvetro.ter.R;
import unnamed.ApiService;
import unnamed.MmkvStore;
import unnamed.NavigationTarget;

/** The simple mode's account jobs: the device actions through the account sheet. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AccountServer server;

    @After
    public void stop() {
        server.stop();
        MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
    }

    /** Types text into the screen's only text field. */
    static void type(TerHomeActivity activity, String text) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                ((EditText) view).setText(text);
            }
        }
        idle(activity, null);
    }

    @Test
    public void aDeviceIsRenamedAndDisabledThroughTheSheet() throws Exception {
        server = AccountServer.start().addDevice("Pixel", "android", true).addDevice("Laptop", "windows", false);
        TerHomeActivity activity = openWith(server);
        show(activity, NavigationTarget.Devices);
        assertNotNull(idle(activity, "Laptop"));
        click(activity, "Laptop");
        click(activity, activity.getString(R.string.ter_acct_rename));
        type(activity, "Work laptop");
        click(activity, activity.getString(android.R.string.ok));
        assertNotNull(idle(activity, "Work laptop"));
        assertEquals("Work laptop", server.devices().get(1).get("name"));
        click(activity, activity.getString(R.string.ter_acct_disable));
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_disable) + ": Work laptop"));
        click(activity, activity.getString(android.R.string.ok));
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_paused)));
        assertEquals(false, server.devices().get(1).get("is_active"));
    }
}
