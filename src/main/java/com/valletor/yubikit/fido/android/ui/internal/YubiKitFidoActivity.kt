package com.valletor.yubikit.fido.android.ui.internal

import androidx.activity.ComponentActivity
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The FIDO screens' activity: it runs a create or get request against a security key. */
class YubiKitFidoActivity : ComponentActivity() {
    companion object {
        @JvmField
        val c0: Logger = LoggerFactory.getLogger(YubiKitFidoActivity::class.java)
    }
}
