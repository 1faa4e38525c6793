/*
 * Runs one of four bulk config actions for a ChatController as a coroutine body, chosen by the
 * action byte: 0 exports configs, 1 deletes all, 2 deletes duplicates, and any other value deletes
 * invalid ones. i casts its arguments, asks u for a fresh instance with the same controller and
 * action, and runs that instance's w with Unit. Each w branch reports a count in a toast and shows
 * toast_failure on errors. Each branch also rethrows CancellationException so that cancellation
 * still reaches the scope. Branch 1 and the default branch then launch a SortByTestResultsTask on
 * the view model scope.
 */
package unnamed;

import android.util.Log;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.ServersCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import online.lanvetro.ter.R;

public final class ConfigActionCoroutine extends m74 implements xh1 {
    /** Selects which bulk config action this coroutine runs. */
    public final byte action;
    /**
     * Source of servers, search state, config manager, dispatcher and toasts; u passes it on to
     * every new instance it builds.
     */
    public final ChatController controller;

    public ConfigActionCoroutine(ChatController chatController, Continuation continuation, byte action) {
        super(2, continuation);
        this.action = action;
        this.controller = chatController;
    }

    /**
     * Entry point for a start: it ignores this instance's own state beyond action and runs a fresh
     * copy built by u.
     */
    @Override
    public final Object i(Object value, Object completion) {
        byte kind = this.action;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // Each branch does the same thing, because u already carries the action into the new
        // instance.
        switch (kind) {
            case 0:
                ConfigActionCoroutine configActionCoroutine = (ConfigActionCoroutine) u(continuation, coroutineScope);
                configActionCoroutine.w(unit);
                return unit;
            case 1:
                ConfigActionCoroutine configActionCoroutine2 = (ConfigActionCoroutine) u(continuation, coroutineScope);
                configActionCoroutine2.w(unit);
                return unit;
            case 2:
                ConfigActionCoroutine configActionCoroutine3 = (ConfigActionCoroutine) u(continuation, coroutineScope);
                configActionCoroutine3.w(unit);
                return unit;
            default:
                ConfigActionCoroutine configActionCoroutine4 = (ConfigActionCoroutine) u(continuation, coroutineScope);
                configActionCoroutine4.w(unit);
                return unit;
        }
    }

    /**
     * Builds a new instance bound to the given continuation. Any action other than 0, 1 or 2
     * becomes 3, which w handles in its default branch.
     */
    @Override
    public final Continuation u(Continuation continuation, Object value) {
        switch (this.action) {
            case 0:
                return new ConfigActionCoroutine(this.controller, continuation, (byte) 0);
            case 1:
                return new ConfigActionCoroutine(this.controller, continuation, (byte) 1);
            case 2:
                return new ConfigActionCoroutine(this.controller, continuation, (byte) 2);
            default:
                return new ConfigActionCoroutine(this.controller, continuation, (byte) 3);
        }
    }

