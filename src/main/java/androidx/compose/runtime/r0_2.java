/*
 * Keeps a growable int array with a live count and uses it in one of two ways, set by the
 * constructor: as a set of code-point ranges stored as lo, hi pairs (mode 1), or as an int stack
 * that also takes triples and quadruples (mode 2). Ranges are appended with d, which merges a new
 * range only into the last two, so f is run afterwards to sort and fully merge them, and o hands
 * back the trimmed array. Case folding and complements are built on top of this: c expands each
 * range through b in a temporary set, normalizes it, and then a either adds those ranges or adds
 * the gaps between them.
 */
package androidx.compose.runtime;

import java.util.Arrays;

public final class r0_2 {
    /**
     * Mode tag: 1 for the range set, 2 for the stack; toString prints ranges only in mode 1.
     */
    public final int a;
    /**
     * Only the first c entries are live; the array is replaced by a larger one when it runs out of
     * room.
     */
    public int[] b;
    /**
     * Count of live ints; in range mode it stays even, two per range.
     */
    public int c;

    /**
     * Wraps an existing array as a range set with every entry live, so the range methods need its
     * length to be even.
     */
    public r0_2(int[] b) {
        this.a = 1;
        this.b = b;
        this.c = b.length;
    }

    // Quicksort of the (lo, hi) pairs in array[from..to]: lo ascending, then hi descending.
    public static void l(int from, int to, int[] array) {
        int middle = (from + to) / 2;
        // Clearing the low bit keeps the pivot on the lo of a pair: from 0 and to 6 give middle 3
        // and pivot 2.
        int pivot = middle & (-2);
        int pivotLo = array[pivot];
        int pivotHi = array[pivot + 1];
        int left = from;
        int right = to;
        while (left <= right) {
            // Moves left past pairs that sort before the pivot; a zero lo difference falls back to
            // a reversed hi compare, so for equal lo the larger hi comes first.
            while (left < to) {
                int cmp = array[left] - pivotLo;
                if (cmp == 0) {
                    cmp = pivotHi - array[left + 1];
                }
                if (cmp >= 0) {
                    break;
                } else {
                    left += 2;
                }
            }
            // Mirror of the scan above: moves right past pairs that sort after the pivot.
            while (right > from) {
                int cmp = array[right] - pivotLo;
                if (cmp == 0) {
                    cmp = pivotHi - array[right + 1];
                }
                if (cmp <= 0) {
                    break;
                } else {
                    right -= 2;
                }
            }
            // Both halves of the pair are swapped when the scans stopped on different pairs; equal
            // indices only step past each other.
            if (left <= right) {
                if (left != right) {
                    int tmp = array[left];
                    array[left] = array[right];
                    array[right] = tmp;
                    int leftHi = left + 1;
                    int tmpHi = array[leftHi];
                    int rightHi = right + 1;
                    array[leftHi] = array[rightHi];
                    array[rightHi] = tmpHi;
                }
                left += 2;
                right -= 2;
            }
        }
        // Once the scans cross, each side holds only pairs on its side of the pivot and is sorted
        // on its own.
        if (from < right) {
            l(from, right, array);
        }
        if (left < to) {
            l(left, to, array);
        }
    }

    // A negative sign adds the gaps between the pairs, up to U+10FFFF, instead of the pairs.
    public final void a(int sign, int[] pairs) {
        // The walk needs the pairs sorted and disjoint; next is the first code point not yet
        // covered. Example: pairs 10-20 and 30-40 add 0-9, 21-29 and 41-1114111.
        if (sign < 0) {
            int next = 0;
            for (int k = 0; k < pairs.length; k += 2) {
                int lo = pairs[k];
                int hi = pairs[k + 1];
                int gapEnd = lo - 1;
                // A pair that starts right at next leaves no gap, so nothing is added for it.
                if (next <= gapEnd) {
                    d(next, gapEnd);
                }
                next = hi + 1;
            }
            // The tail after the last pair is added unless a pair already ends at 1114111, which
            // pushes next past it.
            if (next <= 1114111) {
                d(next, 1114111);
                return;
            }
            return;
        }
        // A sign of zero or more adds the pairs unchanged.
        for (int k = 0; k < pairs.length; k += 2) {
            d(pairs[k], pairs[k + 1]);
        }
    }

