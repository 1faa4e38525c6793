/*
 * Stand-in for MMKV (com.tencent.mmkv), the key-value store the app keeps its settings, profiles
 * and subscriptions in. The real library is a native AAR that no registry here serves. This one
 * keeps each store (by id) in a map and writes it to a file under <filesDir>/mmkv on every change,
 * so values survive a new start of the app. Only the members the app calls are here.
 * backupAllToDirectory copies every store's file into a directory; restoreAllFromDirectory copies
 * them back and reloads the open stores, so the app reads the restored values at once.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final LinkedHashMap<String, Object> values;

    /** Opens the store directory; stores are read from their files again after this call. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        LinkedHashMap<String, Object> loaded = new LinkedHashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (LinkedHashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                loaded = new LinkedHashMap<>();
            }
        }
        this.values = loaded;
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** As SharedPreferences.Editor: stores the value at once. */
    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public String decodeString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized String[] allKeys() {
        return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    /** Stores a copy of the set. */
    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    /** As SharedPreferences: the stored string, or defaultValue. */
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    /** As SharedPreferences: the stored flag, or defaultValue. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /** As SharedPreferences.Editor: stores the flag at once. */
    public MMKV putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    /** Copies each store under the root into dstDir; answers how many were copied. */
    public static synchronized long backupAllToDirectory(String dstDir) {
        File[] stores = rootDir == null ? null : rootDir.listFiles(File::isFile);
        if (stores == null) {
            return 0;
        }
        File dir = new File(dstDir);
        dir.mkdirs();
        long count = 0;
        for (File store : stores) {
            if (copy(store, new File(dir, store.getName()))) {
                count++;
            }
        }
        return count;
    }

    /** Copies each store file of srcDir back under the root and reloads it; answers how many. */
    @SuppressWarnings("unchecked")
    public static synchronized long restoreAllFromDirectory(String srcDir) {
        File[] stores = rootDir == null ? null : new File(srcDir).listFiles(File::isFile);
        if (stores == null) {
            return 0;
        }
        long count = 0;
        for (File store : stores) {
            File target = new File(rootDir, store.getName());
            if (!copy(store, target)) {
                continue;
            }
            count++;
            MMKV open = instances.get(store.getName());
            if (open != null) {
                MMKV reloaded = new MMKV(target);
                synchronized (open) {
                    open.values.clear();
                    open.values.putAll(reloaded.values);
                }
            }
        }
        return count;
    }

    private static boolean copy(File from, File to) {
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            in.transferTo(out);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private final java.util.concurrent.locks.ReentrantLock processLock = new java.util.concurrent.locks.ReentrantLock();

    /** The store's inter-process lock (one process here: a re-entrant lock). */
    public void lock() {
        processLock.lock();
    }

    public void unlock() {
        processLock.unlock();
    }

    /*
     * d, h, n, b: the scrambled members the other version's handover store calls (AppSettingsLambda
     * kinds 4-11 and SubscriptionManager on SecureStore.mmkv, a store whose id is in no file of the tree):
     * never reached here.
     */
    public long d() {
        throw new UnsupportedOperationException("D version");
    }

    public boolean h(long value) {
        throw new UnsupportedOperationException("D version");
    }

    public void n(String key) {
        throw new UnsupportedOperationException("D version");
    }

    public boolean b(String key) {
        throw new UnsupportedOperationException("D version");
    }

    public void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            put(key, null);
        }
    }
}
