package isaac.dev.coderph.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * List of primitive longs. Only the first size slots of elements are live; the slots after them
 * are spare capacity.
 */
public final class LongArrayList extends MutableListBase implements RandomAccess, ResizableList, PrimitiveList {
    public static final LongArrayList EMPTY;
    public long[] elements;
    public int size;

    public LongArrayList() {
        // Starts with capacity 10 and no elements.
        this(new long[10], 0);
    }

    public final String outOfBoundsMessage(int i) {
        return OvpnConfigUtil.concat(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        // Throws NullPointerException for a null collection before anything else runs.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects an addition that would push size past Integer.MAX_VALUE, since the int sum would
        // overflow.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.elements;
            if (i3 > jArr.length) {
                // Grows to exactly the needed length, with no spare room, e.g. size 8 plus 5 gives
                // length 13.
                this.elements = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing runs first, so a null value throws NullPointerException even on an immutable
        // list.
        long longValue = ((Long) obj).longValue();
        checkMutable();
        int i2 = this.size;
        // index == size is allowed and appends.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] jArr = this.elements;
        if (i2 < jArr.length) {
            System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
        } else {
            // Grows by half plus one, e.g. a full array of 10 becomes 16. The elements before i
            // and after i are copied around the gap.
            long[] jArr2 = new long[((i2 * 3) / 2) + 1];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.elements, i, jArr2, i + 1, this.size - i);
            this.elements = jArr2;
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
            // Other lists are compared by the general List rules of the superclass.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        int i = this.size;
        if (i != longArrayList.size) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] != longArrayList.elements[i2]) {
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
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same 31 * h + x shape as List.hashCode, with each element hashed by
            // HashUtil.hashLong.
            i = (i * 31) + HashUtil.hashLong(this.elements[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == longValue) {
                return i2;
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
    public final ResizableList mutableCopy(int i) {
        // The new capacity must be at least size, or IllegalArgumentException is thrown.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        rangeCheck(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        checkMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.elements;
        // Moves the tail from i2 down to i, e.g. size 10 with range 2..5 moves 5 elements and
        // leaves size 7.
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        checkMutable();
        rangeCheck(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addLong(long j) {
        checkMutable();
        int i = this.size;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            long[] jArr2 = new long[((i * 3) / 2) + 1];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int i3 = this.size;
        this.size = i3 + 1;
        jArr3[i3] = j;
    }

    public LongArrayList(long[] jArr, int i) {
        this.elements = jArr;
        this.size = i;
    }

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        // A single shared instance marked not mutable; it must never change.
        longArrayList.mutable = false;
    }
}
