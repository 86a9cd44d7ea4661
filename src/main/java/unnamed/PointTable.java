/*
 * Stores precomputed points of a binary-field curve as packed long words and rebuilds a point from
 * a row index. Each row holds wordCount words of x followed by wordCount words of y, so rows lie 2
 * * wordCount words apart; lookup reads every row and keeps one by masking, while lookupVar jumps
 * straight to its row.
 */
package unnamed;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.F2mAccess.F2mFieldElement;
import org.bouncycastle.math.ec.F2mAccess.F2mPoint;
import org.bouncycastle.math.ec.F2mAccess.LongWords;

public final class PointTable extends AbstractECLookupTable {

   public int rowCount;
   public int wordCount;
   public long[] words;
   public int[] polynomial;
   public F2mCurve curve;

   @Override
   public final int getSize() {
      return this.rowCount;
   }

   // Constant-time lookup: every row is visited and masked so the access pattern does not reveal the index.
   @Override
   public final ECPoint lookup(int index) {
      int wordCount = this.wordCount;
      long[] xCoord = new long[wordCount];
      long[] yCoord = new long[wordCount];
      int offset = 0;

      for (int row = 0; row < this.rowCount; row++) {
         // Precedence makes this ((row ^ index) - 1) >> 31: for row 2 and index 2 it is 0 - 1 =
         // -1, all bits set; for row 3 it is 1 - 1 = 0, so only the matching row survives the XOR.
         long mask = (row ^ index) - 1 >> 31;

         for (int i = 0; i < wordCount; i++) {
            xCoord[i] ^= this.words[offset + i] & mask;
            yCoord[i] ^= this.words[offset + wordCount + i] & mask;
         }

         offset += wordCount * 2;
      }

      return this.toPoint(xCoord, yCoord);
   }

   @Override
   public final ECPoint lookupVar(int index) {
      int wordCount = this.wordCount;
      long[] xCoord = new long[wordCount];
      long[] yCoord = new long[wordCount];
      // For wordCount 3 and index 2 the row starts at word 12, with x in words 12 to 14 and y in
      // words 15 to 17.
      int offset = index * wordCount * 2;

      for (int i = 0; i < wordCount; i++) {
         xCoord[i] = this.words[offset + i];
         yCoord[i] = this.words[offset + wordCount + i];
      }

      return this.toPoint(xCoord, yCoord);
   }

   public final F2mPoint toPoint(long[] xCoord, long[] yCoord) {
      LongWords x = new LongWords(xCoord);
      F2mFieldElement xFe = new F2mFieldElement(this.curve.m, this.polynomial, x);
      LongWords y = new LongWords(yCoord);
      F2mFieldElement yFe = new F2mFieldElement(this.curve.m, this.polynomial, y);
      return new F2mPoint(this.curve, xFe, yFe, 0);
   }
}
