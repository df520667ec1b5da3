/*
 * A growable list of primitive longs backed by an array, in which only the first size slots hold
 * elements. The boxed List methods unbox Long arguments and box their results, while getLong and
 * addLong work on primitives directly. Each mutator calls checkMutable before changing anything,
 * and EMPTY has its inherited mutable flag cleared at class load. A full array grows to half again
 * plus one, while addAll from another LongArrayList copies its whole array in one step and other
 * collections go through the inherited path.
 */
package isaac.dev.coderph.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends MutableListBase implements RandomAccess, ResizableList, PrimitiveList {
    public static final LongArrayList EMPTY;
    /**
     * Slots at index size and above are spare capacity, not elements.
     */
    public long[] elements;
    public int size;

    /**
     * Starts with a capacity of 10 and no elements.
     */
    public LongArrayList() {
        this(new long[10], 0);
    }

    public final String outOfBoundsMessage(int i) {
        return OvpnConfigUtil.concat(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        // getClass() throws NullPointerException on a null argument before anything is added.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        // Adding an empty LongArrayList reports no change and leaves modCount as it is.
        if (otherSize == 0) {
            return false;
        }
        int oldSize = this.size;
        // Written as a subtraction so the check cannot itself overflow; a total beyond
        // Integer.MAX_VALUE throws OutOfMemoryError.
        if (Integer.MAX_VALUE - oldSize >= otherSize) {
            int newSize = oldSize + otherSize;
            long[] array = this.elements;
            // Grows to exactly the needed size with no slack, e.g. adding 5 to 8 elements in a
            // 10-slot array makes a 13-slot array.
            if (newSize > array.length) {
                this.elements = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        checkMutable();
        int oldSize = this.size;
        // i == size is allowed and appends at the end.
        if (i < 0 || i > oldSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] array = this.elements;
        // With spare room, the tail shifts right by one in place.
        if (oldSize < array.length) {
            System.arraycopy(array, i, array, i + 1, oldSize - i);
        } else {
            // On a full array the new capacity is size*3/2+1, e.g. 10 becomes 16, and the head and
            // tail are copied around the gap at i in one pass.
            long[] grown = new long[((oldSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = longValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            // Any other object is compared by the inherited equals.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        int size = this.size;
        if (size != longArrayList.size) {
            return false;
        }
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int index = 0; index < size; index++) {
            if (this.elements[index] != longArrayList.elements[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        rangeCheck(i);
        return Long.valueOf(this.elements[i]);
    }

    public final long getLong(int i) {
        rangeCheck(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        // The hash depends on order: each step multiplies by 31 and adds HashUtil.hashLong of the
        // element.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + HashUtil.hashLong(this.elements[index]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Long arguments, including Integer and null, are never found, so contains(1) with an
        // int literal returns false.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = this.size;
        for (int index = 0; index < size; index++) {
            if (this.elements[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    public final void rangeCheck(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final ResizableList mutableCopy(int capacity) {
        // A capacity below size would drop elements and is refused; the copy keeps the elements
        // and size, and extra slots are zero.
        if (capacity >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        rangeCheck(i);
        long[] array = this.elements;
        long removed = array[i];
        int size = this.size;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.elements;
        // Moves the tail from toIndex down to fromIndex, e.g. size 10 with range 2..5 moves 5
        // elements and leaves size 7.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        // Replacing a value is not a structural change, so modCount is left as it is.
        checkMutable();
        rangeCheck(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addLong(long value) {
        checkMutable();
        int size = this.size;
        long[] array = this.elements;
        // Uses the same growth rule as add(int, Object): a capacity of 0 grows to 1, and 10 grows
        // to 16.
        if (size == array.length) {
            long[] grown = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            this.elements = grown;
        }
        this.elements[size] = value;
        this.size = size + 1;
    }

    /**
     * Uses the given array without copying it; size must not exceed elements.length, or later
     * indexing fails.
     */
    public LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    static {
        // EMPTY is backed by a zero-length array.
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        longArrayList.mutable = false;
    }
}
