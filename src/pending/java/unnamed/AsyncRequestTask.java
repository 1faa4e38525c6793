/*
 * Runs one of several background jobs on a single string, chosen by a kind byte. The jobs load a
 * bitmap at size 800 or 700, turn a JSON hint document into a map from profile keys to penalties,
 * read, count or update preference entries, or run a query with the preference flag lowered.
 * invoke never runs the receiver itself: it clones it through create with the new state holder and
 * calls invokeSuspend on the clone with k25.a. Each branch calls va1.H on its input before doing
 * its work.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class AsyncRequestTask extends c84 implements di1 {
    public final byte kind;
    /**
     * Depending on kind, holds the bitmap key, the raw JSON text, the preference key or the query
     * text.
     */
    public final String key;

    public AsyncRequestTask(String str, StateHolder stateHolder, byte b) {
        super(2, stateHolder);
        this.kind = b;
        this.key = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                va1.H(obj);
                // Kinds 0 and 1 take the same path and return the loader's result unchanged.
                return BitmapLoader.load(800, this.key);
            case 1:
                va1.H(obj);
                return BitmapLoader.load(800, this.key);
            case 2:
                va1.H(obj);
                String json = this.key;
                long now = System.currentTimeMillis();
                // Null text, or text over 262144 characters, skips parsing and yields
                // EmptyValues.INSTANCE.
                if (json != null && json.length() <= 262144) {
                    // Any RuntimeException below, such as a DateTimeParseException from
                    // Instant.parse, discards the partly built map and also yields
                    // EmptyValues.INSTANCE.
                    try {
                        JsonObjectNode root = JsonText.parse(json).asObject();
                        JsonNode schemaNode = root.get("schema");
                        // Only numeric primitives are read as the schema version.
                        Integer schema = null;
                        if (schemaNode instanceof JsonValueNode && ((JsonValueNode) schemaNode).value instanceof Number) {
                            String schemaText = schemaNode.asString();
                            if (schemaText != null) {
                                schema = TextNumbers.parseIntOrNull(schemaText);
                            }
                        }
                        // Any schema other than 1, including a missing or non-numeric one, makes
                        // the whole document count as empty.
                        if (schema != null && schema.intValue() == 1) {
                            long generatedAt = Instant.parse(root.get("generated_at").asString()).toEpochMilli();
                            long expiresAt = Instant.parse(root.get("expires_at").asString()).toEpochMilli();
                            // The document must already be generated, not yet expired, and valid
                            // for at most 360000 ms. With generatedAt 1000, expiresAt 301000 gives
                            // a 300000 ms window that passes, while expiresAt 421000 gives 420000
                            // and is rejected.
                            if (generatedAt <= now && expiresAt > now && expiresAt > generatedAt && expiresAt - generatedAt <= 360000) {
                                HashSet hashSet = new HashSet();
                                HashMap map = new HashMap();
                                ArrayList hints = root.get("hints").asArray().elements;
                                // More than 1024 hints rejects the whole document instead of
                                // truncating it.
                                if (hints.size() <= 1024) {
                                    for (Object element : hints) {
                                        JsonObjectNode hint = ((JsonNode) element).asObject();
                                        String profileKey = hint.get("profile_key").asString();
                                        // A key that is not exactly 64 lowercase hex digits is
                                        // skipped and does not count towards duplicate detection.
                                        if (Pattern.matches("[0-9a-f]{64}", profileKey)) {
                                            // A key that appears more than once is dropped entirely.
                                            if (!hashSet.add(profileKey)) {
                                                // The key stays in the set, so a third occurrence is
                                                // removed as well. If the first hint with this key
                                                // failed validation, this removal does nothing.
                                                map.remove(profileKey);
                                            } else {
                                                long observedAt = Instant.parse(hint.get("observed_at").asString()).toEpochMilli();
                                                // A hint must be observed no later than the document
                                                // was generated and within 360000 ms of now. A hint
                                                // observed 400000 ms ago is skipped, but its key is
                                                // still marked as seen.
                                                if (observedAt <= generatedAt && now - observedAt <= 360000) {
                                                    JsonNode penaltyNode = hint.get("penalty_ms");
                                                    Integer penalty = null;
                                                    if (penaltyNode instanceof JsonValueNode && ((JsonValueNode) penaltyNode).value instanceof Number) {
                                                        String penaltyText = penaltyNode.asString();
                                                        if (penaltyText != null) {
                                                            penalty = TextNumbers.parseIntOrNull(penaltyText);
                                                        }
                                                    }
                                                    String pressure = hint.get("pressure").asString();
                                                    // Only two pairs are accepted: normal with penalty 0
                                                    // and elevated with penalty 50. Anything else, such
                                                    // as elevated with 0, leaves the key out of the map.
                                                    if ((kx1.o(pressure, "normal") && penalty != null && penalty.intValue() == 0) || (kx1.o(pressure, "elevated") && penalty != null && penalty.intValue() == 50)) {
                                                        map.put(profileKey, Integer.valueOf(penalty.intValue()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The map is returned even when empty, for example when every
                                    // hint was filtered out.
                                    return map;
                                }
                            }
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                return EmptyValues.INSTANCE;
            case 3:
                va1.H(obj);
                boolean activeForCurrent = AppPreferences.active;
                String current = AppPreferences.getCurrent();
                // Returns the current entry only when it is among the key's entries; otherwise
                // returns null.
                return (current == null || !AppPreferences.getEntries(this.key).contains(current)) ? null : current;
            case 4:
                va1.H(obj);
                boolean activeForUpdate = AppPreferences.active;
                AppPreferences.update(this.key);
                // Updates the entries for the key and returns the unit value k25.a.
                return k25.a;
            case 5:
                va1.H(obj);
                Bitmap bitmap = BitmapLoader.load(700, this.key);
                // A missing bitmap yields null rather than a wrapper.
                if (bitmap != null) {
                    return new BitmapWrapper(bitmap);
                }
                return null;
            case 6:
                va1.H(obj);
                boolean activeForCount = AppPreferences.active;
                // Kinds 6 and 8 both return the number of entries for the key.
                return new Integer(AppPreferences.getEntries(this.key).size());
            case 7:
                va1.H(obj);
                boolean activeForEntries = AppPreferences.active;
                return AppPreferences.getEntries(this.key);
            case 8:
                va1.H(obj);
                boolean activeForSize = AppPreferences.active;
                return new Integer(AppPreferences.getEntries(this.key).size());
            default:
                va1.H(obj);
                boolean activeBeforeQuery = AppPreferences.active;
                // The flag is cleared while the query runs and set to true in finally, whatever it
                // was before, even if Queries.run throws.
                AppPreferences.active = false;
                try {
                    return Queries.run(false, this.key, "");
                } finally {
                    AppPreferences.active = true;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object stateObj) {
        byte kind = this.kind;
        k25 unit = k25.a;
        // These casts throw ClassCastException if the arguments are not an in0 and a StateHolder.
        in0 scope = (in0) scopeObj;
        StateHolder stateHolder = (StateHolder) stateObj;
        // Every branch does the same thing: a fresh task with the same kind and key does the work,
        // so this instance serves only as a template.
        switch (kind) {
            case 0:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 1:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 2:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 3:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 4:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 5:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 6:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 7:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            case 8:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
            default:
                return ((AsyncRequestTask) create(stateHolder, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final StateHolder create(StateHolder stateHolder, Object value) {
        // The value argument is ignored. Kinds outside 0 to 8 all map to 9, so a task of kind 12
        // clones to kind 9, which still takes the default branch.
        byte kind = this.kind;
        String str = this.key;
        switch (kind) {
            case 0:
                return new AsyncRequestTask(str, stateHolder, (byte) 0);
            case 1:
                return new AsyncRequestTask(str, stateHolder, (byte) 1);
            case 2:
                return new AsyncRequestTask(str, stateHolder, (byte) 2);
            case 3:
                return new AsyncRequestTask(str, stateHolder, (byte) 3);
            case 4:
                return new AsyncRequestTask(str, stateHolder, (byte) 4);
            case 5:
                return new AsyncRequestTask(str, stateHolder, (byte) 5);
            case 6:
                return new AsyncRequestTask(str, stateHolder, (byte) 6);
            case 7:
                return new AsyncRequestTask(str, stateHolder, (byte) 7);
            case 8:
                return new AsyncRequestTask(str, stateHolder, (byte) 8);
            default:
                return new AsyncRequestTask(str, stateHolder, (byte) 9);
        }
    }
}
