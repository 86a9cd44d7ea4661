package org.bouncycastle.crypto.signers.xmss;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * BouncyCastle keeps XMSSUtil to this package; these give the XMSS key builders merged into
 * unnamed.CmacMac its helpers under the names the piece calls.
 */
public final class XmssAccess {
    private XmssAccess() {
    }

    /** XMSSUtil as the XMSS key builder calls it. */
    public static final class TreeUtils {
        private TreeUtils() {
        }

        public static boolean isIndexValid(int height, long index) {
            return XMSSUtil.isIndexValid(height, index);
        }

        /** BouncyCastle's Arrays.copyOfRange from an offset. */
        public static byte[] extract(byte[] data, int offset, int length) {
            return Arrays.copyOfRange(data, offset, offset + length);
        }

        public static Object deserialize(byte[] data, Class clazz, byte[] publicSeed)
                throws IOException, ClassNotFoundException {
            return XMSSUtil.deserialize(data, clazz, publicSeed);
        }
    }

    /** XMSSUtil as the XMSS^MT key builder calls it. */
    public static final class IndexedTreeUtils {
        private IndexedTreeUtils() {
        }

        public static Object deserialize(byte[] data, Class clazz, byte[] publicSeed)
                throws IOException, ClassNotFoundException {
            return XMSSUtil.deserialize(data, clazz, publicSeed);
        }

        public static byte[] checkSize(byte[] value, String name, int size) {
            return XMSSUtil.validateOrAllocate(value, size, name);
        }
    }

    /** XMSSUtil's index check as the XMSS^MT key builder calls it. */
    public static final class Table {
        private Table() {
        }

        public static boolean isIndexValid(int height, long index) {
            return XMSSUtil.isIndexValid(height, index);
        }
    }
}
