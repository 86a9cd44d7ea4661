package org.bouncycastle.crypto.signers.xmss;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * BouncyCastle keeps XMSSUtil to this package; this gives the XMSS and XMSS^MT key builders merged
 * into unnamed.CmacMac the members of it they call, under XMSSUtil's names.
 */
public final class XmssAccess {
    private XmssAccess() {
    }

    public static boolean isIndexValid(int height, long index) {
        return XMSSUtil.isIndexValid(height, index);
    }

    /** BouncyCastle's Arrays.copyOfRange from an offset (the XMSS key builder's). */
    public static byte[] extract(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    public static Object deserialize(byte[] data, Class clazz, byte[] publicSeed)
            throws IOException, ClassNotFoundException {
        return XMSSUtil.deserialize(data, clazz, publicSeed);
    }

    public static byte[] validateOrAllocate(byte[] value, int size, String name) {
        return XMSSUtil.validateOrAllocate(value, size, name);
    }
}
