/*
 * Runs CMAC over a block cipher. init encrypts a zero block and doubles the result twice to get
 * subkeys k1 and k2. update collects message bytes in buffer and chains each full block through
 * the CBC engine into block. doFinal pads or keeps the last block, XORs in a subkey and encrypts
 * it to give the tag. init must run before update and doFinal, and doFinal ends with reset, so the
 * same key can start a new message. Built from a parameter object instead, the same fields carry
 * key parts that the two builders check and turn into private keys; copyState can supply the tree
 * state they use.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.signers.xmss.XmssAccess;
import org.bouncycastle.util.Exceptions;
import org.bouncycastle.util.Pack;

import unnamed.LeftoverPieceTypes.AddressBuilder;
import unnamed.LeftoverPieceTypes.AddressEncoder;
import unnamed.LeftoverPieceTypes.ArgumentErrors;
import unnamed.LeftoverPieceTypes.DigestLookup;
import unnamed.LeftoverPieceTypes.IndexedKeyParameters;
import unnamed.LeftoverPieceTypes.IndexedPrivateKey;
import unnamed.LeftoverPieceTypes.MacEngine;
import unnamed.LeftoverPieceTypes.MessageStrings;
import unnamed.LeftoverPieceTypes.OtsParameters;
import unnamed.LeftoverPieceTypes.OtsScheme;
import unnamed.LeftoverPieceTypes.ParsedPrivateKey;
import unnamed.LeftoverPieceTypes.RangeErrors;
import unnamed.LeftoverPieceTypes.TreeAddress;
import unnamed.LeftoverPieceTypes.TreeKeyParameters;
import unnamed.LeftoverPieceTypes.TreePrivateKey;
import unnamed.LeftoverPieceTypes.TreeState;

/**
 * Computes a CMAC over a block cipher through CBCBlockCipher. The second constructor reuses the
 * same fields as key parts for buildPrivateKey and buildIndexedPrivateKey.
 */
public final class CmacMac implements MacEngine {
  /**
   * In MAC mode this is the CBCBlockCipher wrapping the caller's cipher; the key builders read it
   * as a TreeState.
   */
  public Object engine;
  /**
   * The tag length in bytes, equal to the cipher block size. In key-building mode -1 means no
   * maxIndex was given.
   */
  public int macSize;
  /**
   * Subkey XORed into a full final block; init sets it.
   */
  public byte[] k1;
  /**
   * Holds the running CBC output. Its length also bounds the subkey XOR in doFinal.
   */
  public byte[] block;
  /**
   * Pending message bytes, at most one block. bufferPos counts them from 0 up to the block size.
   */
  public byte[] buffer;
  public int bufferPos;
  /**
   * After init this is the subkey for a padded final block; in key-building mode it holds the key
   * parameters.
   */
  public Object k2;
  /**
   * The reduction constant as four big-endian bytes.
   */
  public byte[] poly;
  /**
   * A block-size array of zero bytes that init encrypts to derive the subkeys.
   */
  public byte[] zeroBlock;

  // Doubles the block in GF(2^n); the reduction bytes are taken from poly.
  public byte[] doubleBlock(byte[] block) {
    // Carry from the byte to the right, fed into the low bit of the current byte.
    byte overflow = 0;
    byte[] result = new byte[block.length];

    int i = block.length;
    // Walks from the last byte to the first, so each byte's top bit moves into the byte before it.
    while (--i >= 0) {
      byte b = block[i];
      result[i] = (byte) ((b << 1) | overflow);
      // b >> 7 on a signed byte gives -1 or 0, so masking with 1 yields the top bit.
      overflow = (byte) ((b >> 7) & 1);
    }

    // After the loop, overflow is the top bit of block[0]. 0 - overflow masked to a byte is 255
    // when it was 1 and 0 otherwise, so the XORs below apply poly or nothing without a branch.
    int condition = (0 - overflow) & 255;
    // Only the last three bytes take reduction bytes, so poly needs at least four entries and
    // block at least three bytes.
    int idx = block.length - 3;
    result[idx] = (byte) (result[idx] ^ (poly[1] & condition));
    idx = block.length - 2;
    result[idx] = (byte) (result[idx] ^ (poly[2] & condition));
    idx = block.length - 1;
    result[idx] = (byte) (result[idx] ^ (poly[3] & condition));

    // Example: a 16-byte block whose first byte is 0x80 and the rest zero, with poly from 135. The
    // shift leaves all zeros, overflow is 1, and the last byte becomes 0x87.
    return result;
  }

