package online.lanvetro.ter.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.main.MainActivity;

import example.account.AccountServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import online.lanvetro.ter.ui.TerHomeActivity;
import unnamed.ApiService;
import unnamed.HomeState;
import unnamed.MmkvStore;
import unnamed.SubscriptionImportKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): opens the launcher activity as the launcher would, prints the
 * texts the screen shows and saves a screenshot to target/ter-start.png. Extras given as
 * -Dter.open=support are passed as the intent's ter_open. -Dter.backend starts the backend
 * stand-in (example.account.AccountServer, with two servers, two devices and a payment) and points
 * pref_account_base_url at it; -Dter.paste then submits its subscription link (or the link given)
 * as the link screen does, and -Dter.tab=Servers (Account, More) opens that tab before printing.
 * -Dter.advanced starts with the stored advanced flag: the launcher opens the server list
 * (MainActivity), which is printed; with -Dter.backend its subscription is stored as the group
 * "Backend" and updated first, its first server selected. The services the app starts (the test
 * service that measures the delays) are created and started as the system would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTer {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TerHomeActivity.class);
        String open = System.getProperty("ter.open");
        if (open != null && !open.isEmpty()) {
            intent.putExtra("ter_open", open);
        }
        AccountServer server = null;
        if (System.getProperty("ter.backend") != null) {
            server = AccountServer.start()
                    .addLink("vless://0d9e-uuid@127.0.0.1:8443?encryption=none&type=tcp#Germany%20%C2%B7%201")
                    .addLink("trojan://secret@127.0.0.1:443?security=tls&sni=tr.example.org#Finland")
                    .addDevice("Pixel", "android", true).addDevice("", "windows", false).addPayment(299, "paid");
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            System.out.println("== backend: " + server.baseUrl() + ", subscription link " + server.subscriptionUrl());
        }
        if (System.getProperty("ter.advanced") != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("ter_mode", 0).edit().putBoolean("advanced", true).commit();
            if (server != null) {
                SubscriptionItem item = new SubscriptionItem("Backend");
                item.setUrl(server.subscriptionUrl());
                MmkvStore.saveSubscription("backend", item);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> SubscriptionImportKt.updateSubscription(new SubscriptionCache("backend", item), done));
                MmkvStore.setSelectServer(MmkvStore.getSubscriptionProfiles("backend").get(0));
            }
        }
        ActivityController<TerHomeActivity> controller = Robolectric.buildActivity(TerHomeActivity.class, intent).setup();
        TerHomeActivity activity = controller.get();
        settle(2000);
        // With the stored advanced flag the launcher activity opened the server list: it is shown.
        Activity shown = activity;
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle(2000);
        }
        String paste = System.getProperty("ter.paste");
        if (paste != null) {
            String link = (paste.isEmpty() || paste.equals("true")) && server != null ? server.subscriptionUrl() : paste;
            System.out.println("== pasted: " + link);
            activity.getHomeViewModel().startConnect(link);
            long end = System.currentTimeMillis() + 10_000L;
            do {
                settle(50);
            } while (((HomeState) activity.getHomeViewModel().uiStateFlow.getValue()).importing && System.currentTimeMillis() < end);
            // Back in the app after the import, as a user returning to it: the account loads on resume.
            controller.pause().resume();
            settle(1000);
        }
        String tab = System.getProperty("ter.tab");
        if (tab != null) {
            clickText(activity.getWindow().getDecorView(), tab);
            settle(1000);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getName() + " shows:");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/ter-start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();

    /**
     * Runs the main looper for a while: the backend answers on other threads. Each service the app
     * started is created (again once it stopped itself) and given its start command.
     */
    private static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                String name = started.getComponent().getClassName();
                ServiceController<? extends Service> controller = SERVICES.get(name);
                if (controller == null || shadowOf(controller.get()).isStoppedBySelf()) {
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                    SERVICES.put(name, controller);
                }
                controller.withIntent(started).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View clickable = view;
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText() + (view.isClickable() || ((View) view.getParent()).isClickable() ? "  [clickable]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
