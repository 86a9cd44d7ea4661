package com.valletor.yubikit.fido.android.ui.internal.config

import com.valletor.yubikit.fido.android.ui.FidoConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** The FIDO configuration shared by the app's screens, the provider and the administrator's settings. */
object FidoConfigStore {
    val config = MutableStateFlow(FidoConfig())
}
