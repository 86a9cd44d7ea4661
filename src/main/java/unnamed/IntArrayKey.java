/*
 * Wraps an int array as a key whose equality and hash follow the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey {
    public int[] values;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof IntArrayKey) {
            IntArrayKey another = (IntArrayKey) obj;
            return Arrays.equals(values, another.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (values == null) return 0;
        // Example for {1, 2}: the result starts at 3, becomes 771 ^ 2 = 769, then 197633 ^ 1 =
        // 197632. A null array gives 0, and equals treats two nulls as equal.
        int result = values.length + 1;
        for (int i = values.length - 1; i >= 0; i--) {
            result *= 257;
            result ^= values[i];
        }
        return result;
    }
}