    // Adds the range together with every case-folded counterpart of its characters.
    public final void b(int lo, int hi) {
        // A range that covers all of 65 through 66639 is added unchanged with no folding; any
        // other range is folded only where it overlaps that window.
        if (lo > 65 || hi < 66639) {
            if (hi >= 65 && lo <= 66639) {
                // Parts below 65 and above 66639 are added directly and the loop is trimmed to the
                // window. Example: 60-70 adds 60-64, then folds 65 through 70 one at a time.
                if (lo < 65) {
                    d(lo, 64);
                    lo = 65;
                }
                if (hi > 66639) {
                    d(66640, hi);
                    hi = 66639;
                }
                while (lo <= hi) {
                    d(lo, lo);
                    int folded = h9.m_2.f(lo);
                    // Follows h9.m_2.f from the code point and adds each value it meets; the loop
                    // ends only when that chain comes back to the starting point.
                    while (folded != lo) {
                        d(folded, folded);
                        folded = h9.m_2.f(folded);
                    }
                    lo++;
                }
                return;
            }
            d(lo, hi);
            return;
        }
        d(lo, hi);
    }

    /**
     * Adds a class's ranges using charClass.a as the sign passed to a; with foldCase the ranges
     * are first expanded, sorted and merged in a separate mode 1 set, so any complement is taken
     * of the folded set.
     */
    public final void c(h9.a_2 charClass, boolean foldCase) {
        int[] ranges = charClass.b;
        if (foldCase) {
            r0_2 folded = new r0_2(1, (byte) 0);
            for (int k = 0; k < ranges.length; k += 2) {
                folded.b(ranges[k], ranges[k + 1]);
            }
            folded.f();
            ranges = folded.o();
        }
        a(charClass.a, ranges);
    }

