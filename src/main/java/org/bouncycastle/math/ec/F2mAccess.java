package org.bouncycastle.math.ec;

import java.util.Arrays;

/**
 * BouncyCastle keeps the binary-curve point and field-element constructors and their word arrays
 * (LongArray) to this package; these give the pieces in package unnamed that are ECCurve.F2m
 * (F2mCurve) and its cache-safe lookup table (PointTable) the real classes, under the names and
 * method names those pieces use.
 */
public final class F2mAccess {
    private F2mAccess() {
    }

    /** Copies the words of a binary field element (ECFieldElement.F2m's LongArray) into dst at off. */
    public static void copyWords(ECFieldElement element, long[] dst, int off) {
        ((ECFieldElement.F2m) element).x.copyTo(dst, off);
    }

    /** ECCurve.AbstractF2m. */
    public abstract static class Curve extends ECCurve.AbstractF2m {
        protected Curve(int m, int k1, int k2, int k3) {
            super(m, k1, k2, k3);
        }
    }

    /** ECCurve.AbstractF2m under the method names F2mCurve overrides. */
    public abstract static class AbstractF2mCurve extends Curve {
        protected AbstractF2mCurve(int m, int k1, int k2, int k3) {
            super(m, k1, k2, k3);
        }

        /** cloneCurve. */
        public abstract ECCurve duplicate();

        /** createRawPoint. */
        public abstract ECPoint createPoint(ECFieldElement x, ECFieldElement y);

        /** createRawPoint with zs. */
        public abstract ECPoint createPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs);

        /** createCacheSafeLookupTable from the first point. */
        public abstract ECLookupTable precomputeBatch(ECPoint[] points, int len);

        /** createDefaultMultiplier. */
        public ECMultiplier createMultiplier() {
            return super.createDefaultMultiplier();
        }

        /** isKoblitz. */
        public boolean isSpecialCurve() {
            return isKoblitz();
        }

        @Override
        protected ECCurve cloneCurve() {
            return duplicate();
        }

        @Override
        protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
            return createPoint(x, y);
        }

        @Override
        protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            return createPointWithZs(x, y, zs);
        }

        @Override
        protected ECMultiplier createDefaultMultiplier() {
            return createMultiplier();
        }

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

    /** The words of a LongArray as F2mCurve fills them. */
    public static final class LongWords {
        public long[] words;
    }

    /** ECFieldElement.F2m over the words F2mCurve fills. */
    public static class F2mFieldElement extends ECFieldElement.F2m {
        public F2mFieldElement(int m, int[] ks, LongWords x) {
            super(m, ks, new LongArray(x.words));
        }
    }

    /** LongArray as PointTable builds it. */
    public static final class LongBitArray {
        final LongArray array;

        public LongBitArray(long[] words) {
            array = new LongArray(words);
        }
    }

    /** ECFieldElement.F2m as PointTable builds it. */
    public static class F2mElement extends ECFieldElement.F2m {
        public F2mElement(int m, int[] ks, LongBitArray x) {
            super(m, ks, x.array);
        }
    }

    /** AbstractECLookupTable under the method names PointTable overrides. */
    public abstract static class Table extends AbstractECLookupTable {
        /** getSize. */
        public abstract int getRowCount();

        /** lookup. */
        public abstract ECPoint selectPoint(int index);

        /** lookupVar. */
        public abstract ECPoint getPoint(int index);

        @Override
        public int getSize() {
            return getRowCount();
        }

        @Override
        public ECPoint lookup(int index) {
            return selectPoint(index);
        }

        @Override
        public ECPoint lookupVar(int index) {
            return getPoint(index);
        }
    }

    /** WTauNafMultiplier; the argument is the built app's (its merged constructors' case). */
    public static class WindowMultiplier extends WTauNafMultiplier {
        public WindowMultiplier(int unused) {
        }
    }
}