    @Override
    public final Object w(Object result) {
        switch (this.action) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                try {
                    int count;
                    // A non-empty query in the UI state or a non-empty searchText means only the
                    // GUIDs from getServers are exported. Otherwise every id from
                    // MmkvStore.getProfileIds is exported.
                    if (((MainState) this.controller.uiState.getValue()).query.length() != 0 || this.controller.searchText.length() != 0) {
                        Iterable servers = this.controller.getServers();
                        // Presizes to the server count when servers is a Collection, otherwise to
                        // 10.
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers, 10));
                        Iterator iterator = servers.iterator();
                        while (iterator.hasNext()) {
                            destination.add(((ServersCache) iterator.next()).getGuid());
                        }
                        count = this.controller.configManager.exportConfigs((ArrayList) destination);
                    } else {
                        count = this.controller.configManager.exportConfigs(MmkvStore.getProfileIds());
                    }
                    ChatController chatController = this.controller;
                    // A count of 0 or less is shown as failure rather than as zero exported.
                    if (count > 0) {
                        ToastUtils.show(chatController.getContext(), chatController.configManager.getString(R.string.title_export_config_count, new Integer(count)));
                    } else {
                        chatController.showToast(R.string.toast_failure);
                    }
                } catch (Exception e) {
                    // Rethrowing keeps a coroutine cancellation from being logged and toasted as a
                    // failed export.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Export failed", e);
                    this.controller.showToast(R.string.toast_failure);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    int count;
                    // Same search test as export: with a search active only the listed servers are
                    // removed, one by one. Otherwise removeAll clears everything and supplies its
                    // own count.
                    if (((MainState) this.controller.uiState.getValue()).query.length() != 0 || this.controller.searchText.length() != 0) {
                        Iterable servers2 = this.controller.getServers();
                        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers2, 10));
                        Iterator iterator2 = servers2.iterator();
                        while (iterator2.hasNext()) {
                            destination2.add(((ServersCache) iterator2.next()).getGuid());
                        }
                        Iterator it = ((List) destination2).iterator();
                        while (it.hasNext()) {
                            MmkvStore.removeServer((String) it.next());
                        }
                        // Count is the number of GUIDs passed to removeServer; for example, 3
                        // listed servers give 3.
                        count = ((List) destination2).size();
                    } else {
                        count = this.controller.configManager.removeAll();
                    }
                    // Starts variant 1 of SortByTestResultsTask on the controller's dispatcher;
                    // launch returns without waiting, so the toast follows at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.controller), this.controller.dispatcher, CoroutineStart.DEFAULT, new SortByTestResultsTask(this.controller, null, (byte) 1));
                    this.controller.setBusy(true);
                    ToastUtils.show(this.controller.getContext(), this.controller.configManager.getString(R.string.title_del_config_count, new Integer(count)));
                } catch (Exception e3) {
                    if (e3 instanceof CancellationException) {
                        throw e3;
                    }
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Delete all failed", e3);
                    this.controller.showToast(R.string.toast_failure);
                }
                return Unit.INSTANCE;
            case 2:
                final ChatController chatController2 = this.controller;
                ResultKt.throwOnFailure(result);
                try {
                    // Holds the duplicateIdentity values already seen, so the first server with an
                    // identity stays and only later ones are queued.
                    final HashSet hashSet = new HashSet();
                    final ArrayList arrayList = new ArrayList();
                    Iterable servers3 = chatController2.getServers();
                    final AppRepository configManager = chatController2.configManager;
                    Iterator it2 = servers3.iterator();
                    while (it2.hasNext()) {
                        ServersCache serversCache = (ServersCache) it2.next();
                        ProfileItem profile = serversCache.getProfile();
                        // Servers for which checkConfigType returns true are skipped and never
                        // enter the set. Example: for A, B, C where C shares A's identity, only C
                        // is queued and the toast shows 1.
                        if (!Delay.checkConfigType(profile.getConfigType()) && !hashSet.add(profile.duplicateIdentity())) {
                            arrayList.add(serversCache.getGuid());
                        }
                    }
                    // GUIDs are collected first and removed afterwards, so the store isn't changed
                    // while the servers are being iterated.
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        MmkvStore.removeServer((String) it3.next());
                    }
                    chatController2.setBusy(true);
                    ToastUtils.show(chatController2.getContext(), configManager.getString(R.string.title_del_duplicate_config_count, new Integer(arrayList.size())));
                } catch (Exception e4) {
                    if (e4 instanceof CancellationException) {
                        throw e4;
                    }
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Delete duplicate failed", e4);
                    chatController2.showToast(R.string.toast_failure);
                }
                return Unit.INSTANCE;
            default:
                final ChatController chatController3 = this.controller;
                ResultKt.throwOnFailure(result);
                try {
                    // The value returned by removeInvalid is the count shown in the toast.
                    final int removeInvalid = chatController3.removeInvalid();
                    // Uses variant 2 of the sort task, where delete all uses variant 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatController3), chatController3.dispatcher, CoroutineStart.DEFAULT, new SortByTestResultsTask(chatController3, null, (byte) 2));
                    ToastUtils.show(chatController3.getContext(), chatController3.configManager.getString(R.string.title_del_config_count, new Integer(removeInvalid)));
                } catch (Exception e5) {
                    if (e5 instanceof CancellationException) {
                        throw e5;
                    }
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Delete invalid failed", e5);
                    chatController3.showToast(R.string.toast_failure);
                }
                return Unit.INSTANCE;
        }
    }
}
