/*
 * Coroutine body with two kinds. Kind 0 reads the subscription id stored under ter_sub_id and
 * orders that subscription's servers to start after the currently selected one. It drops servers
 * with no remark or whose remark contains any of three listed strings, sorts the rest with
 * RemarkComparator and tries at most six. Each one tried becomes the selected server and, while
 * the core is running, gets a connectivity check; the first that passes yields a value parsed from
 * its remark. Kind 1 only rethrows a failed result. j builds a fresh copy through s and runs w on
 * it.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import libv2ray.CoreController;

public final class SubscriptionFilterContinuation extends m74 implements jh1 {
    public final byte kind;

    public SubscriptionFilterContinuation(int arity, al0 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object j(Object p1) {
        al0 completion = (al0) p1;
        byte kind = this.kind;
        bx4 unit = bx4.a;
        switch (kind) {
            case 0:
                return ((SubscriptionFilterContinuation) s(completion)).w(unit);
            default:
                ((SubscriptionFilterContinuation) s(completion)).w(unit);
                return unit;
        }
    }

    @Override
    public final al0 s(al0 completion) {
        byte kind = this.kind;
        al0 created;
        switch (kind) {
            case 0:
                created = new SubscriptionFilterContinuation(1, completion, (byte) 0);
                break;
            default:
                created = new SubscriptionFilterContinuation(1, completion, (byte) 1);
                break;
        }

        return created;
    }

    @Override
    public final Object w(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                CoreController controller = CoreHolder.controller;
                boolean ready = MmkvStore.ready;
                String subscriptionId = MmkvStore.defaultStore().getString("ter_sub_id", "");
                String selected = null;
                // An empty stored id is treated like a missing one, and the method then returns
                // null without touching the selection.
                if (subscriptionId == null || subscriptionId.length() <= 0) {
                    subscriptionId = null;
                }

                if (subscriptionId != null) {
                    List servers = ListUtils2.toList(MmkvStore.getSubscriptionServers(subscriptionId));
                    String selectedServerId = MmkvStore.getSelectedServerId();
                    int capacity;
                    // Capacity comes from MapUtils.capacityFor on the presize value, with a floor
                    // of 16. The LinkedHashMap keeps server order, and servers with no stored
                    // profile map to null.
                    LinkedHashMap remarks = new LinkedHashMap<>(
                            (capacity = MapUtils.capacityFor(qc0.X(servers, 10))) < 16 ? 16 : capacity);
                    Iterator serverIterator = servers.iterator();

                    while (serverIterator.hasNext()) {
                        Object element = serverIterator.next();
                        String id = (String) element;
                        boolean storeReady = MmkvStore.ready;
                        ProfileItem profile = MmkvStore.getProfile(id);
                        remarks.put(element, profile != null ? profile.getRemarks() : null);
                    }

                    // remark of the selected server, cut at the first " · "
                    String selectedRemarkRaw = (String) remarks.get(selectedServerId);
                    // A missing remark becomes empty, and a separator found at position 0 is not
                    // cut because the index must be above 0.
                    String selectedRemark = StringUtils.trim(selectedRemarkRaw == null ? "" : selectedRemarkRaw).toString();
                    int index = StringUtils.indexOf$default(selectedRemark, " \u00b7 ", 0, false, 6);
                    if (index > 0) {
                        selectedRemark = StringUtils.trim(selectedRemark.substring(0, index)).toString();
                    }

                    // start right after the selected server and wrap around
                    int selectedIndex = servers.indexOf(selectedServerId);
                    // For example, servers [a, b, c, d] with c selected (index 2) give drop 3 =
                    // [d] plus take 2 = [a, b], so the result is [d, a, b] and the selected server
                    // itself is left out; an unknown selected id keeps the whole list.
                    List rotated = selectedIndex >= 0
                            ? ListUtils2.plus(ListUtils2.drop(servers, selectedIndex + 1), ListUtils2.take(servers, selectedIndex))
                            : servers;

                    ArrayList candidates = new ArrayList<>();
                    Iterator rotatedIterator = rotated.iterator();

                    while (rotatedIterator.hasNext()) {
                        Object element = rotatedIterator.next();
                        String serverId = (String) element;
                        // Servers whose profile was missing map to null here and are skipped.
                        if (remarks.get(serverId) != null) {
                            String remark = (String) remarks.get(serverId);
                            if (remark == null) {
                                remark = "";
                            }
                            String shortRemark = StringUtils.trim(remark).toString();
                            int cut = StringUtils.indexOf$default(shortRemark, " \u00b7 ", 0, false, 6);
                            if (cut > 0) {
                                shortRemark = StringUtils.trim(shortRemark.substring(0, cut)).toString();
                            }

                            // The first string is matched case-sensitively and the other two
                            // ignore case; the check runs on the shortened remark, so text after
                            // the separator is not screened.
                            if (!StringUtils.contains(shortRemark, "\ud83c\uddf7\ud83c\uddfa", false)
                                    && !StringUtils.contains(shortRemark, "\u0420\u043e\u0441\u0441\u0438\u044f", true)
                                    && !StringUtils.contains(shortRemark, "Russia", true)) {
                                candidates.add(element);
                            }
                        }
                    }

                    for (String id : (List<String>) ListUtils2.take(
                            ListUtils2.sortedWith(candidates, new RemarkComparator(remarks, selectedRemark)), 6)) {
                        boolean storeReady = MmkvStore.ready;
                        // The selection is written before the check and is not rolled back, so
                        // after a loop with no success the last candidate tried stays selected.
                        MmkvStore.setSelectedServerId(id);
                        // When the core is not running no check is made, so the loop only moves
                        // the selection through the candidates and then returns null.
                        if (CoreHolder.isRunning()) {
                            ConnectivityCheck check = new ConnectivityCheck(2, null, (byte) 2);
                            if ((Boolean) ThrowableUtils.runBlocking(DispatcherHolder.io, check)) {
                                return (String) MathUtils.unwrap(MathUtils.parse((String) remarks.get(id))).value;
                            }
                        }
                    }

                    return selected;
                }

                return selected;
            }
            default:
                ResultUtils.throwOnFailure(result);
                return bx4.a;
        }
    }
}
