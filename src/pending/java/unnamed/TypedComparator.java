/*
 * Compares two objects by a rule chosen by kind. Each kind casts both arguments to one type, from
 * entries and byte arrays to span ranges, nodes and codec entries. The constructor taking a
 * ComparatorSource ignores its argument and selects kind 8, which uses the codec bucket rule at
 * the end.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class TypedComparator implements Comparator {
    public final byte kind;

    public TypedComparator(ComparatorSource source) {
        this.kind = (byte) 8;
    }

    public TypedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                // Passes the right entry's flag before the left one, unlike kinds 2 and 5, which
                // pass left first.
                return Alignment.compare(((FlaggedEntry) right).flagged ? 1 : 0, ((FlaggedEntry) left).flagged ? 1 : 0);
            }
            case 1: {
                byte[] a = (byte[]) left;
                byte[] b = (byte[]) right;
                // Shorter arrays sort first whatever their contents. Equal lengths compare signed
                // bytes, so -128 sorts before 1.
                if (a.length != b.length) {
                    return a.length - b.length;
                }
                for (int i = 0; i < a.length; i++) {
                    byte byteA = a[i];
                    byte byteB = b[i];
                    if (byteA != byteB) {
                        return byteA - byteB;
                    }
                }
                return 0;
            }
            case 2: {
                return Alignment.compare(((RankedEntry) left).rank, ((RankedEntry) right).rank);
            }
            case 3: {
                SpanRange a = (SpanRange) left;
                SpanRange b = (SpanRange) right;
                // Orders spans by length end minus start, so [2,5) sorts before [0,4).
                return (a.end - a.start) - (b.end - b.start);
            }
            case 4: {
                NodeOwner a = (NodeOwner) left;
                NodeOwner b = (NodeOwner) right;
                float aZ = a.nodeChain.outerLayer.zIndex;
                float bZ = b.nodeChain.outerLayer.zIndex;
                // Equal z-index falls back to getOrder, so nodes on one layer keep a stable order.
                if (aZ == bZ) {
                    return Alignment.compare(a.getOrder(), b.getOrder());
                }
                return Float.compare(aZ, bZ);
            }
            case 5: {
                IndexedElement a = (IndexedElement) left;
                IndexedElement b = (IndexedElement) right;
                return Alignment.compare(a.getIndex(), b.getIndex());
            }
            case 6: {
                return ((KeyedItem) left).key.compareTo(((KeyedItem) right).key);
            }
            case 7: {
                ComparisonFunction function = ComparisonFunction.COMPARATOR;
                Number result = (Number) function.invoke(left, right);
                // Delegates to a shared function and unboxes its numeric result.
                return result.intValue();
            }
        }
        // Kind 8 and any other kind: MediaCodec owners last, PreferredSink and AlternateSink owners first
        CodecEntry entryA = (CodecEntry) left;
        Class codecA = entryA.owner.ownerClass;
        int bucketA = codecA == MediaCodec.class ? 2 : (codecA != PreferredSink.class && codecA != AlternateSink.class) ? 1 : 0;
        CodecEntry entryB = (CodecEntry) right;
        Class codecB = entryB.owner.ownerClass;
        int bucketB = codecB == MediaCodec.class ? 2 : (codecB != PreferredSink.class && codecB != AlternateSink.class) ? 1 : 0;
        // Buckets are 0, 1 and 2, so a PreferredSink owner against a MediaCodec owner gives 0 - 2
        // = -2, and owners of other classes sit in between.
        return bucketA - bucketB;
    }
}
