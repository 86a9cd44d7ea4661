/*
 * Maps each State of the FIDO activity to its screen, reading the operation and relying party from
 * the view model and wiring the screens' buttons to the model's methods or to onCancel. The
 * prompts, the PIN-set screen and the plain messages are built here on FidoContentWrapper;
 * LocalFidoPresentation decides whether each screen counts as a dialog. PinPromptScreen's button
 * labels come from a fixed map of composable lambdas, built once at file load and looked up by
 * key.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.valletor.fido.provider.R
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.MainViewModel
import com.valletor.yubikit.fido.android.ui.internal.ui.State
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapper
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import com.valletor.yubikit.fido.client.MultipleAssertionsAvailable
import unnamed.FidoScreenContent

/** The FIDO activity's screen for [state]; [onCancel] ends the activity as cancelled. */
@Composable
fun FidoScreen(state: State, model: MainViewModel, onCancel: () -> Unit, onSelected: (MultipleAssertionsAvailable) -> (Int) -> Unit) {
    // Read once per composition and handed to every screen, so all of them frame the same
    // operation and name the same site.
    val operation = model.operation
    val rpId = model.rpId
    // The branches cover every State subclass, so a new State needs its own branch here.
    when (state) {
        // rpIdText puts the site's name in bold inside the tap-or-insert message.
        State.WaitingForKey -> MessageScreen(operation, rpIdText(R.string.yk_fido_tap_or_insert_key, rpId), onCancel)
        // Only this message shows the spinner; Cancel stays available while the key works.
        State.Processing -> MessageScreen(operation, AnnotatedString(stringResource(R.string.yk_fido_processing)), onCancel, progress = true)
        // No close action is passed, because the credential has already gone back and there is
        // nothing left to cancel.
        State.Success -> MessageScreen(operation, AnnotatedString(stringResource(R.string.yk_fido_success)), null)
        is State.EnterPin -> EnterPin(operation, rpId, state.error, onCancel, state.pin, model::pinEntered)
        is State.OperationError -> ResultScreen(operation, state.error, rpId, true, onCancel, model::retry)
        is State.PinPrompt -> PinPromptScreen(operation, state.change, rpId, { model.choosePin(state.change) }, onCancel)
        is State.CreateChangePin ->
            if (state.change) {
                // A change collects both the current and the new PIN, so the model's two-argument
                // newPin is passed as it is.
                CreateChangePinScreen(operation, rpId, state.error, 4, null, onCancel, model::newPin)
            } else {
                // Setting a first PIN has no current one, so newPin gets null as its second
                // argument.
                CreateChangePinScreen(operation, rpId, state.error, 4, onCancel) { model.newPin(it, null) }
            }
        is State.PinDone ->
            if (state.change) {
                // Both PIN outcomes go on through model.retry, which runs the operation again now
                // that the PIN is in place.
                PinChangedSuccessScreen(operation, rpId, onCancel, model::retry)
            } else {
                PinSetSuccessScreen(operation, rpId, onCancel, model::retry)
            }
        is State.MultipleAssertions -> MultipleAssertionsScreen(operation, rpId, state.users, remember(state) { onSelected(state.available) }, onCancel)
    }
}

// FidoScreenContent's labels: 3 Set PIN, 4 Change PIN, 5 Cancel.
private val labels = listOf(3, 4, 5).associateWith { composableLambdaInstance(FIDO_LABEL_KEY + it, false, FidoScreenContent(it)) }

/**
 * A const val is inlined where it is used, so the labels map above can read it even though it is
 * declared later in the file.
 */
private const val FIDO_LABEL_KEY = 0x46494400

/**
 * The key has no PIN (or [change]: forces a new one): it says so, with Set PIN (Change PIN),
 * which goes to [onChoose], and Cancel.
 */
@Composable
private fun PinPromptScreen(operation: FidoClientService.Operation, change: Boolean, rpId: String, onChoose: () -> Unit, onCancel: () -> Unit) {
    // The title switches between the change-required and not-set texts, each with the site name in
    // bold.
    FidoContentWrapper(
        operation = operation,
        title = rpIdText(if (change) R.string.yk_fido_pin_change_required else R.string.yk_fido_pin_not_set, rpId),
        infoTextTag = "info_text",
        onDismiss = onCancel,
        isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog,
    ) {
        // The buttons sit at the row's end, with Cancel as a text button ahead of the filled
        // action button.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Key 5 is the Cancel label in the labels map.
            TextButton(onClick = onCancel) { Label(5) }
            // Key 4 (Change PIN) or 3 (Set PIN) follows change, the same flag that chose the
            // title.
            Button(onClick = onChoose) { Label(if (change) 4 else 3) }
        }
    }
}

/**
 * Draws the prebuilt label for key; getValue throws for any key other than 3, 4 or 5.
 */
@Composable
private fun Label(key: Int) {
    // The lambda is called with the Column's scope as receiver, the current composer and 0 as its
    // changed flags.
    Column { labels.getValue(key).invoke(this, currentComposer, 0) }
}

/** A title over an optional progress indicator, closed by [onDismiss]. */
@Composable
private fun MessageScreen(
    operation: FidoClientService.Operation,
    title: AnnotatedString,
    onDismiss: (() -> Unit)?,
    progress: Boolean = false,
) {
    // All three message states use this one wrapper, so they differ only in title, close action
    // and spinner.
    FidoContentWrapper(
        operation = operation,
        title = title,
        infoTextTag = "info_text",
        onDismiss = onDismiss,
        isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog,
    ) {
        // Centres the optional spinner under the title; the 16 dp padding keeps it off the card's
        // edges.
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            // Without progress the column is empty, so the title alone carries the message.
            if (progress) CircularProgressIndicator()
        }
    }
}