  /**
   * Rebuilds other with a fresh OtsScheme made from the params in k2. A digestSize of zero or
   * less falls back to the size from DigestLookup. The result is refreshed before it becomes
   * engine.
   */
  public void copyState(TreeState other) {
    // k2 must hold IndexedKeyParameters here. buildIndexedPrivateKey then takes the state left in
    // engine as it is and checks it against buffer as root.
    int maxIndex = other.maxIndex;
    IndexedKeyParameters instance = (IndexedKeyParameters) k2;
    ASN1ObjectIdentifier digest = instance.digest;
    int digestSize = instance.digestSize;
    OtsParameters otsParameters = digestSize > 0 ? new OtsParameters(digest, digestSize) : new OtsParameters(digest, DigestLookup.find(digest).size());
    OtsScheme otsScheme = new OtsScheme(otsParameters);
    // Keeps the source's maxIndex and used flag while swapping in the new OtsScheme.
    TreeState newState = new TreeState(other, otsScheme, maxIndex, other.used);
    newState.refresh();
    engine = newState;
  }

  public TreePrivateKey buildPrivateKey() {
    // In the key-building paths the fields hold key parts: k1 is the encoded key, poly is
    // secretKeySeed, zeroBlock is secretKeyPRF, block is publicSeed, buffer is root, engine is a
    // state, bufferPos is the index, macSize is maxIndex and k2 holds the parameters.
    byte[] keyBytes = k1;
    // With an encoded key nothing else is needed. Otherwise publicSeed and secretKeySeed must both
    // be present, while secretKeyPRF and root may be missing.
    if (keyBytes == null && (block == null || poly == null)) {
      ArgumentErrors.failMissing("publicSeed or secretKeySeed is null");
      return null;
    }
    TreeKeyParameters instance = (TreeKeyParameters) k2;
    TreePrivateKey privateKey = new TreePrivateKey(instance.algorithmName, true);
    privateKey.params = instance;
    int digestSize = instance.digestSize;
    if (keyBytes != null) {
      int height = instance.height;
      // The first four bytes, read big-endian, give the leaf index. It must be valid for the tree
      // height before any part is extracted.
      int idx = Pack.bigEndianToInt(keyBytes, 0);
      if (XmssAccess.isIndexValid(height, idx)) {
        // layout: 4-byte index, secretKeySeed, secretKeyPRF, publicSeed, root, serialized state
        int offset = 4;
        privateKey.secretKeySeed = XmssAccess.extract(keyBytes, offset, digestSize);
        offset += digestSize;
        privateKey.secretKeyPrf = XmssAccess.extract(keyBytes, offset, digestSize);
        offset += digestSize;
        byte[] publicSeed = privateKey.publicSeed = XmssAccess.extract(keyBytes, offset, digestSize);
        offset += digestSize;
        byte[] root = privateKey.root = XmssAccess.extract(keyBytes, offset, digestSize);
        offset += digestSize;
        // With digestSize 32 the four parts cover bytes 4 to 131, and every byte from 132 to the
        // end is the serialized state.
        byte[] stateBytes = XmssAccess.extract(keyBytes, offset, keyBytes.length - offset);
        try {
          // The state is read with publicSeed, then rebuilt with the digest and size from the
          // current parameters.
          TreeState savedState = (TreeState) XmssAccess.deserialize(stateBytes, TreeState.class, publicSeed);
          TreeKeyParameters current = (TreeKeyParameters) k2;
          ASN1ObjectIdentifier digest = current.digest;
          int size = current.digestSize;
          privateKey.state = new TreeState(savedState, digest, size);
          TreeState state = privateKey.state;
          // The rebuilt state must match the parameters, sit at the index from the prefix and
          // match the decoded root. Any mismatch ends in the IllegalStateException handler below.
          state.validate(instance);
          if (state.index != idx) {
            throw new IllegalStateException("BDS state has wrong index");
          }
          privateKey.state.validateRoot(root);
          // Orders the writes into privateKey before any later store that hands it out.
          VarHandle.storeStoreFence();
          return privateKey;
        } catch (IOException e) {
          throw Exceptions.illegalArgumentException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
          throw Exceptions.illegalArgumentException(e.getMessage(), e);
        } catch (IllegalStateException e) {
          throw Exceptions.illegalArgumentException(e.getMessage(), e);
        }
      }
      // Reached only when the encoded index is not valid for height.
      ArgumentErrors.failArgument("index out of bounds");
      return null;
    }

    byte[] secretKeySeed = poly;
    if (secretKeySeed != null) {
      // Each supplied part must be exactly digestSize bytes; with a 32-byte digest, a 64-byte
      // secretKeySeed is rejected.
      if (secretKeySeed.length != digestSize) {
        ArgumentErrors.failArgument("size of secretKeySeed needs to be equal size of digest");
        return null;
      }
      privateKey.secretKeySeed = secretKeySeed;
    } else {
      privateKey.secretKeySeed = new byte[digestSize];
    }

    // secretKeyPRF and root may be absent; each then gets a fresh digestSize-byte array.
    byte[] secretKeyPrf = zeroBlock;
    if (secretKeyPrf != null) {
      if (secretKeyPrf.length != digestSize) {
        ArgumentErrors.failArgument("size of secretKeyPRF needs to be equal size of digest");
        return null;
      }
      privateKey.secretKeyPrf = secretKeyPrf;
    } else {
      privateKey.secretKeyPrf = new byte[digestSize];
    }

    byte[] publicSeed = block;
    if (publicSeed != null) {
      if (publicSeed.length != digestSize) {
        ArgumentErrors.failArgument("size of publicSeed needs to be equal size of digest");
        return null;
      }
      privateKey.publicSeed = publicSeed;
    } else {
      privateKey.publicSeed = new byte[digestSize];
    }

    byte[] root = buffer;
    if (root != null) {
      if (root.length != digestSize) {
        ArgumentErrors.failArgument("size of root needs to be equal size of digest");
        return null;
      }
      privateKey.root = root;
    } else {
      privateKey.root = new byte[digestSize];
    }

    // With no state in engine, one is built from the seeds. Its maxIndex is the last leaf, (1 <<
    // height) - 1, so height 10 gives 1023.
    TreeState state = (TreeState) engine;
    if (state == null) {
      TreeAddress address = (TreeAddress) new AddressBuilder(1).build();
      int index = bufferPos;
      OtsParameters frame = instance.frame;
      OtsScheme scheme = new OtsScheme(frame);
      int height = instance.height;
      int k = instance.k;
      state = new TreeState(scheme, height, k, (1 << height) - 1);
      // The check at the top ensures both seeds are non-null here.
      state.initialize(publicSeed, secretKeySeed, address);

      // Authentication paths advance until state.index reaches bufferPos, so the default index 0
      // needs no steps.
      while (state.index < index) {
        state.nextAuthenticationPath(publicSeed, secretKeySeed, address);
        state.used = false;
      }
    }

    privateKey.state = state;
    // The parameter constructor sets macSize to -1, which skips this check. Any other value must
    // equal the state's maxIndex: with height 10, a built state passes only for 1023.
    int maxIndex = macSize;
    if (maxIndex >= 0 && maxIndex != privateKey.state.maxIndex) {
      ArgumentErrors.failArgument("maxIndex set but not reflected in state");
      return null;
    }

    try {
      TreeState current = privateKey.state;
      TreeKeyParameters params = privateKey.params;
      int index = bufferPos;
      current.validate(params);
      // bufferPos must equal the state's index, whether the state was built here or supplied.
      if (current.index != index) {
        throw new IllegalStateException("BDS state has wrong index");
      }
      // Only a state supplied through engine is checked against buffer as root. A built state
      // returns without a root check.
      if (engine != null) {
        privateKey.state.validateRoot(buffer);
        VarHandle.storeStoreFence();
        return privateKey;
      }
    } catch (IllegalStateException e) {
      throw Exceptions.illegalArgumentException(e.getMessage(), e);
    }
    VarHandle.storeStoreFence();
    return privateKey;
  }

