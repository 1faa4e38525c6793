/*
 * Gathers many unrelated sort orders behind one Comparator, chosen by the kind byte given at
 * construction. Kinds 0 to 4 are exposed as shared static instances; other kinds need a new
 * instance with the matching byte. Any kind outside 0 to 25 orders RankedEntry values by sortKey.
 * Each branch casts both arguments to the type it expects, so arguments of other types fail with
 * ClassCastException. Multi-field branches break ties field by field and return at the first
 * difference.
 */
package unnamed;

import android.util.Size;

import com.belvetec.ang.dto.entities.AssetUrlCache;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusComparators implements Comparator {
    public static final FocusComparators FOCUS_HIERARCHY =
            new FocusComparators((byte) 0);
    public static final FocusComparators TOP_LEFT_BOUNDS =
            new FocusComparators((byte) 1);
    public static final FocusComparators FOCUS_ORDER =
            new FocusComparators((byte) 2);
    public static final FocusComparators BOTTOM_RIGHT_BOUNDS =
            new FocusComparators((byte) 3);
    public static final FocusComparators AREA_ORDER =
            new FocusComparators((byte) 4);

    public final byte kind;

    public FocusComparators(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FocusTarget target = (FocusTarget) obj;
                FocusTarget otherTarget = (FocusTarget) obj2;
                // Attached targets sort before detached ones, and two detached targets compare
                // equal.
                if (ComposeCore.isAttached(target) && ComposeCore.isAttached(otherTarget)) {
                    NodeOwner ownerOf = NodeUtils.layoutNodeOf(target);
                    NodeOwner otherOwner = NodeUtils.layoutNodeOf(otherTarget);
                    // Targets on the same layout node compare as 0; otherwise their ancestor
                    // chains are compared from the root down.
                    if (!Equality.areEqual(ownerOf, otherOwner)) {
                        // Ancestor chains of both nodes, root first.
                        Object[] array = new NodeOwner[16];
                        int count = 0;
                        while (ownerOf != null) {
                            int needed = count + 1;
                            if (array.length < needed) {
                                Object[] items =
                                        new Object[Math.max(needed, array.length * 2)];
                                System.arraycopy(
                                        array, 0, items, 0, array.length);
                                array = items;
                            }
                            // Each ancestor is inserted at the front, shifting the rest right, so
                            // walking up from the node gives a root-first chain: for B under A
                            // under root R the array ends as [R, A, B]. Capacity doubles when
                            // full, from 16 to 32 slots on the seventeenth ancestor.
                            if (count != 0) {
                                System.arraycopy(array, 0, array, 0 + 1, count);
                            }
                            array[0] = ownerOf;
                            count++;
                            ownerOf = ownerOf.parent();
                        }
                        Object[] array2 = new NodeOwner[16];
                        int otherCount = 0;
                        while (otherOwner != null) {
                            int otherNeeded = otherCount + 1;
                            if (array2.length < otherNeeded) {
                                Object[] copyOf =
                                        new Object[Math.max(otherNeeded, array2.length * 2)];
                                System.arraycopy(
                                        array2, 0, copyOf, 0, array2.length);
                                array2 = copyOf;
                            }
                            if (otherCount != 0) {
                                System.arraycopy(array2, 0, array2, 0 + 1, otherCount);
                            }
                            array2[0] = otherOwner;
                            otherCount++;
                            otherOwner = otherOwner.parent();
                        }
                        // Only indexes present in both chains are checked. The first index whose
                        // entries differ decides the order by those two entries' sibling indexes:
                        // for chains [R, A, B] and [R, C] that is A against C. Two different roots
                        // mismatch at index 0 and are compared the same way.
                        int lastCommon = Math.min(count - 1, otherCount - 1);
                        if (lastCommon >= 0) {
                            int index = 0;
                            while (true) {
                                if (!Equality.areEqual(array[index], array2[index])) {
                                    return Intrinsics.compare(
                                            ((NodeOwner) array[index]).siblingIndex(),
                                            ((NodeOwner) array2[index]).siblingIndex());
                                }
                                if (index == lastCommon) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached when no index differs, as when one node is an ancestor of the
                        // other, or when either chain is empty.
                        Errors.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return 0;
                } else if (ComposeCore.isAttached(target)) {
                    return -1;
                } else {
                    return ComposeCore.isAttached(otherTarget) ? 1 : 0;
                }
            case 1:
                LayoutTreeNode layoutTreeNode = (LayoutTreeNode) obj;
                LayoutTreeNode layoutTreeNode2 = (LayoutTreeNode) obj2;
                Rect2 getLocalBounds = layoutTreeNode.getLocalBounds();
                Rect2 getLocalBounds2 = layoutTreeNode2.getLocalBounds();
                // Sorts by left edge, then by top, bottom and right, all ascending.
                int compare = Float.compare(getLocalBounds.left, getLocalBounds2.left);
                if (compare == 0) {
                    compare = Float.compare(getLocalBounds.top, getLocalBounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(
                                getLocalBounds.bottom, getLocalBounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(
                                    getLocalBounds.right, getLocalBounds2.right);
                        }
                        return compare;
                    }
                    return compare;
                }
                return compare;
            case 2:
                NodeOwner nodeOwner = (NodeOwner) obj;
                NodeOwner nodeOwner2 = (NodeOwner) obj2;
                // The arguments are swapped, so deeper nodes (higher level) come first. Equal
                // levels fall back to hashCode, which gives an arbitrary order and treats distinct
                // nodes with the same hash as equal.
                int levelOrder = Intrinsics.compare(nodeOwner2.level, nodeOwner.level);
                if (levelOrder == 0) {
                    return Intrinsics.compare(nodeOwner.hashCode(), nodeOwner2.hashCode());
                }
                return levelOrder;
            case 3:
                LayoutTreeNode layoutTreeNode3 = (LayoutTreeNode) obj;
                LayoutTreeNode layoutTreeNode4 = (LayoutTreeNode) obj2;
                Rect2 getLocalBounds3 = layoutTreeNode3.getLocalBounds();
                Rect2 getLocalBounds4 = layoutTreeNode4.getLocalBounds();
                // The right edge is compared with the arguments swapped, so the rightmost bounds
                // come first. Ties go to top and bottom ascending, and then to left descending.
                int compare2 = Float.compare(getLocalBounds4.right, getLocalBounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(getLocalBounds3.top, getLocalBounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(
                                getLocalBounds3.bottom, getLocalBounds4.bottom);
                        if (compare2 == 0) {
                            return Float.compare(
                                    getLocalBounds4.left, getLocalBounds3.left);
                        }
                        return compare2;
                    }
                    return compare2;
                }
                return compare2;
            case 4:
                Pair valuePair = (Pair) obj;
                Pair valuePair2 = (Pair) obj2;
                // Orders pairs by the top of their Rect2 first value, then by its bottom.
                int compare3 = Float.compare(
                        ((Rect2) valuePair.getFirst()).top, ((Rect2) valuePair2.getFirst()).top);
                if (compare3 == 0) {
                    return Float.compare(((Rect2) valuePair.getFirst()).bottom,
                            ((Rect2) valuePair2.getFirst()).bottom);
                }
                return compare3;
            case 5:
                // Orders by the Long second values; compareValues puts null before any non-null
                // value.
                return ComparisonsKt.compareValues((Long) ((Pair) obj).getSecond(),
                        (Long) ((Pair) obj2).getSecond());
            case 6:
                return Integer.valueOf(((TextSpan) obj).index).compareTo(
                        Integer.valueOf(((TextSpan) obj2).index));
            case 7:
                return Integer.valueOf(((TextSpan) obj).index).compareTo(
                        Integer.valueOf(((TextSpan) obj2).index));
            case 8:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // Example: "abcdX" against "zzzzA" gives 1, because reading starts at index 4 and
                // 'X' is above 'A'. When the compared span matches, the shorter string comes
                // first, so strings of four or fewer characters are ordered only by length.
                int commonLength = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared.
                int position = 4;
                while (position < commonLength) {
                    char charAt = str.charAt(position);
                    char charAt2 = str2.charAt(position);
                    if (charAt == charAt2) {
                        position++;
                    } else if (Intrinsics.compare(charAt, charAt2) >= 0) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            case 9:
                return ComparisonsKt.compareValues((String) ((Pair) obj).getFirst(),
                        (String) ((Pair) obj2).getFirst());
            case 10:
                NodeOwner nodeOwner3 = (NodeOwner) obj;
                NodeOwner nodeOwner4 = (NodeOwner) obj2;
                // Unlike kind 2, shallower nodes come first here, with the same hashCode
                // tie-break.
                int levelOrder2 = Intrinsics.compare(nodeOwner3.level, nodeOwner4.level);
                if (levelOrder2 == 0) {
                    return Intrinsics.compare(nodeOwner3.hashCode(), nodeOwner4.hashCode());
                }
                return levelOrder2;
            case 11:
                // Since false sorts before true, addresses that are not Inet6Address come first;
                // kind 12 swaps the operands to put IPv6 addresses first.
                return Boolean.valueOf((InetAddress) obj instanceof Inet6Address)
                        .compareTo((InetAddress) obj2 instanceof Inet6Address);
            case 12:
                return Boolean.valueOf((InetAddress) obj2 instanceof Inet6Address)
                        .compareTo((InetAddress) obj instanceof Inet6Address);
            case 13:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 14:
                Size size = (Size) obj;
                // The width is widened to long before multiplying, so a 65536 by 65536 size gives
                // 4294967296 instead of overflowing int.
                long area = (long) size.getWidth() * size.getHeight();
                Size size2 = (Size) obj2;
                return Long.valueOf(area)
                        .compareTo(Long.valueOf((long) size2.getWidth() * size2.getHeight()));
            case 15:
                // Entries with the earliest added time come first.
                return Long.valueOf(
                        ((AssetUrlCache) obj).getAssetUrl().getAddedTime())
                        .compareTo(Long.valueOf(((AssetUrlCache) obj2).getAssetUrl().getAddedTime()));
            case 16:
                // Kinds 16 and 17 never return a result: each comparison throws the value
                // Strings.unexpected builds from the second argument.
                throw Strings.unexpected(obj2);
            case 17:
                throw Strings.unexpected(obj2);
            case 18:
                // Map entries are ordered by their Integer keys, with null keys first.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(),
                        (Integer) ((Map.Entry) obj2).getKey());
            case 19:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(),
                        (Integer) ((Map.Entry) obj2).getKey());
            case 20:
                // Each group is reduced to the highest rank that CandidateRanking.rankByType gives
                // its items' type keys, and groups sort by that maximum, ascending. For example,
                // ranks {3, 7} against {5} compare 7 with 5, so the first group sorts after.
                // MapsKt.getValue throws NoSuchElementException for a type key missing from the
                // map.
                Iterator it = ((CandidateGroup) obj).items.iterator();
                if (it.hasNext()) {
                    Integer num = kotlin.collections.MapsKt.getValue(CandidateRanking.rankByType, ((CandidateItem) it.next()).typeKey);
                    while (it.hasNext()) {
                        Integer num2 = kotlin.collections.MapsKt.getValue(CandidateRanking.rankByType, ((CandidateItem) it.next()).typeKey);
                        if (num.compareTo(num2) < 0) {
                            num = num2;
                        }
                    }
                    Iterator it2 = ((CandidateGroup) obj2).items.iterator();
                    if (it2.hasNext()) {
                        Integer num3 = kotlin.collections.MapsKt.getValue(CandidateRanking.rankByType, ((CandidateItem) it2.next()).typeKey);
                        while (it2.hasNext()) {
                            Integer num4 = kotlin.collections.MapsKt.getValue(CandidateRanking.rankByType, ((CandidateItem) it2.next()).typeKey);
                            if (num3.compareTo(num4) < 0) {
                                num3 = num4;
                            }
                        }
                        return num.compareTo(num3);
                    }
                }
                // Reached when either group has no items; the second group is read only if the
                // first has some.
                Failures.noSuchElement();
                return 0;
            case 21:
                Iterator it3 = ((CandidateGroup) obj).items.iterator();
                if (it3.hasNext()) {
                    // Same reduction as kind 20, but using each item's position in
                    // CandidateRanking.codeOrder. indexOf gives -1 for a code not in the list, so
                    // unknown codes rank below every listed one, and a group holding only unknown
                    // codes has maximum -1.
                    CodeValue codeValue = new CodeValue(((CandidateItem) it3.next()).code);
                    List list = CandidateRanking.codeOrder;
                    Integer num5 = list.indexOf(codeValue);
                    while (it3.hasNext()) {
                        Integer valueOf = Integer.valueOf(CandidateRanking.codeOrder.indexOf(
                                new CodeValue(((CandidateItem) it3.next()).code)));
                        if (num5.compareTo(valueOf) < 0) {
                            num5 = valueOf;
                        }
                    }
                    Iterator it4 = ((CandidateGroup) obj2).items.iterator();
                    if (it4.hasNext()) {
                        CodeValue codeValue2 = new CodeValue(((CandidateItem) it4.next()).code);
                        List list2 = CandidateRanking.codeOrder;
                        Integer num6 = list2.indexOf(codeValue2);
                        while (it4.hasNext()) {
                            Integer valueOf2 = Integer.valueOf(CandidateRanking.codeOrder.indexOf(
                                    new CodeValue(((CandidateItem) it4.next()).code)));
                            if (num6.compareTo(valueOf2) < 0) {
                                num6 = valueOf2;
                            }
                        }
                        return num5.compareTo(num6);
                    }
                }
                Failures.noSuchElement();
                return 0;
            case 22:
                // Kinds 22 and 23 order by sortKey, with null first.
                return ComparisonsKt.compareValues(((SortEntry) obj).sortKey, ((SortEntry) obj2).sortKey);
            case 23:
                return ComparisonsKt.compareValues(((SortRecord) obj).sortKey, ((SortRecord) obj2).sortKey);
            case 24:
                AppEntry namedItem = (AppEntry) obj;
                // Lower-casing with Locale.ROOT gives a case-insensitive name order that does not
                // vary with the device locale. Each getClass() only checks the lower-cased name
                // for null.
                Comparable lowerCase = namedItem.getName().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                AppEntry namedItem2 = (AppEntry) obj2;
                String lowerCase2 = namedItem2.getName().toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return lowerCase.compareTo(lowerCase2);
            case 25:
                // Keys are cast to Integer; compareValues puts null keys first.
                return ComparisonsKt.compareValues((Integer) ((KeyedItem) obj).key,
                        (Integer) ((KeyedItem) obj2).key);
            default:
                // Every byte not matched above lands here, including negative values and values
                // above 25.
                return ComparisonsKt.compareValues(((RankedEntry) obj).sortKey, ((RankedEntry) obj2).sortKey);
        }
    }
}
