/*
 * Models a Bouncy Castle elliptic curve over the binary field of 2^m elements. Its reduction
 * exponent list is just {k1} when k2 and k3 are zero, and {k1, k2, k3} otherwise. The full
 * constructor records m and the k exponents first, because fromBigInteger reads them to turn the a
 * and b coefficients into field elements; it then fixes lambda-projective coordinates.
 * fromBigInteger packs a non-negative integer into little-endian 64-bit words, while
 * precomputeBatch flattens the x and y words of a batch of points into a PointTable. cloneCurve
 * rebuilds the same state on a fresh instance that has its own point at infinity.
 */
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

public final class F2mCurve extends AbstractF2mCurve {
    /**
     * getFieldSize returns this, and fromBigInteger rejects values longer than this many bits.
     */
    public int m;
    public int k1;
    public int k2;
    public int k3;
    /**
     * Point with null coordinates that getInfinity returns; each curve instance builds its own.
     */
    public F2mPoint infinity;

    /**
     * Delegates with k2 and k3 set to zero, which later selects the single-exponent form {k1}.
     */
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
        this.infinity = new F2mPoint(this, null, null, 0);

        // This must come after m and the k fields are set, because fromBigInteger reads them; a
        // negative coefficient or one longer than m bits is passed to Checks.fail.
        this.a = fromBigInteger(a);
        this.b = fromBigInteger(b);
        // COORD_LAMBDA_PROJECTIVE must stay among the values supportsCoordinateSystem accepts.
        this.coord = COORD_LAMBDA_PROJECTIVE;
    }

    /**
     * Leaves m, the k fields, the coefficients and infinity at their defaults; cloneCurve fills
     * them in afterwards.
     */
    public F2mCurve(int m, int k1, int k2, int k3) {
        super(m, k1, k2, k3);
    }

    @Override
    public final ECCurve cloneCurve() {
        F2mCurve copy = new F2mCurve(this.m, this.k1, this.k2, this.k3);
        copy.m = this.m;
        copy.k1 = this.k1;
        copy.k2 = this.k2;
        copy.k3 = this.k3;
        copy.cofactor = this.cofactor;
        copy.order = this.order;
        // The copy gets an infinity point bound to itself, while the a and b field elements below
        // are shared by reference with this curve.
        copy.infinity = new F2mPoint(copy, null, null, 0);
        copy.a = this.a;
        copy.b = this.b;
        copy.coord = COORD_LAMBDA_PROJECTIVE;
        return copy;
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
        // Koblitz curves get the tau-adic width-NAF multiplier; all other curves use the
        // superclass default.
        if (this.isKoblitz()) {
            return new WTauNafMultiplier();
        }
        return super.createDefaultMultiplier();
    }

    @Override
    public final ECLookupTable precomputeBatch(ECPoint[] batch, int n) {

        int bitLen = this.m;

        int k1 = this.k1;
        int k2 = this.k2;
        int k3 = this.k3;
        // This is the number of 64-bit words needed for m bits, rounded up: m = 163 gives (163 +
        // 63) >>> 6 = 3.
        int wordCount = ((bitLen + 63) >>> 6);

        // Uses the same exponent rule as fromBigInteger, so the table carries this curve's
        // reduction exponents.
        int[] exps = k2 == 0 && k3 == 0 ? new int[]{k1} : new int[]{k1, k2, k3};
        // Each row holds x and then y, each padded to wordCount longs. Shorter coordinate arrays leave
        // trailing zeros.
        long[] tableWords = new long[n * wordCount * 2];

        int off = 0;
        // Only the first n entries of batch are read, and n must not exceed batch.length; row i
        // starts at offset i * wordCount * 2.
        for (int i = 0; i < n; ++i) {
            ECPoint p = batch[i];

            // Every point's coordinates must be ECFieldElement.F2m, or the cast throws.
            F2mAccess.copyWords(p.getRawXCoord(), tableWords, off);
            off += wordCount;

            F2mAccess.copyWords(p.getRawYCoord(), tableWords, off);
            off += wordCount;
        }

        PointTable table = new PointTable();
        table.curve = this;
        table.rowCount = n;
        table.wordCount = wordCount;
        table.words = tableWords;
        table.polynomial = exps;
        // The fence orders the stores into table before the reference escapes through the return.
        VarHandle.storeStoreFence();

        return table;
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x) {
        // Rejects null, negative values and anything wider than m bits: with m = 163, 2^163 has
        // bit length 164 and fails.
        if (x == null || x.signum() < 0 || x.bitLength() > this.m) {
            Checks.fail("x value invalid in F2m field element");
            return null;
        }

        int k2 = this.k2;
        int k3 = this.k3;
        int k1 = this.k1;

        // (k2 | k3) == 0 holds only when both are zero.
        int[] exponents = (k2 | k3) == 0 ? new int[]{k1}
                                         : new int[]{k1, k2, k3};

        LongWords value = new LongWords();


        if (x.signum() < 0) {
            Checks.fail("invalid F2m field value");
            return null;
        }

        // Zero still gets one word, so words is never empty.
        if (x.signum() == 0) {
            value.words = new long[]{0L};
        } else {

            // toByteArray gives big-endian two's complement bytes, while words stores the least
            // significant 64 bits at index 0.
            byte[] bytes = x.toByteArray();
            int byteCount = bytes.length;
            int pos = 0;
            // skip the sign byte of a positive value
            if (bytes[0] == 0) {
                byteCount--;
                pos = 1;
            }
            // For x = 255 the bytes are 00 FF: the sign byte is skipped, byteCount becomes 1, and
            // wordCount is (1 + 7) / 8 = 1.
            int wordCount = ((byteCount + 7)) / 8;
            value.words = new long[wordCount];

            int j = wordCount - 1;
            // the leading partial word holds the bytes left over after full 8-byte words
            int headEnd = byteCount % 8 + pos;

            if (pos < headEnd) {
                long word = 0;
                do {
                    word <<= 8;
                    word |= bytes[pos] & 0xffL;
                    pos++;
                } while (pos < headEnd);
                value.words[j--] = word;
            }

            // Fills the remaining words from high index to low, eight bytes each, most significant
            // byte first.
            while (j >= 0) {
                long word = 0;
                int bytesLeft = 8;
                do {
                    word <<= 8;
                    word |= bytes[pos] & 0xffL;
                    pos++;
                } while (--bytesLeft > 0);

                value.words[j--] = word;
            }
        }

        return new F2mFieldElement(this.m, exponents, value);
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
