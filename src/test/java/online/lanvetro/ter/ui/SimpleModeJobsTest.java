package online.lanvetro.ter.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.lanvetro.ter.R;

/** The simple mode's Buy, Invite, Bypass, Diagnostics and crash-log jobs, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeJobsTest {

    static TerHomeActivity open() {
        TerHomeActivity activity = Robolectric.buildActivity(TerHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class)).setup().get();
        idle(activity, null);
        return activity;
    }

    /** Runs the main looper until the text shows (or 10 s pass); null just idles. */
    static View idle(TerHomeActivity activity, String shown) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            View view = shown == null ? null : text(activity, shown);
            if (shown == null || view != null || System.currentTimeMillis() > end) {
                return view;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static View text(TerHomeActivity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
                return view;
            }
        }
        return null;
    }

    /** Clicks the view whose text is exactly label. */
    static void click(TerHomeActivity activity, String label) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                idle(activity, null);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    @Test
    public void aCrashIsWrittenMaskedOfferedOnTheNextStartAndDeleted() throws Exception {
        File crashFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ter-crash.txt");
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("no answer from vless://secret@203.0.113.5:443");
        });
        thread.start();
        thread.join();
        String report = new String(Files.readAllBytes(crashFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("[Отчёт об ошибке] TER Android"));
        assertTrue(report, report.contains("java.lang.IllegalStateException: no answer from <ссылка>"));
        assertFalse(report, report.contains("203.0.113.5"));

        TerHomeActivity activity = open();
        assertNotNull(idle(activity, "java.lang.IllegalStateException"));
        click(activity, activity.getString(R.string.ter_crash_delete));
        assertFalse(crashFile.exists());
        assertNull(text(activity, activity.getString(R.string.ter_crash_title)));
    }
}
