package unnamed;

import com.valletor.fido.provider.support.OssLicensesActivity;

import kotlin.jvm.functions.Function0;

/** The lazy initializer of OssLicensesActivity's licence list: reads it from the app's resources. */
public final class LicensesStateFactory implements Function0<Object> {
    public final int kind;
    public OssLicensesActivity activity;

    public LicensesStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return LicensesState.load(activity);
    }
}
