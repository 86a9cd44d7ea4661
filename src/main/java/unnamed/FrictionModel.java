package unnamed;

import java.lang.invoke.VarHandle;
import unnamed.ComposePieceTypes.br0;
import unnamed.ComposePieceTypes.cr0;
import unnamed.ComposePieceTypes.ff3;
import unnamed.ComposePieceTypes.k8;
import unnamed.ComposePieceTypes.t70;

public final class FrictionModel {
    public float mass;
    public float stiffness;

    public FrictionModel(float f, float f2) {
        this.mass = f;
        this.stiffness = f2;
    }

    /**
     * With l = logRatio(f), b is mass*stiffness*exp(l*d/(d-1)) and c is exp(l/(d-1)) times 1000,
     * truncated. If |f|*0.35 equals mass*stiffness, l is 0, so b is mass*stiffness and c is 1000.
     */
    public br0 decay(float f) {
        double logRatioValue = logRatio(f);
        double d = cr0.a;
        double d2 = d / (d - 1.0);
        double d3 = this.mass * this.stiffness;
        br0 result = new br0();
        result.a = f;
        result.b = (float) (Math.exp(d2 * logRatioValue) * d3);
        result.c = (long) (Math.exp(logRatioValue / (d - 1.0)) * 1000.0);
        VarHandle.storeStoreFence();
        return result;
    }

    public double logRatio(float f) {
        float[] table = k8.a;
        float f1 = this.mass * this.stiffness;
        // An f of zero gives log(0), negative infinity; a zero product gives infinity or NaN.
        return Math.log((double) (Math.abs(f) * 0.35f) / f1);
    }

    public float signedDistance(t70 point) {
        point.getClass();
        float px = point.a();
        float py = point.b();
        float mass = this.mass;
        float stiffness = this.stiffness;
        float dist = ff3.a(px - mass, py - stiffness);
        float[] arr = point.a;
        float diff = dist - ff3.a(arr[0] - mass, arr[1] - stiffness);
        float limit = ff3.c;
        float result = ff3.d(diff, limit);
        // Results within 0.0001 of the limit collapse to zero.
        if (result > limit - 0.0001f) {
            return 0.0f;
        }
        return result;
    }

    public FrictionModel() {}
}
