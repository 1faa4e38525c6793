/*
 * Runs one Producer whose behaviour is chosen by classId, with six untyped state fields holding
 * that branch's arguments. Branch 1 refreshes a StateHolder with a new saver, value and inputs,
 * and re-registers it when its registry or key has changed. Branch 0 handles one ping-test event
 * for the test service. A progress event updates the notification and informs the UI, and a result
 * is recorded and broadcast. A finish event runs optional post-test cleanup, drops its worker and
 * stops the service once none remain. Any other classId delegates to GroupAssembler.assemble.
 */
package unnamed;

import android.util.Log;
import android.app.NotificationManager;
import android.content.Intent;

import com.belvetec.ang.dto.RealPingEvent;
import com.belvetec.ang.dto.RealPingResult;
import com.belvetec.ang.dto.TestServiceMessage;
import com.belvetec.ang.enums.NotificationChannelType;
import com.belvetec.ang.service.CoreTestService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import online.lanvetro.ter.R;

public final class PingEventHandler implements Action0
{
    /**
     * Generic constructor used by branch 0 and the default branch. The argument order does not
     * follow the field numbering: first goes to state4, second to state1, third to state2, fourth
     * to state5, fifth to state3 and sixth to state6.
     */
    public PingEventHandler(Object first, Object second, Object third, Serializable fourth, Object fifth, Serializable sixth, byte classId) {
        this.classId = classId;
        this.state4 = first;
        this.state1 = second;
        this.state2 = third;
        this.state5 = fourth;
        this.state3 = fifth;
        this.state6 = sixth;
    }

    /**
     * Builds the classId 1 variant; the key is stored in state3 and the value in state5, which is
     * where invoke reads them back for that branch.
     */
    public PingEventHandler(SaveableHolder holder, StateSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.classId = 1;
        this.state4 = holder;
        this.state1 = saver;
        this.state2 = registry;
        this.state3 = key;
        this.state5 = value;
        this.state6 = inputs;
    }

    public final byte classId;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    public final Serializable state6;
    
