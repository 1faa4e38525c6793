/*
 * Tests how CrashLogViewModel handles the file ter-crash.txt in the app's files directory.
 * Creating the view model reads the file asynchronously. When the file holds text, the state
 * becomes an Ask prompt carrying that text, and deleting removes both the file and the prompt. The
 * second test runs the read directly and expects null for a missing file, an empty file or a
 * directory at that path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashLogViewModelTest {
    /**
     * The view model reads this same path, so writing here stands for a crash left by an earlier
     * run.
     */
    private static File crashFile(Application app) {
        return new File(app.getFilesDir(), "ter-crash.txt");
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @Test
    public void aCrashLeftByTheLastRunIsOfferedThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(crashFile(app), "Android: 15 (SDK 35)\n\njava.lang.IllegalStateException");
        CrashLogViewModel vm = new CrashLogViewModel(app);
        // The read completes asynchronously, so the test idles the main looper and polls for up to
        // five seconds until the mode leaves None.
        long end = System.currentTimeMillis() + 5000;
        while (((PromptEvent) vm.stateFlow.getValue()).mode == AskMode.None && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PromptEvent prompt = (PromptEvent) vm.stateFlow.getValue();
        assertEquals(AskMode.Ask, prompt.mode);
        assertEquals("Android: 15 (SDK 35)\n\njava.lang.IllegalStateException", prompt.text);

        // Deleting removes the file and puts back a default PromptEvent, which is the no-prompt
        // state.
        vm.deleteCrashLog();
        assertFalse(crashFile(app).exists());
        assertEquals(new PromptEvent(), vm.stateFlow.getValue());
    }

    /** The crash file's read, ChainedBlock kind 22, as the view model's start runs it. */
    private static Object readCrashLog(CrashLogViewModel vm) throws InterruptedException {
        // runBlocking waits for the suspend block, so the result can be checked at once without
        // idling the looper.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChainedBlock(vm, null, (byte) 22));
    }

    @Test
    public void noFileAnEmptyFileOrADirectoryIsNoCrashLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashLogViewModel vm = new CrashLogViewModel(app);
        assertNull(readCrashLog(vm));
        write(crashFile(app), "");
        assertNull(readCrashLog(vm));
        // The empty file written above still holds the path, so it is deleted before the directory
        // is made.
        crashFile(app).delete();
        crashFile(app).mkdir();
        assertNull(readCrashLog(vm));
    }
}
