package org.bouncycastle.math.ec;

import java.util.Arrays;

/**
 * BouncyCastle keeps the binary-curve point and field-element constructors and their word arrays
 * (LongArray) to this package; these give the pieces in package unnamed that are ECCurve.F2m
 * (F2mCurve) and its cache-safe lookup table (PointTable) the real classes, under the names
 * those pieces use.
 */
public final class F2mAccess {
    private F2mAccess() {
    }

    /** Copies the words of a binary field element (ECFieldElement.F2m's LongArray) into dst at off. */
    public static void copyWords(ECFieldElement element, long[] dst, int off) {
        ((ECFieldElement.F2m) element).x.copyTo(dst, off);
    }

    /**
     * ECCurve.AbstractF2m with createCacheSafeLookupTable as F2mCurve has it: precomputeBatch,
     * over the points from the first.
     */
    public abstract static class AbstractF2mCurve extends ECCurve.AbstractF2m {
        protected AbstractF2mCurve(int m, int k1, int k2, int k3) {
            super(m, k1, k2, k3);
        }

        public abstract ECLookupTable precomputeBatch(ECPoint[] points, int len);

        @Override
        public ECLookupTable createCacheSafeLookupTable(ECPoint[] points, int off, int len) {
            return precomputeBatch(Arrays.copyOfRange(points, off, off + len), len);
        }
    }

    /** ECPoint.F2m; the last argument is the built app's (its merged constructors' case). */
    public static class F2mPoint extends ECPoint.F2m {
        public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, int unused) {
            super(curve, x, y);
        }

        public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, int unused) {
            super(curve, x, y, zs);
        }
    }

    /** The words of a LongArray, as F2mCurve fills them or PointTable gives them. */
    public static final class LongWords {
        public long[] words;

        public LongWords() {
        }

        public LongWords(long[] words) {
            this.words = words;
        }
    }

    /** ECFieldElement.F2m over the words of a LongWords. */
    public static class F2mFieldElement extends ECFieldElement.F2m {
        public F2mFieldElement(int m, int[] ks, LongWords x) {
            super(m, ks, new LongArray(x.words));
        }
    }
}