    @Override
    public final Object invoke() {
        // Each case casts the state fields back to the types its constructor stored, so a classId
        // paired with wrongly typed state fails here with ClassCastException.
        switch (this.classId) {
            case 1: {
                final SaveableHolder holder = (SaveableHolder)this.state4;
                final StateSaver saver = (StateSaver)this.state1;
                final SaveRegistry registry = (SaveRegistry)this.state2;
                final String id = (String)this.state3;
                final Object initialState = this.state5;
                final Object[] args = (Object[])this.state6;
                final SaveRegistry x = holder.registry;
                boolean b = false;
                boolean b2;
                // b2 records a registry change and b records a key change; both are used only to
                // decide on re-registration below.
                if (x != registry) {
                    holder.registry = registry;
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (!Objects.equals(holder.key, id)) {
                    holder.key = id;
                    b = true;
                }
                // Saver, value and inputs are overwritten on every call, changed or not, and never
                // trigger re-registration by themselves.
                holder.saver = saver;
                holder.value = initialState;
                holder.inputs = args;
                final RegistryHandle b3 = holder.entry;
                // Re-register when the registry or the key has changed
                if (b3 != null && b | b2) {
                    ((RegistryHandleImpl)b3).unregister();
                    // The handle is cleared before register() so the holder starts with no entry;
                    // a holder that never had an entry is only updated, never registered here.
                    holder.entry = null;
                    holder.register();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                RealPingEvent event = (RealPingEvent)this.state4;
                final Ref.BooleanRef failed = (Ref.BooleanRef)this.state1;
                final CoreTestService service = (CoreTestService)this.state2;
                final TestServiceMessage message = (TestServiceMessage)this.state5;
                final String requestId = (String)this.state3;
                final Ref.ObjectRef workerRef = (Ref.ObjectRef)this.state6;
                // A finish that arrives after any result failed to record is reported with status
                // "error" in place of its own status.
                if (event instanceof RealPingEvent.Finish && failed.element) {
                    event = new RealPingEvent.Finish("error");
                }
                if (event instanceof RealPingEvent.Progress) {
                    final NotificationChannelType type = NotificationChannelType.CORE_TEST;
                    final String title = service.getString(R.string.app_name);
                    final RealPingEvent.Progress progress = (RealPingEvent.Progress)event;
                    final String text = service.getString(R.string.connection_running_task_left, progress.getText());
                    final NotificationManager manager = NotificationHelper.getManager(service);
                    final LinkedHashMap builders = NotificationHelper.builders;
                    final Integer notificationId = type.getNotificationId();
                    // The builder is cached per notification id in the shared builders map, so
                    // repeated progress events reuse one builder and only replace its
                    // length-limited text.
                    Object builder = builders.get(notificationId);
                    if (builder == null) {
                        builder = NotificationHelper.createBuilder(type, service, title, text, null);
                        builders.put(notificationId, builder);
                    }
                    final NotificationBuilder notification = (NotificationBuilder)builder;
                    notification.contentText = NotificationBuilder.wrapText(text);
                    manager.notify(type.getNotificationId(), notification.build());
                    // After the notification is posted, the progress text is also sent to the UI
                    // with message code 73 and the request id.
                    CoreLogger.sendToUi(service, 73, progress.getText(), requestId);
                }
                else if (event instanceof RealPingEvent.Result) {
                    final RealPingEvent.Result result = (RealPingEvent.Result)event;
                    // Copies every field of the event into one RealPingResult, which is both
                    // stored and used as the broadcast payload.
                    final RealPingResult pingResult = new RealPingResult(result.getGuid(),
                            result.getDelayMillis(), result.getProfileKey(), result.getPolicyKey(),
                            result.getTargetKey(), result.getPartialEligible(), result.getMeasuredAtMs());
                    // When recording fails, the shared failed flag is set and no broadcast is
                    // sent, so the later finish event turns into "error".
                    if (!PingResults.record(service, pingResult)) {
                        failed.element = true;
                    }
                    else {
                        // A per-profile delay is saved only when the result carries a profile key.
                        if (result.getProfileKey() != null) {
                            final String guid = result.getGuid();
                            MmkvStore.saveProfileDelay(result.getDelayMillis(), guid, result.getProfileKey());
                        }
                        // The broadcast is limited to one package through setPackage. Any
                        // exception while sending is logged at error level (6) and swallowed, so
                        // one failed broadcast does not end the test.
                        try {
                            final Intent intent = new Intent("online.lanvetro.ter.action.activity");
                            intent.setPackage("online.lanvetro.ter");
                            intent.putExtra("key", 72);
                            intent.putExtra("content", pingResult);
                            intent.putExtra("requestId", requestId);
                            service.sendBroadcast(intent);
                        }
                        catch (Exception e) {
                            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter",
                                    "Failed to send message with action: online.lanvetro.ter.action.activity", e);
                        }
                    }
                }
                else {
                    // An event that is not progress, result or finish ends in
                    // WhenBranches.noMatch; the null return is reached only if that call returns.
                    if (!(event instanceof RealPingEvent.Finish)) {
                        UnreachableBranch.noWhenBranchMatched();
                        return null;
                    }
                    final RealPingEvent.Finish finish = (RealPingEvent.Finish)event;
                    // Auto-remove and auto-sort run only for finish status "0" with a non-empty
                    // subscription id. Each is gated by its own boolean preference, which defaults
                    // to false, and removal runs before sorting.
                    if ("0".equals(finish.getStatus()) && message.getSubscriptionId().length() > 0) {
                        if (MmkvStore.settings().getBoolean("pref_auto_remove_invalid_after_test", false)) {
                            ServerActions.removeInvalid(message.getSubscriptionId());
                        }
                        if (MmkvStore.settings().getBoolean("pref_auto_sort_after_test", false)) {
                            ServerActions.sortByTestResults(message.getSubscriptionId());
                        }
                    }
                    CoreLogger.sendToUi(service, 74, finish.getStatus(), requestId);
                    // The worker is removed and emptiness is checked in two separate blocks, each
                    // locking the registry, so a worker added in between keeps the service
                    // running.
                    final WorkerRegistry registry = service.activeWorkers;
                    final RealPingTester worker = (RealPingTester)workerRef.element;
                    synchronized (registry) {
                        registry.workers.remove(worker);
                    }
                    final WorkerRegistry current = service.activeWorkers;
                    final boolean empty;
                    synchronized (current) {
                        empty = current.workers.isEmpty();
                    }
                    // Stop the service once no test worker is left
                    if (empty) {
                        // stopForeground(1) removes the notification as the foreground state ends,
                        // then stopSelf stops the service.
                        service.stopForeground(1);
                        service.stopSelf();
                    }
                }
                return Unit.INSTANCE;
            }
            // Every classId other than 0 and 1 is treated as a group assembly call, with the
            // fields cast to the parameter types of assemble.
            default: {
                return ((GroupAssembler)this.state4).assemble((GroupSpec)this.state1, (ArrayList)this.state2, (LinkedHashMap)this.state5, (List)this.state3, (ArrayList)this.state6);
            }
        }
    }
}