  public IndexedPrivateKey buildIndexedPrivateKey() {
    byte[] keyBytes = k1;
    // Same precondition as buildPrivateKey: an encoded key, or both seeds.
    if (keyBytes == null && (block == null || poly == null)) {
      ArgumentErrors.failMissing("publicSeed or secretKeySeed is null");
      return null;
    }

    IndexedKeyParameters instance = (IndexedKeyParameters) k2;
    IndexedPrivateKey privateKey = new IndexedPrivateKey(instance.algorithmName, true);
    privateKey.params = instance;
    int digestSize = instance.digestSize;
    if (keyBytes != null) {
      // ParsedPrivateKey splits the encoding after its first 4 bytes, using the tree height and
      // digestSize. The checks that follow match those in buildPrivateKey.
      ParsedPrivateKey parsed = ParsedPrivateKey.parse(keyBytes, 4, instance.height, digestSize);
      int index = (int) parsed.index;
      privateKey.secretKeySeed = parsed.secretKeySeed;
      privateKey.secretKeyPrf = parsed.secretKeyPrf;
      byte[] publicSeed = privateKey.publicSeed = parsed.publicSeed;
      byte[] root = privateKey.root = parsed.root;
      byte[] stateBytes = parsed.state;
      try {
        TreeState savedState = (TreeState) XmssAccess.deserialize(stateBytes, TreeState.class, publicSeed);
        IndexedKeyParameters current = (IndexedKeyParameters) k2;
        ASN1ObjectIdentifier digest = current.digest;
        int size = current.digestSize;
        privateKey.state = new TreeState(savedState, digest, size);
        TreeState state = privateKey.state;
        state.validate(instance);
        if (state.index != index) {
          throw new IllegalStateException("BDS state has wrong index");
        }
        privateKey.state.validateRoot(root);
        VarHandle.storeStoreFence();
        return privateKey;
      } catch (IOException e) {
        throw Exceptions.illegalArgumentException(e.getMessage(), e);
      } catch (ClassNotFoundException e) {
        throw Exceptions.illegalArgumentException(e.getMessage(), e);
      } catch (IllegalStateException e) {
        throw Exceptions.illegalArgumentException(e.getMessage(), e);
      }
    }

    byte[] secretKeySeed = poly;
    // buildPrivateKey checks each part inline; here XmssAccess.validateOrAllocate gets the part,
    // digestSize and the name used in its message.
    privateKey.secretKeySeed = XmssAccess.validateOrAllocate(secretKeySeed, digestSize, "secretKeySeed");
    privateKey.secretKeyPrf = XmssAccess.validateOrAllocate(zeroBlock, digestSize, "secretKeyPRF");
    byte[] publicSeed = block;
    privateKey.publicSeed = XmssAccess.validateOrAllocate(publicSeed, digestSize, "publicSeed");
    privateKey.root = XmssAccess.validateOrAllocate(buffer, digestSize, "root");

    TreeState sourceState = (TreeState) engine;
    // A state placed in engine, for example by copyState, is used as it is. Otherwise one is built
    // for bufferPos.
    if (sourceState != null) {
      privateKey.state = sourceState;
    } else {
      int index = bufferPos;
      int treeHeight = instance.height;
      int partitionCount = instance.k;
      // The index is checked against treeHeight before any state is built.
      if (!XmssAccess.isIndexValid(treeHeight, index)) {
        ArgumentErrors.failArgument("index out of bounds");
        return null;
      }

      // limit is the last leaf index, for example 15 for height 4.
      int limit = (1 << treeHeight) - 1;
      TreeState state;
      if (index > limit) {
        // index is past the last leaf: build an already exhausted state
        ASN1ObjectIdentifier digest = instance.digest;
        int size = instance.digestSize;
        OtsParameters otsParameters = new OtsParameters(digest, size);
        OtsScheme otsScheme = new OtsScheme(otsParameters);
        // This call passes index where the other branch passes limit, and maxIndex is then reset
        // to limit. If index 16 passes the check with height 4, the state gets maxIndex 15, index
        // 16 and used set, and no path is computed.
        state = new TreeState(otsScheme, treeHeight, partitionCount, index);
        state.maxIndex = limit;
        state.index = index;
        state.used = true;
      } else {
        // This branch uses an address encoded from zeros, where buildPrivateKey uses
        // AddressBuilder(1).
        byte[] address = AddressEncoder.encode(0, 0, 0L);
        ASN1ObjectIdentifier digest = instance.digest;
        int size = instance.digestSize;
        OtsParameters otsParameters = new OtsParameters(digest, size);
        OtsScheme otsScheme = new OtsScheme(otsParameters);
        state = new TreeState(otsScheme, treeHeight, partitionCount, limit);
        state.initialize(publicSeed, secretKeySeed, address);

        // Steps until state.index reaches bufferPos, as in buildPrivateKey.
        while (state.index < index) {
          state.nextAuthenticationPath(publicSeed, secretKeySeed, address);
          state.used = false;
        }
      }

      privateKey.state = state;
    }

    int maxIndex = macSize;
    // Same maxIndex rule as buildPrivateKey: with macSize -1, any maxIndex is accepted.
    if (maxIndex >= 0 && maxIndex != privateKey.state.maxIndex) {
      ArgumentErrors.failArgument("maxIndex set but not reflected in state");
      return null;
    }

    try {
      TreeState current = privateKey.state;
      IndexedKeyParameters params = privateKey.params;
      int index = bufferPos;
      current.validate(params);
      if (current.index != index) {
        throw new IllegalStateException("BDS state has wrong index");
      }
      // As in buildPrivateKey, a root check runs only for a state supplied through engine.
      if (engine != null) {
        privateKey.state.validateRoot(buffer);
        VarHandle.storeStoreFence();
        return privateKey;
      }
    } catch (IllegalStateException e) {
      throw Exceptions.illegalArgumentException(e.getMessage(), e);
    }
    VarHandle.storeStoreFence();
    return privateKey;
  }

