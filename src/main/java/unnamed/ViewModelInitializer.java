package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The producers that viewModels() hands to ViewModelLazy: kind 0 the factory, 1 the store, 2 the extras. */
public final class ViewModelInitializer implements Function0<Object> {
    public final int kind;
    public ComponentActivity activity;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
