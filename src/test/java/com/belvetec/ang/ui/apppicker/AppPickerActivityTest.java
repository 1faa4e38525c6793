/*
 * Checks that the app picker lists the installed apps, marks the ones it was started with, filters
 * them with the "Selected apps only" switch and hands back the picked package names. The test
 * installs two fake packages through the Robolectric package manager shadow. It starts the picker
 * with the same extras the rule editor uses, then waits for the list to fill. It uses the click,
 * toggle, idle and texts helpers shared from SubscriptionsTest.
 */
package com.belvetec.ang.ui.apppicker;

import static com.belvetec.ang.ui.subscription.SubscriptionsTest.click;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.idle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.texts;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPickerActivityTest {

    /**
     * The picker, started as the rule editor starts it (the packages of the rule and a title),
     * lists the installed apps with the rule's ones on, and returns the picked packages.
     */
    @Test
    public void pickerReturnsThePickedPackages() {
        // Both apps are installed before the activity starts, so they are already there when the
        // picker reads the installed packages.
        install("org.example.bank", "Example Bank");
        install("org.example.mail", "Example Mail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppPickerActivity.class)
                .putStringArrayListExtra("selected_packages", new ArrayList<>(List.of("org.example.mail")))
                .putExtra("picker_title", "Process");
        Activity picker = Robolectric.buildActivity(AppPickerActivity.class, intent).setup().get();
        // The list fills later, so this polls up to 100 times with idle(20) between checks; if
        // "Example Bank" never appears, the assertion below prints every text on screen.
        for (int i = 0; i < 100 && !texts(picker).contains("Example Bank"); i++) {
            idle(20);
        }
        assertTrue(texts(picker).toString(), texts(picker).containsAll(List.of("Process", "Example Bank", "Example Mail")));
        // Only the mail app was preselected, so turning the filter on hides the bank row; it is
        // turned off again so the bank row can be toggled.
        toggle(picker, "Selected apps only");
        assertFalse(texts(picker).contains("Example Bank"));
        toggle(picker, "Selected apps only");
        toggle(picker, "Example Bank");
        click(picker, "Done");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result holds the newly picked bank package and the preselected mail package, with
        // the bank first.
        assertEquals(List.of("org.example.bank", "org.example.mail"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("selected_packages"));
    }

    /**
     * nonLocalizedLabel gives the app its shown label with no string resource behind it.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
