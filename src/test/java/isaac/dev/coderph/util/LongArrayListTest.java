/*
 * Tests LongArrayList as a java.util.List of boxed longs: element operations and equality against
 * List.of, growth of the backing elements array, index checks with their messages, and the EMPTY
 * instance, which refuses changes but can be copied into a mutable list. Lists are built either
 * empty or over an array with a logical size, so the tests can check that slots past the size are
 * ignored.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class LongArrayListTest {
    /**
     * Clones the varargs so the list does not share the caller's array, and passes the whole
     * length as the size.
     */
    private static LongArrayList of(long... values) {
        return new LongArrayList(values.clone(), values.length);
    }

    @Test
    public void worksAsAListOfLongs() {
        LongArrayList list = new LongArrayList();
        list.add(1L);
        list.add(3L);
        list.add(1, 2L);
        list.addLong(4);
        assertEquals(List.of(1L, 2L, 3L, 4L), list);
        assertEquals(1L, list.set(0, 9L));
        assertEquals(4L, list.remove(3));
        assertEquals(1, list.indexOf(2L));
        // indexOf(2) passes a boxed Integer, which never equals a Long, so the search is expected
        // to find nothing even though 2L is present.
        assertEquals(-1, list.indexOf(2));
        assertTrue(list.contains(3L));
        // After set and remove the list holds 9, 2, 3, and its hash must match the List contract's
        // hash for the same boxed values.
        assertEquals(List.of(9L, 2L, 3L).hashCode(), list.hashCode());
    }

    @Test
    public void growsAndShifts() {
        LongArrayList list = new LongArrayList();
        for (long i = 0; i < 10; i++) {
            list.add(i);
        }
        list.add(0, -1L);
        // The eleventh element forced the array to grow, and the test pins the new capacity at 16.
        assertEquals(16, list.elements.length);
        assertEquals(-1L, list.getLong(0));
        assertEquals(9L, list.getLong(10));
        // From -1, 0, 1 ... 9 this drops indexes 2, 3 and 4 (values 1, 2, 3), so the end index is
        // exclusive.
        list.removeRange(2, 5);
        assertEquals(List.of(-1L, 0L, 4L, 5L, 6L, 7L, 8L, 9L), list);
        assertEquals("toIndex < fromIndex",
                assertThrows(IndexOutOfBoundsException.class, () -> list.removeRange(3, 2)).getMessage());

        LongArrayList full = new LongArrayList(new long[8], 8);
        assertTrue(full.addAll(of(1, 2, 3, 4, 5)));
        // A full array of 8 plus 5 added elements grows to exactly 13, the size needed.
        assertEquals(13, full.elements.length);
        assertEquals(5L, full.getLong(12));
        // Adding an empty list changes nothing and reports false.
        assertFalse(full.addAll(new LongArrayList()));
        assertTrue(full.addAll(List.of(6L)));
        assertEquals(14, full.size());
        assertThrows(NullPointerException.class, () -> full.addAll(null));
    }

    @Test
    public void refusesIndexesOutOfBounds() {
        LongArrayList list = of(1, 2, 3);
        assertEquals("Index:3, Size:3",
                assertThrows(IndexOutOfBoundsException.class, () -> list.get(3)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> list.set(-1, 0L));
        assertThrows(IndexOutOfBoundsException.class, () -> list.remove(3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, 0L));
        list.add(3, 4L);
        assertEquals(List.of(1L, 2L, 3L, 4L), list);
    }

    @Test
    public void equalityIgnoresSpareCapacity() {
        LongArrayList spare = new LongArrayList(new long[] {1, 2, 7}, 2);
        // The list over {1, 2, 7} with size 2 must equal and hash like a list of 1, 2, so the
        // spare slot holding 7 is never read.
        assertEquals(of(1, 2), spare);
        assertEquals(of(1, 2).hashCode(), spare.hashCode());
        assertNotEquals(of(1, 2, 7), spare);
        assertNotEquals(of(1, 3), spare);
        assertNotEquals(List.of(1L, 3L), spare);
    }

    @Test
    public void copiesAndTheImmutableEmpty() {
        LongArrayList list = of(1, 2);
        LongArrayList copy = (LongArrayList) list.mutableCopy(5);
        copy.add(3L);
        assertEquals(5, copy.elements.length);
        assertEquals(List.of(1L, 2L), list);
        // A capacity of 1 is below the current size of 2, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopy(1));

        LongArrayList empty = LongArrayList.EMPTY;
        assertThrows(UnsupportedOperationException.class, () -> empty.add(1L));
        assertThrows(UnsupportedOperationException.class, () -> empty.removeRange(0, 0));
        // EMPTY gives NullPointerException rather than UnsupportedOperationException for a null
        // value, so a null is rejected before the immutability check.
        assertThrows(NullPointerException.class, () -> empty.add(0, null));
        assertThrows(NullPointerException.class, () -> empty.set(0, null));
        // A mutable copy of EMPTY with capacity 1 accepts additions even though EMPTY refuses
        // them.
        LongArrayList grown = (LongArrayList) empty.mutableCopy(1);
        grown.add(1L);
        assertEquals(List.of(1L), grown);
    }
}
