package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valletor.yubikit.fido.android.ui.FidoConfig;
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The main screen's state: NFC on, off or absent (null), the FIDO configuration and the key session. */
public class FidoViewModel extends AndroidViewModel {
    public final MutableStateFlow<Boolean> nfcEnabled = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<FidoConfig> configState = FidoConfigStore.INSTANCE.getConfig();
    public final Context context;
    public final Session session = new Session();

    public FidoViewModel(Application application) {
        super(application);
        context = application;
    }
}
