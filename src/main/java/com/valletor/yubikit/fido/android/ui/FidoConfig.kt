package com.valletor.yubikit.fido.android.ui

/**
 * What the FIDO screens are configured with: the allowed relying parties (empty: all), whether
 * to ask for the PIN first, and whether to use the app's own theme.
 */
data class FidoConfig(
    val allowList: List<String> = emptyList(),
    val prioritizePin: Boolean = false,
    val useCustomTheme: Boolean = false,
)