  public CmacMac(BlockCipher cipher) {
    int macSizeInBits = cipher.getBlockSize() * 8;
    if (macSizeInBits % 8 != 0) {
      ArgumentErrors.failArgument("MAC size must be multiple of 8");
      throw null;
    }
    if (macSizeInBits > cipher.getBlockSize() * 8) {
      RangeErrors.failWithLimit(cipher.getBlockSize() * 8, "MAC size must be less or equal to ");
      throw null;
    }
    // Wrapping in CBCBlockCipher makes each processBlock call chain on the previous output, which
    // the update methods rely on.
    this.engine = new CBCBlockCipher(cipher);
    // macSize is the block size in bytes, for example 16 for a 16-byte cipher.
    macSize = macSizeInBits / 8;

    // reduction polynomial for the block size
    int blockBits = cipher.getBlockSize() * 8;
    // 135 stays for 128- and 192-bit blocks, whose cases break without changing it. For a 16-byte
    // block it becomes the bytes 0, 0, 0, 135.
    int poly = 135;
    switch (blockBits) {
      case 64:
      case 320:
        poly = 27;
        break;
      case 128:
      case 192:
        break;
      case 160:
        poly = 45;
        break;
      case 224:
        poly = 777;
        break;
      case 256:
        poly = 1061;
        break;
      case 384:
        poly = 4109;
        break;
      case 448:
        poly = 2129;
        break;
      case 512:
        poly = 293;
        break;
      case 768:
        poly = 655377;
        break;
      case 1024:
        poly = 524355;
        break;
      case 2048:
        poly = 548865;
        break;
      default:
        // Any block size not listed is reported, and construction stops by throwing.
        ArgumentErrors.failArgument(MessageStrings.appendNumber(blockBits, "Unknown block size for CMAC: "));
        throw null;
    }

    // doubleBlock reads poly[1] to poly[3], so these bytes must carry the polynomial.
    this.poly = Pack.intToBigEndian(poly);
    // block, buffer and zeroBlock all match the block size; k1 and k2 stay null until init.
    this.block = new byte[cipher.getBlockSize()];
    this.buffer = new byte[cipher.getBlockSize()];
    this.zeroBlock = new byte[cipher.getBlockSize()];
    this.bufferPos = 0;
  }

