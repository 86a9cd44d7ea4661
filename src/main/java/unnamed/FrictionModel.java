package unnamed;

import java.lang.invoke.VarHandle;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Utils;
import unnamed.ComposePieceTypes.FlingConstants;
import unnamed.ComposePieceTypes.FlingInfo;

public final class FrictionModel {
    public float mass;
    public float stiffness;

    public FrictionModel(float mass, float stiffness) {
        this.mass = mass;
        this.stiffness = stiffness;
    }

    /**
     * With l = logRatio(velocity), distance is mass*stiffness*exp(l*d/(d-1)) and duration is exp(l/(d-1)) times 1000,
     * truncated. If |velocity|*0.35 equals mass*stiffness, l is 0, so distance is mass*stiffness and duration is 1000.
     */
    public FlingInfo decay(float velocity) {
        double logRatioValue = logRatio(velocity);
        double d = FlingConstants.decelerationRate;
        double exponent = d / (d - 1.0);
        double product = this.mass * this.stiffness;
        FlingInfo result = new FlingInfo();
        result.velocity = velocity;
        result.distance = (float) (Math.exp(exponent * logRatioValue) * product);
        result.duration = (long) (Math.exp(logRatioValue / (d - 1.0)) * 1000.0);
        VarHandle.storeStoreFence();
        return result;
    }

    public double logRatio(float velocity) {
        float product = this.mass * this.stiffness;
        // A velocity of zero gives log(0), negative infinity; a zero product gives infinity or NaN.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / product);
    }

    public float signedDistance(Cubic point) {
        point.getClass();
        float px = point.getAnchor1X();
        float py = point.getAnchor1Y();
        float mass = this.mass;
        float stiffness = this.stiffness;
        float dist = Utils.angle(px - mass, py - stiffness);
        float[] arr = point.getPoints$graphics_shapes_release();
        float diff = dist - Utils.angle(arr[0] - mass, arr[1] - stiffness);
        float limit = Utils.getTwoPi();
        float result = Utils.positiveModulo(diff, limit);
        // Results within 0.0001 of the limit collapse to zero.
        if (result > limit - 0.0001f) {
            return 0.0f;
        }
        return result;
    }

    public FrictionModel() {}
}
