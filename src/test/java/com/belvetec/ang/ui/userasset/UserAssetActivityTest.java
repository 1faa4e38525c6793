/*
 * Checks the geo-file screen against a local FileServer by pointing the download base setting at
 * it. The test drives "Download all" and the custom-asset form, and reads the results from toasts
 * and visible texts. It reuses the view and looper helpers of SubscriptionsTest.
 */
package com.belvetec.ang.ui.userasset;

import static com.belvetec.ang.ui.subscription.SubscriptionsTest.click;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.idle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.open;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.texts;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import example.files.FileServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.HttpUtilsKt;
import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class UserAssetActivityTest {
    /**
     * The path under the download base that the release files are requested from. geoip.dat is
     * served at this path below.
     */
    private static final String RELEASE = "/github.com/Loyalsoldier/v2ray-rules-dat/releases/latest/download/";

    /**
     * The screen, opened as the main screen's menu opens it, lists the geo files with their sources;
     * a download from a source that does not answer reports failure; once the server on this machine
     * serves a file, it downloads and shows with its size and date; a custom file can be added.
     */
    @Test
    public void geoFileDownloadsFromTheLocalServerAndAFailureIsReported() throws Exception {
        FileServer server = FileServer.start();
        try {
            // The base is stored before the screen opens, so downloads target the local server.
            MmkvStore.settings().encode(HttpUtilsKt.KEY_DOWNLOAD_BASE, server.baseUrl());
            UserAssetActivity screen = (UserAssetActivity) open(UserAssetActivity.class, null);
            waitFor(screen, "geoip.dat");
            assertTrue(texts(screen).contains("https://github.com/Loyalsoldier/v2ray-rules-dat/releases/latest/download/geoip.dat"));
            download(screen);
            // Nothing is served yet, so the download reports "Failure".
            assertEquals("Failure", ShadowToast.getTextOfLatestToast());

            // 2048 zero bytes.
            server.serve(RELEASE + "geoip.dat", new byte[2048]);
            download(screen);
            assertEquals("1 asset updated", ShadowToast.getTextOfLatestToast());
            List<String> shown = texts(screen);
            String stat = shown.get(shown.indexOf("geoip.dat") + 2);
            // 2048 bytes is shown as "2.05 kB" (2048/1000, rounded), then two spaces and a date.
            // The size text sits two entries after the file name.
            assertTrue(stat, stat.startsWith("2.05 kB  ") && stat.length() > 12);
            // geosite.dat was never served, so it stays "Not downloaded".
            assertEquals("Not downloaded", shown.get(shown.indexOf("geosite.dat") + 2));

            List<EditText> fields = new ArrayList<>();
            for (View view : views(screen.getWindow().getDecorView())) {
                if (view instanceof EditText) {
                    fields.add((EditText) view);
                }
            }
            // The first two EditTexts in view order are taken as the name field and the URL field.
            fields.get(0).setText("custom.dat");
            fields.get(1).setText("https://github.com/example/custom/releases/latest/download/custom.dat");
            click(screen, "Add");
            waitFor(screen, "custom.dat");
            // The new custom asset is first in the stored list.
            assertEquals("custom.dat", MmkvStore.decodeAssetUrls().get(0).getAssetUrl().getRemarks());
        } finally {
            server.stop();
        }
    }

    private static void download(UserAssetActivity screen) {
        // Clears earlier toasts so the poll sees only this download's result.
        ShadowToast.reset();
        click(screen, "Download all");
        // Up to 200 passes of 20 ms until any toast appears, then 50 ms more for the list to
        // refresh.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(20);
        }
        idle(50);
    }

    private static void waitFor(UserAssetActivity screen, String text) {
        // Polls up to 100 passes of 20 ms. The assertion message lists all the texts shown.
        for (int i = 0; i < 100 && !texts(screen).contains(text); i++) {
            idle(20);
        }
        assertTrue(texts(screen).toString(), texts(screen).contains(text));
    }
}
