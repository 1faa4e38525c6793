/*
 * Keeps two string-keyed maps of lists: one copied from the constructor map and one of providers
 * added through register. getAll merges them into a new HashMap. It copies initial lists as stored
 * and replaces each registered key's providers with their called results, after checking non-null
 * results with the validator, so registered keys override initial ones. getFirst hands out the
 * first element of an initial list and stores the rest back under the key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HandlerRegistry implements Registry {
    /**
     * Decides whether a value produced by a provider may appear in getAll; it must return a
     * Boolean.
     */
    public final Function1 validator;
    /**
     * Copy of the constructor map, or null when that map was null or empty; getFirst reads only
     * this map.
     */
    public final StateMap initialBuckets;
    /**
     * Created on the first successful register; maps each key to the list of providers registered
     * under it.
     */
    public StateMap mutableBuckets;

    public HandlerRegistry(Map map, Function1 function1) {
        this.validator = function1;
        StateMap stateMap = null;
        if (map != null && !map.isEmpty()) {
            StateMap buckets = new StateMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                buckets.put(entry.getKey(), entry.getValue());
            }
            stateMap = buckets;
        }
        this.initialBuckets = stateMap;
    }

    @Override
    public final Handle register(String key, Callback2 provider) {
        int length = key.length();
        for (int i = 0; i < length; i++) {
            // A key counts as registered only if it has a non-whitespace character
            if (!Chars.isWhitespace(key.charAt(i))) {
                StateMap collection = this.mutableBuckets;
                if (collection == null) {
                    long[] emptyGroup = GroupedList.emptyList;
                    collection = new StateMap();
                    this.mutableBuckets = collection;
                }
                // Providers under the same key accumulate in registration order, and the same
                // provider can be added twice.
                Object fromMapLookup = collection.get(key);
                if (fromMapLookup == null) {
                    fromMapLookup = new ArrayList();
                    collection.put(key, fromMapLookup);
                }
                ((List) fromMapLookup).add(provider);
                // The returned handle holds the map, the key and the provider.
                LocationState holder = new LocationState(collection, key, provider);
                return holder;
            }
        }
        // Empty or all-whitespace keys register nothing and get a null handle.
        CoroutineErrors.warn("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean validate(Object value) {
        // A validator that returns null or a non-Boolean makes this cast or unboxing fail.
        return ((Boolean)this.validator.invoke(value)).booleanValue();
    }

    @Override
    public final Map getAll() {
        StateMap collection = this.initialBuckets;
        // With neither map present, the shared empty map is returned instead of a new HashMap.
        if (collection == null && this.mutableBuckets == null) {
            return MapConstants.EMPTY;
        }
        int size = 0;
        int size3 = collection != null ? collection.size : 0;
        StateMap collection3 = this.mutableBuckets;
        if (collection3 != null) {
            size = collection3.size;
        }
        HashMap hashMap = new HashMap(size3 + size);
        if (collection != null) {
            // Each long in control packs one byte per slot for eight slots, and control has one
            // word more than the groups scanned. A byte below 128 marks a slot whose key and value
            // sit at index group*8+slot.
            Object[] keys = collection.keys;
            Object[] values = collection.values;
            long[] control = collection.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // The last group scans seven slots and the others eight: with lastGroup 1,
                        // group 0 reads slots 0 to 7 and group 1 reads slots 8 to 14, then the
                        // loop stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                // Initial entries are copied as stored, without calling or
                                // validating anything.
                                hashMap.put((String)(keys[index]), (List) values[index]);
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Mutable entries are put after the initial ones, so a key found in both maps ends up with
        // the providers' results.
        StateMap mutable = this.mutableBuckets;
        if (mutable != null) {
            Object[] keys = mutable.keys;
            Object[] values = mutable.values;
            long[] control = mutable.control;
            int lastGroup = control.length - 2;

            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                List list2 = (List) values[index];
                                String keyString2 = (String) keys[index];
                                // A key with one provider whose result is null is left out of the
                                // map entirely.
                                if (list2.size() == 1) {
                                    Callback2 provider2 = (Callback2)list2.get(0);
                                    Object resolvedValue = provider2.call();
                                    if (resolvedValue != null) {
                                        if (validate(resolvedValue)) {
                                            hashMap.put(keyString2, CollectionUtils.arrayListOf(resolvedValue));
                                        } else {
                                            // One invalid value reports a failure and makes the
                                            // whole call return null, discarding everything
                                            // gathered so far.
                                            TextClassifierKt.fail(FlowBuilders.describe(resolvedValue));
                                            return null;
                                        }
                                    }
                                } else {
                                    int size4 = list2.size();
                                    ArrayList arrayList = new ArrayList(size4);
                                    for (int i8 = 0; i8 < size4; i8++) {
                                        Callback2 provider3 = (Callback2)list2.get(i8);
                                        Object resolvedValue2 = provider3.call();
                                        // With several providers, null results are kept in the
                                        // list without validation; only non-null results must pass
                                        // the validator.
                                        if (resolvedValue2 != null && !validate(resolvedValue2)) {
                                            TextClassifierKt.fail(FlowBuilders.describe(resolvedValue2));
                                            return null;
                                        }
                                        arrayList.add(resolvedValue2);
                                    }
                                    hashMap.put(keyString2, arrayList);
                                }
                            }
                            word >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return hashMap;
    }

    @Override
    public final Object getFirst(String keyName) {
        List arrayList;
        StateMap collection = this.initialBuckets;

        if (collection != null) {
            // Only initial entries are handed out here; registered providers are never consulted.
            arrayList = (List)collection.getEntry(keyName);
        } else {
            arrayList = null;
        }
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        if (arrayList.size() > 1 && collection != null) {
            // Keep the remaining entries stored under the key
            List remaining = arrayList.subList(1, arrayList.size());
            int indexOf = collection.indexOf(keyName);
            // A negative indexOf is turned into its bitwise complement, e.g. -3 becomes 2.
            int slot = indexOf >= 0 ? indexOf : indexOf ^ -1;
            Object[] values = collection.values;
            collection.keys[slot] = keyName;
            values[slot] = remaining;
        }
        // Example: [a, b, c] returns a and leaves the key mapped to the view [b, c]. A one-element
        // list is left alone, so repeated calls keep returning that element.
        return arrayList.get(0);
    }
}