  public CmacMac(Object params) {
    // Key-building mode. macSize -1 marks maxIndex as unset and bufferPos 0 is the default index.
    // k2 keeps the parameter object that the builders cast to their key parameter type. The
    // builders read the other fields, which callers fill in.
    bufferPos = 0;
    macSize = -1;
    poly = null;
    zeroBlock = null;
    block = null;
    buffer = null;
    engine = null;
    k1 = null;
    k2 = params;
  }

  @Override
  public int doFinal(byte[] out, int outOff) {
    // init must have set k1 and k2 before this call.
    int size = macSize;
    byte[] mac = block;
    byte[] buf = buffer;
    final CBCBlockCipher chain = (CBCBlockCipher) engine;
    byte[] subkey;
    // A partial or empty last block is padded with 0x80 and then zeros, and uses the second subkey
    // in k2. A full block uses k1. For example, with 16-byte blocks and 5 bytes pending, buf[5]
    // becomes 0x80 and bytes 6 to 15 become zero.
    if (bufferPos != chain.getUnderlyingCipher().getBlockSize()) {
      buf[bufferPos] = Byte.MIN_VALUE;
      for (int i = bufferPos + 1; i < buf.length; i++) {
        buf[i] = 0;
      }
      subkey = (byte[]) k2;
    } else {
      subkey = k1;
    }
    // The XOR runs over the whole block, so both a padded block and a full block get their
    // complete subkey.
    for (int j = 0; j < mac.length; j++) {
      buf[j] ^= subkey[j];
    }
    // Encrypting through the chain folds in all earlier blocks. The first macSize bytes, here the
    // whole block, are copied to out, which needs that much room from outOff.
    chain.processBlock(buf, 0, mac, 0);
    System.arraycopy(mac, 0, out, outOff, size);
    // reset clears buffer and the chain, so the next message starts fresh with the same subkeys.
    reset();
    return size;
  }

