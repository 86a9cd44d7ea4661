package com.valletor.yubikit.fido.android.ui.internal.ui.components

import androidx.compose.runtime.staticCompositionLocalOf

/** The presentation the FIDO screens are shown in; ContentWrapperKt picks its frame from it. */
val LocalFidoPresentation = staticCompositionLocalOf { FidoPresentation.FullScreen }