    public final void d(int lo, int hi) {
        if (this.c > 0) {
            // Merge into one of the last two ranges when they overlap or touch.
            for (int back = 2; back <= 4; back += 2) {
                int size = this.c;
                if (size >= back) {
                    int[] ranges = this.b;
                    int loIndex = size - back;
                    int lastLo = ranges[loIndex];
                    int hiIndex = loIndex + 1;
                    int lastHi = ranges[hiIndex];
                    // Overlap-or-adjacent test: adding 21-25 after 10-20 passes because 21 <= 21,
                    // the last range becomes 10-25, and nothing is appended.
                    if (lo <= lastHi + 1 && lastLo <= hi + 1) {
                        if (lo < lastLo) {
                            ranges[loIndex] = lo;
                        }
                        if (hi > lastHi) {
                            ranges[hiIndex] = hi;
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Otherwise a new pair is appended, and the array grows to the larger of twice the count
        // and the count plus two: a count of 6 gives capacity 12.
        int needed = this.c + 2;
        int[] ranges = this.b;
        if (ranges.length < needed) {
            int capacity = this.c * 2;
            if (needed >= capacity) {
                capacity = needed;
            }
            int[] grown = new int[capacity];
            int size = this.c;
            System.arraycopy(ranges, 0, grown, 0, size);
            this.b = grown;
            ranges = grown;
        }
        int size = this.c;
        this.c = size + 1;
        ranges[size] = lo;
        this.c = size + 2;
        ranges[size + 1] = hi;
    }

    /**
     * Each row holds lo, hi and a stride; a stride of 1 adds lo-hi as one range, and any other
     * stride adds single points. Example: row 65, 70, 2 adds 65, 67 and 69.
     */
    public final void e(int[][] table) {
        for (int[] row : table) {
            int lo = row[0];
            int hi = row[1];
            int stride = row[2];
            if (stride == 1) {
                d(lo, hi);
            } else {
                while (lo <= hi) {
                    d(lo, lo);
                    lo += stride;
                }
            }
        }
    }

    // Sorts the ranges and merges overlapping or adjacent ones.
    public final void f() {
        // Fewer than two ranges need no sorting or merging.
        if (this.c < 4) {
            return;
        }
        int[] ranges = this.b;
        // The to argument is the lo index of the last pair. After sorting, equal lo values put the
        // larger hi first, so the first pair of such a run covers the rest.
        l(0, this.c - 2, ranges);
        // out is where the next separate range is written; the first pair stays in place, and its
        // hi sits at out - 1.
        int out = 2;
        for (int k = 2; k < this.c; k += 2) {
            int[] current = this.b;
            int lo = current[k];
            int hi = current[k + 1];
            int lastHiIndex = out - 1;
            int lastHi = current[lastHiIndex];
            // Worked example: sorted 1-3, 4-6, 5-9. Since 4 <= 3 + 1 the first range extends to
            // 1-6, then 5 <= 7 extends it to 1-9, leaving one range and c = 2.
            if (lo <= lastHi + 1) {
                if (hi > lastHi) {
                    current[lastHiIndex] = hi;
                }
            } else {
                current[out] = lo;
                current[out + 1] = hi;
                out += 2;
            }
        }
        this.c = out;
    }

    /**
     * Peeks at the top of the stack, or returns fallback when it is empty.
     */
    public final int g(int fallback) {
        int last = this.c - 1;
        return last >= 0 ? this.b[last] : fallback;
    }

    /**
     * Pops the top value. The count drops before the read, so on an empty stack it becomes -1 and
     * the array access throws.
     */
    public final int h() {
        int[] values = this.b;
        int last = this.c - 1;
        this.c = last;
        return values[last];
    }

    /**
     * Pushes one value, doubling the array when it is full.
     */
    public final void i(int value) {
        int[] values = this.b;
        int size = this.c;
        if (size >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            ee.l_2.h("copyOf(...)", values);
            this.b = values;
        }
        int index = this.c;
        this.c = index + 1;
        values[index] = value;
    }

    /**
     * Pushes the triple start + offset, end + offset, offset; growth is checked against the count
     * after the push and doubles the array once.
     */
    public final void j(int start, int end, int offset) {
        int size = this.c;
        int[] values = this.b;
        int newSize = size + 3;
        if (newSize >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            ee.l_2.h("copyOf(...)", values);
            this.b = values;
        }
        values[size] = start + offset;
        values[size + 1] = end + offset;
        values[size + 2] = offset;
        this.c = newSize;
    }

    /**
     * Pushes four values in order, with the same growth rule as j.
     */
    public final void k(int first, int second, int third, int fourth) {
        int size = this.c;
        int[] values = this.b;
        int newSize = size + 4;
        if (newSize >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            ee.l_2.h("copyOf(...)", values);
            this.b = values;
        }
        values[size] = first;
        values[size + 1] = second;
        values[size + 2] = third;
        values[size + 3] = fourth;
        this.c = newSize;
    }

    // Quicksort of the triples between from and to, by first then second value, with the last triple as pivot.
    public final void m(int from, int to) {
        // from and to are start indices of triples, and the triple at to is the pivot; last marks
        // the end of the block sorting at or before it and starts one triple before from.
        if (from < to) {
            int last = from - 3;
            for (int k = from; k < to; k += 3) {
                int key = this.b[k];
                int pivotKey = this.b[to];
                // A triple joins the block when its first value is smaller than the pivot's, or
                // equal with a second value no greater than the pivot's.
                if (key < pivotKey || (key == pivotKey && this.b[k + 1] <= this.b[to + 1])) {
                    last += 3;
                    n(last, k);
                }
            }
            // The pivot goes right after the block, then both sides are sorted with the pivot at
            // last + 3 skipped. Example: triples at 0, 3 and 6 with the pivot smallest give last =
            // -3, the pivot moves to 0, and only 3 to 6 is sorted again.
            n(last + 3, to);
            m(from, last);
            m(last + 6, to);
        }
    }

    /**
     * Swaps the three ints starting at first with the three starting at second.
     */
    public final void n(int first, int second) {
        int[] values = this.b;
        int tmp = values[first];
        values[first] = values[second];
        values[second] = tmp;
        int firstNext = first + 1;
        int secondNext = second + 1;
        int tmpNext = values[firstNext];
        values[firstNext] = values[secondNext];
        values[secondNext] = tmpNext;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tmpLast = values[firstLast];
        values[firstLast] = values[secondLast];
        values[secondLast] = tmpLast;
    }

    /**
     * When the count fills the array, the backing array itself is returned, so later writes
     * through this object show up in it.
     */
    public final int[] o() {
        int size = this.c;
        int[] values = this.b;
        if (size == values.length) {
            return values;
        }
        int[] copy = new int[size];
        System.arraycopy(values, 0, copy, 0, size);
        return copy;
    }

    public final String toString() {
        switch (this.a) {
            case 1:
                int[] ranges = this.b;
                int size = this.c;
                StringBuilder sb = new StringBuilder("[");
                // Example: ranges 10-20 and 30-30 print as [0xa-0x14 0x1e].
                for (int k = 0; k < size; k += 2) {
                    if (k > 0) {
                        sb.append(' ');
                    }
                    int lo = ranges[k];
                    int hi = ranges[k + 1];
                    if (lo == hi) {
                        sb.append("0x");
                        sb.append(Integer.toHexString(lo));
                    } else {
                        sb.append("0x");
                        sb.append(Integer.toHexString(lo));
                        sb.append("-0x");
                        sb.append(Integer.toHexString(hi));
                    }
                }
                sb.append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stack mode with the given starting capacity and a count of zero.
     */
    public r0_2(int capacity) {
        this.a = 2;
        this.b = new int[capacity];
    }

    /**
     * Mode 1 starts with a count of zero on h9.m_2.a, and d copies into a new array only when the
     * current one is too short for the next pair; any other mode gets a ten-slot array.
     */
    public r0_2(int mode, byte b) {
        this.a = mode;
        switch (mode) {
            case 1:
                this.b = h9.m_2.a;
                this.c = 0;
                break;
            default:
                this.b = new int[10];
                break;
        }
    }
}