  @Override
  public int getMacSize() {
    return macSize;
  }

  @Override
  public void init(CipherParameters params) {
    final CBCBlockCipher chain = (CBCBlockCipher) engine;
    // A null params passes this check and goes straight to the cipher.
    if (params != null && !(params instanceof KeyParameter)) {
      ArgumentErrors.failArgument("CMac mode only permits key to be set.");
      return;
    }
    chain.init(true, params);
    final byte[] zero = this.zeroBlock;
    final byte[] encrypted = new byte[zero.length];
    // The zero block is encrypted through the newly initialised chain.
    chain.processBlock(zero, 0, encrypted, 0);
    // derive both subkeys from the encrypted zero block
    k2 = doubleBlock(k1 = doubleBlock(encrypted));
    // reset restores the chain after the zero block was encrypted, so the first message block is
    // not chained onto it.
    this.reset();
  }

  @Override
  public void reset() {
    // block is left alone, since the next processBlock overwrites it.
    int j = 0;
    byte[] array;
    while (j < (array = buffer).length) {
      array[j] = 0;
      ++j;
    }
    bufferPos = 0;
    final CBCBlockCipher chain = (CBCBlockCipher) engine;
    chain.reset();
  }

  @Override
  public void update(final byte b) {
    // A full buffer is encrypted only when one more byte arrives, so the last full block of a
    // message stays buffered for doFinal to XOR with k1.
    int bufferPos = this.bufferPos;
    final byte[] buffer = this.buffer;
    if (bufferPos == buffer.length) {
      ((CBCBlockCipher) engine).processBlock(buffer, 0, block, 0);
      this.bufferPos = 0;
      bufferPos = 0;
    }
    this.bufferPos = bufferPos + 1;
    buffer[bufferPos] = b;
  }

  @Override
  public void update(final byte[] input, int begin_index, int n_bytes) {
    final byte[] mac = block;
    final byte[] buffer = this.buffer;
    final CBCBlockCipher chain = (CBCBlockCipher) engine;
    // Example with 16-byte blocks, bufferPos 10 and 40 bytes. 6 bytes fill and flush the buffer,
    // two whole blocks go straight from input, and the last 2 bytes stay buffered with bufferPos
    // 2.
    if (n_bytes >= 0) {
      final int blockSize = chain.getUnderlyingCipher().getBlockSize();
      final int buf_len_available = blockSize - bufferPos;
      // The test is strictly greater: input that exactly fills the buffer is copied but not
      // encrypted, so the block is kept for doFinal.
      if (n_bytes > buf_len_available) {
        System.arraycopy(input, begin_index, buffer, bufferPos, buf_len_available);
        chain.processBlock(buffer, 0, mac, 0);
        bufferPos = 0;
        n_bytes -= buf_len_available;
        begin_index += buf_len_available;
        // keep the last block buffered for doFinal
        while (n_bytes > blockSize) {
          chain.processBlock(input, begin_index, mac, 0);
          n_bytes -= blockSize;
          begin_index += blockSize;
        }
      }
      System.arraycopy(input, begin_index, buffer, bufferPos, n_bytes);
      bufferPos += n_bytes;
      return;
    }
    // A negative length is reported through ArgumentErrors, and nothing is buffered.
    ArgumentErrors.failArgument("Can't have a negative input length!");
  }
}
