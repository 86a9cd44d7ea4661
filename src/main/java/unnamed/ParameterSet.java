/*
 * Defines a fixed registry of 36 parameter sets, each pairing an integer id with a ParameterSpec
 * built from two numbers, and indexes them by id in BY_ID. The constants are created in
 * declaration order during class initialization. The static block runs after them and after BY_ID
 * is created, so every entry it reads is already non-null. Lookups go through BY_ID.get with an
 * Integer id, which returns null for an id that was never registered.
 */
package unnamed;

import unnamed.BouncyCastleTypes.ParameterSpec;

import java.util.HashMap;

public final class ParameterSet {
    /**
     * This is the key used in BY_ID; each constant's name is this id in decimal, for example
     * 0x010101 = 65536 + 256 + 1 = 65793.
     */
    public final Integer id;
    public final ParameterSpec spec;

    public ParameterSet(Integer id, ParameterSpec spec) {
        this.id = id;
        this.spec = spec;
    }

    /**
     * Within each group of six, the last id byte picks the first spec argument: 1 and 2 give 16, 3
     * and 4 give 24, and 5 and 6 give 32.
     */
    public static final ParameterSet SET_65793 = new ParameterSet(
            0x010101, new ParameterSpec(16, 3));

    public static final ParameterSet SET_65794 = new ParameterSet(
            0x010102, new ParameterSpec(16, 3));

    public static final ParameterSet SET_65795 = new ParameterSet(
            0x010103, new ParameterSpec(24, 3));

    public static final ParameterSet SET_65796 = new ParameterSet(
            0x010104, new ParameterSpec(24, 3));

    public static final ParameterSet SET_65797 = new ParameterSet(
            0x010105, new ParameterSpec(32, 3));

    public static final ParameterSet SET_65798 = new ParameterSet(
            0x010106, new ParameterSpec(32, 3));


    /**
     * This group differs from the 0x0101 group only in the middle id byte; the specs repeat
     * exactly.
     */
    public static final ParameterSet SET_66049 = new ParameterSet(
            0x010201, new ParameterSpec(16, 3));

    public static final ParameterSet SET_66050 = new ParameterSet(
            0x010202, new ParameterSpec(16, 3));

    public static final ParameterSet SET_66051 = new ParameterSet(
            0x010203, new ParameterSpec(24, 3));

    public static final ParameterSet SET_66052 = new ParameterSet(
            0x010204, new ParameterSpec(24, 3));

    public static final ParameterSet SET_66053 = new ParameterSet(
            0x010205, new ParameterSpec(32, 3));

    public static final ParameterSet SET_66054 = new ParameterSet(
            0x010206, new ParameterSpec(32, 3));


    /**
     * A leading id byte of 02 pairs with a second spec argument of 4, where a leading 01 used 3.
     */
    public static final ParameterSet SET_131329 = new ParameterSet(
            0x020101, new ParameterSpec(16, 4));

    public static final ParameterSet SET_131330 = new ParameterSet(
            0x020102, new ParameterSpec(16, 4));

    public static final ParameterSet SET_131331 = new ParameterSet(
            0x020103, new ParameterSpec(24, 4));

    public static final ParameterSet SET_131332 = new ParameterSet(
            0x020104, new ParameterSpec(24, 4));

    public static final ParameterSet SET_131333 = new ParameterSet(
            0x020105, new ParameterSpec(32, 4));

    public static final ParameterSet SET_131334 = new ParameterSet(
            0x020106, new ParameterSpec(32, 4));


    /**
     * Again only the middle id byte changes; the specs match the 0x0201 group.
     */
    public static final ParameterSet SET_131585 = new ParameterSet(
            0x020201, new ParameterSpec(16, 4));

    public static final ParameterSet SET_131586 = new ParameterSet(
            0x020202, new ParameterSpec(16, 4));

    public static final ParameterSet SET_131587 = new ParameterSet(
            0x020203, new ParameterSpec(24, 4));

    public static final ParameterSet SET_131588 = new ParameterSet(
            0x020204, new ParameterSpec(24, 4));

    public static final ParameterSet SET_131589 = new ParameterSet(
            0x020205, new ParameterSpec(32, 4));

    public static final ParameterSet SET_131590 = new ParameterSet(
            0x020206, new ParameterSpec(32, 4));


    /**
     * A leading id byte of 03 pairs with a second spec argument of 2.
     */
    public static final ParameterSet SET_196865 = new ParameterSet(
            0x030101, new ParameterSpec(16, 2));

    public static final ParameterSet SET_196866 = new ParameterSet(
            0x030102, new ParameterSpec(16, 2));

    public static final ParameterSet SET_196867 = new ParameterSet(
            0x030103, new ParameterSpec(24, 2));

    public static final ParameterSet SET_196868 = new ParameterSet(
            0x030104, new ParameterSpec(24, 2));

    public static final ParameterSet SET_196869 = new ParameterSet(
            0x030105, new ParameterSpec(32, 2));

    public static final ParameterSet SET_196870 = new ParameterSet(
            0x030106, new ParameterSpec(32, 2));


    /**
     * Mirrors the 0x0301 group with a middle id byte of 02.
     */
    public static final ParameterSet SET_197121 = new ParameterSet(
            0x030201, new ParameterSpec(16, 2));

    public static final ParameterSet SET_197122 = new ParameterSet(
            0x030202, new ParameterSpec(16, 2));

    public static final ParameterSet SET_197123 = new ParameterSet(
            0x030203, new ParameterSpec(24, 2));

    public static final ParameterSet SET_197124 = new ParameterSet(
            0x030204, new ParameterSpec(24, 2));

    public static final ParameterSet SET_197125 = new ParameterSet(
            0x030205, new ParameterSpec(32, 2));

    public static final ParameterSet SET_197126 = new ParameterSet(
            0x030206, new ParameterSpec(32, 2));

    /**
     * Registered parameter sets by id
     */
    public static final HashMap<Integer, ParameterSet> BY_ID = new HashMap<>();

    static {
        // This lists all 36 constants; any constant left out here cannot be reached through BY_ID.
        ParameterSet[] vals = {
                SET_65793, SET_65794, SET_65795, SET_65796, SET_65797, SET_65798,
                SET_66049, SET_66050, SET_66051, SET_66052, SET_66053, SET_66054,

                SET_131329, SET_131330, SET_131331, SET_131332, SET_131333, SET_131334,
                SET_131585, SET_131586, SET_131587, SET_131588, SET_131589, SET_131590,

                SET_196865, SET_196866, SET_196867, SET_196868, SET_196869, SET_196870,
                SET_197121, SET_197122, SET_197123, SET_197124, SET_197125, SET_197126,
        };

        for (var param : vals) {
            // put replaces any earlier entry with the same id, so ids must stay distinct; the 36
            // listed here are.
            BY_ID.put(param.id, param);
        }
    }
}
