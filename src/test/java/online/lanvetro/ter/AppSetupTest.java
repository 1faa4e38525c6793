/*
 * Checks that Robolectric starts the app's AngApplication, which is exposed through its static
 * application field, with its app_name string. It also checks that a TestServiceMessage survives
 * an Intent parcel round trip as a Serializable extra.
 */
package online.lanvetro.ter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcel;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.TestServiceMessage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {

    @Test
    public void applicationStartsWithItsResourcesAndCarriesTestMessages() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AngApplication.application);
        assertEquals("Ter", app.getString(R.string.app_name));

        TestServiceMessage message = new TestServiceMessage(7, "sub1", Arrays.asList("g1", "g2"), true);
        Intent intent = new Intent().putExtra("content", message);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to position 0 so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the Intent has been read back from it.
        parcel.recycle();
        // The comparison uses TestServiceMessage's equals on a copy rebuilt from the parcel.
        assertEquals(message, received.getSerializableExtra("content"));
    }
}
