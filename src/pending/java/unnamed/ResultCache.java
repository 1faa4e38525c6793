/*
 * Keeps one entry per key, recording the index, key and content type, and gives out a content
 * object per entry. That object is built on first request and then reused. obtainResult keeps the
 * cached entry only while its index and content type still match, and otherwise replaces it.
 * lookupValue returns the entry's stored content type, or asks the factory's provider when the key
 * is not cached.
 */
package unnamed;

public final class ResultCache {
    public final cl3 host;
    public final n factory;
    public final do2 cache;

    public ResultCache(cl3 host, n factory) {
        this.host = host;
        this.factory = factory;
        long[] emptyMetadata = sm3.a;
        this.cache = new do2();
    }

    public final xh1 obtainResult(int index, Object key, Object contentType) {
        do2 map = this.cache;
        b42 entry = (b42) map.g(key);
        // Reuse the cached entry only while index and content type still match
        if (entry != null && entry.c == index && ex1.l(entry.b, contentType)) {
            of0 content = entry.d;
            // The content object is built the first time it is asked for and stored in the entry,
            // so later calls for the same entry return the same instance.
            if (content == null) {
                ResultCache owner = entry.e;
                final op4 contentLambda = new op4(owner, entry, (byte) 17);
                content = new of0(818252804, true, contentLambda);
                entry.d = content;
            }
            return content;
        }
        b42 newEntry = new b42(this, index, key, contentType);
        // A miss or a mismatch replaces any earlier entry for the key, which drops that entry's
        // content object too.
        map.m(key, newEntry);
        of0 newContent = newEntry.d;
        if (newContent == null) {
            final op4 newContentLambda = new op4(this, newEntry, (byte) 17);
            newContent = new of0(818252804, true, newContentLambda);
            newEntry.d = newContent;
        }
        return newContent;
    }

    public final Object lookupValue(Object key) {
        if (key != null) {
            b42 entry = (b42) this.cache.g(key);
            if (entry != null) {
                return entry.b;
            }
            // Keys that are not cached are looked up in the provider from the factory. An index of
            // -1 means the key is absent, and null is returned then and also for a null key.
            d42 provider = (d42) this.factory.a();
            int e = provider.e(key);
            if (e != -1) {
                return provider.c(e);
            }
        }
        return null;
    }
}
