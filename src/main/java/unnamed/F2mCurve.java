package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.F2mAccess;
import org.bouncycastle.math.ec.F2mAccess.AbstractF2mCurve;
import org.bouncycastle.math.ec.F2mAccess.F2mFieldElement;
import org.bouncycastle.math.ec.F2mAccess.F2mPoint;
import org.bouncycastle.math.ec.F2mAccess.LongWords;
import org.bouncycastle.math.ec.WTauNafMultiplier;

import unnamed.LeftoverPieceTypes.Checks;

/**
 * Binary-field curve. When k2 and k3 are both zero, only k1 is used as the reduction exponent;
 * otherwise k1, k2 and k3 are all used.
 */
public final class F2mCurve extends AbstractF2mCurve {
    public int m;
    public int k1;
    public int k2;
    public int k3;
    public F2mPoint infinity;

    public F2mCurve(int m, int k1, BigInteger a, BigInteger b, BigInteger cofactor, BigInteger order) {
        this(m, k1, 0, 0, a, b, cofactor, order);
    }

    public F2mCurve(
            int m,
            int k1,
            int k2,
            int k3,
            BigInteger a,
            BigInteger b,
            BigInteger cofactor,
            BigInteger order) {
        super(m, k1, k2, k3);
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
        this.cofactor = cofactor;
        this.order = order;
        // The point at infinity has null coordinates and belongs to this curve instance.
        this.infinity = new F2mPoint(this, null, null, 0);

        this.a = fromBigInteger(a);
        this.b = fromBigInteger(b);
        // COORD_LAMBDA_PROJECTIVE must stay among the values supportsCoordinateSystem accepts.
        this.coord = COORD_LAMBDA_PROJECTIVE;
    }

    public F2mCurve(int m, int k1, int k2, int k3) {
        super(m, k1, k2, k3);
    }

    @Override
    public final ECCurve cloneCurve() {
        // Field elements a and b, cofactor and order are shared with the copy, but infinity is
        // rebuilt so that it points at the new curve.
        F2mCurve c = new F2mCurve(this.m, this.k1, this.k2, this.k3);
        c.m = this.m;
        c.k1 = this.k1;
        c.k2 = this.k2;
        c.k3 = this.k3;
        c.cofactor = this.cofactor;
        c.order = this.order;
        c.infinity = new F2mPoint(c, null, null, 0);
        c.a = this.a;
        c.b = this.b;
        c.coord = COORD_LAMBDA_PROJECTIVE;
        return c;
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new F2mPoint(this, x, y, 0);
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new F2mPoint(this, x, y, zs, 0);
    }

    @Override
    public final ECMultiplier createDefaultMultiplier() {
        if (this.isKoblitz()) {
            return new WTauNafMultiplier();
        }
        return super.createDefaultMultiplier();
    }

    @Override
    public final ECLookupTable precomputeBatch(ECPoint[] batch, int n) {

        int bitLen = this.m;

        int uA = this.k1;
        int uB = this.k2;
        int uC = this.k3;
        // Longs needed for m bits, rounded up. For example, m = 163 gives 3.
        int words = ((bitLen + 63) >>> 6);

        int[] exps = uB == 0 && uC == 0 ? new int[]{uA} : new int[]{uA, uB, uC};
        // Each row holds x and then y, each padded to words longs. Shorter coordinate arrays leave
        // trailing zeros.
        long[] iT = new long[n * words * 2];

        int off = 0;
        for (int i = 0; i < n; ++i) {
            ECPoint p = batch[i];

            // Every point's coordinates must be ECFieldElement.F2m, or the cast throws.
            F2mAccess.copyWords(p.getRawXCoord(), iT, off);
            off += words;

            F2mAccess.copyWords(p.getRawYCoord(), iT, off);
            off += words;
        }

        PointTable table = new PointTable();
        table.curve = this;
        table.rowCount = n;
        table.wordCount = words;
        table.words = iT;
        table.polynomial = exps;
        // Keeps the table field stores ahead of any later store that publishes the table.
        VarHandle.storeStoreFence();

        return table;
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x) {
        // Rejects null, negative values and values longer than m bits. If Checks.fail returns,
        // null is returned.
        if (x == null || x.signum() < 0 || x.bitLength() > this.m) {
            Checks.fail("x value invalid in F2m field element");
            return null;
        }

        int vU = this.k2;
        int vV = this.k3;
        int vK = this.k1;

        int[] exponents = (vU | vV) == 0 ? new int[]{vK}
                                         : new int[]{vK, vU, vV};

        LongWords r = new LongWords();


        if (x.signum() < 0) {
            Checks.fail("invalid F2m field value");
            return null;
        }

        if (x.signum() == 0) {
            // Zero is stored as a single zero word.
            r.words = new long[]{0L};
        } else {

            byte[] barr = x.toByteArray();
            int ba = barr.length;
            int From = 0;
            // skip the sign byte of a positive value
            if (barr[0] == 0) {
                ba--;
                From = 1;
            }
            // Magnitude bytes divided by 8, rounded up. For example, 10 bytes give 2 words.
            int ui64 = ((ba + 7)) / 8;
            r.words = new long[ui64];

            int j = ui64 - 1;
            // the leading partial word holds the bytes left over after full 8-byte words
            int headEnd = ba % 8 + From;

            if (From < headEnd) {
                long ui8 = 0;
                do {
                    ui8 <<= 8;
                    ui8 |= barr[From] & 0xffL;
                    From++;
                } while (From < headEnd);
                // Words are stored least significant first. The big-endian head goes into the
                // highest index.
                r.words[j--] = ui8;
            }

            // With 10 bytes, the first 2 fill words[1] and the last 8 fill words[0].
            while (j >= 0) {
                long ui8 = 0;
                int ui7 = 8;
                do {
                    ui8 <<= 8;
                    ui8 |= barr[From] & 0xffL;
                    From++;
                } while (--ui7 > 0);

                r.words[j--] = ui8;
            }
        }

        return new F2mFieldElement(this.m, exponents, r);
    }

    @Override
    public final int getFieldSize() {
        return m;
    }

    @Override
    public final ECPoint getInfinity() {
        return infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        // Only affine, homogeneous and lambda-projective coordinates are accepted.
        return coord == COORD_AFFINE || coord == COORD_HOMOGENEOUS || coord == COORD_LAMBDA_PROJECTIVE;
    }
}
