package com.valletor.yubikit.fido.android.ui.internal.ui.components

/** How the FIDO screens are framed: see ContentWrapperKt. */
enum class FidoPresentation {
    FullScreen,
    Dialog,
    BottomSheet,
}
