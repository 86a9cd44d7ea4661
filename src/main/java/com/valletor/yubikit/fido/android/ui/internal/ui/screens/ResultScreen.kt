package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.ui.Error
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapper
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import unnamed.ResultScreenLambda

/**
 * The error screen: the message for [error] ([rpId] names the site where the message does), the
 * error icon, and Close for a terminal error, else Retry with Cancel beside it when [showCancel].
 * Its content is unnamed.ResultScreenLambda kind 0.
 */
@Composable
fun ResultScreen(
    operation: FidoClientService.Operation,
    error: Error,
    rpId: String,
    showCancel: Boolean,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    FidoContentWrapper(
        operation = operation,
        onDismiss = onCancel,
        isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog,
        width = 320f,
    ) {
        val content = ResultScreenLambda(0)
        content.error = error
        content.text = rpId
        content.flag = showCancel
        content.cancelAction = action(onCancel)
        content.retryAction = action(onRetry)
        content.invoke(currentComposer, 0)
    }
}

private fun action(block: () -> Unit) =
    object : () -> Any {
        override fun invoke(): Any {
            block()
            return Unit
        }
    }
