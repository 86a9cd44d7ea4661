/*
 * Defines twelve fixed parameter sets, four size levels with three variant codes each (0, 1 or 2).
 * Each set pairs a name with a field size, a vinegar count and an oil count. toPackedLength
 * converts an element count into a packed length for the set's field size.
 */
package unnamed;

public final class UovParams {
    public static final UovParams IS       = new UovParams("uov-is",          16, 160,  64, 0);
    public static final UovParams IS_PKC   = new UovParams("uov-is-pkc",      16, 160,  64, 1);
    public static final UovParams IS_PKC_SKC = new UovParams("uov-is-pkc-skc", 16, 160,  64, 2);

    public static final UovParams IP       = new UovParams("uov-ip",          256, 112,  44, 0);
    public static final UovParams IP_PKC   = new UovParams("uov-ip-pkc",      256, 112,  44, 1);
    public static final UovParams IP_PKC_SKC = new UovParams("uov-ip-pkc-skc", 256, 112,  44, 2);

    public static final UovParams III      = new UovParams("uov-iii",         256, 184,  72, 0);
    public static final UovParams III_PKC  = new UovParams("uov-iii-pkc",     256, 184,  72, 1);
    public static final UovParams III_PKC_SKC = new UovParams("uov-iii-pkc-skc", 256, 184,  72, 2);

    public static final UovParams V        = new UovParams("uov-v",           256, 244,  96, 0);
    public static final UovParams V_PKC    = new UovParams("uov-v-pkc",       256, 244,  96, 1);
    public static final UovParams V_PKC_SKC = new UovParams("uov-v-pkc-skc",  256, 244,  96, 2);

    public final String name;
    public final int fieldBits;    // 16 or 256
    public final int vinegarCount;
    public final int oilCount;
    public final int variant;      // 0=standard, 1=PKC, 2=PKC+skc

    /**
     * n is the total variable count and m the oil count, so vinegarCount is n - m. For IS that
     * gives 160 - 64 = 96 vinegar and 64 oil; for V it gives 244 - 96 = 148 vinegar.
     */
    public UovParams(String name, int fieldBits, int n, int m, int variant) {
        this.name = name;
        this.fieldBits = fieldBits;
        this.oilCount = m;
        this.vinegarCount = n - m;
        this.variant = variant;
    }

    /**
     * With fieldBits 16, two elements share one packed unit, rounding up: 5 elements give (5 + 1)
     * >>> 1 = 3. Any other fieldBits uses one unit per element.
     */
    public final int toPackedLength(int elements) {
        return fieldBits == 16 ? (elements + 1) >>> 1 : elements;
    }
}
