/*
 * Builds the FIDO screens for setting or changing an authenticator PIN, and the two confirmation
 * screens shown after that succeeds. The main composable holds three PIN fields. It derives
 * whether they can be submitted from their live text, and hands the new PIN and any entered
 * current PIN to the caller as char arrays. Two thin overloads fix the mode: create passes no
 * current PIN, and change passes one and forwards it. Each field row scrolls itself into view when
 * focused, and the column scrolls into view on IME Next and on OK. The presentation from
 * LocalFidoPresentation decides whether a Cancel button is shown and how the buttons are aligned.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.valletor.fido.provider.R
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.ui.Error
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapper
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import kotlinx.coroutines.launch

/**
 * Unified Create/Change PIN screen composable for FIDO UI
 *
 * Provides a single UI for both creating a new PIN and changing an existing PIN used in FIDO2, and
 * decides its presentation based on dialog or full-screen context.
 *
 * @param currentPin when known, prefills the current PIN field.
 * @param onPinEntered Called with the new PIN and, if entered, the current PIN.
 */
@Composable
fun CreateChangePinScreen(
    operation: FidoClientService.Operation,
    rpName: String,
    error: Error? = null,
    pinAttempts: Int = 4,
    isChangePin: Boolean = false,
    currentPin: CharArray? = null,
    onCancel: () -> Unit,
    onPinEntered: (CharArray, CharArray?) -> Unit,
) {
    // The prefilled current PIN is copied into a String once, when the state is first created;
    // later changes to currentPin do not update the field.
    val currentPinState = rememberTextFieldState(if (currentPin != null) String(currentPin) else "")
    val newPinState = rememberTextFieldState()
    val repeatPinState = rememberTextFieldState()

    var isCurrentPinVisible by remember { mutableStateOf(false) }
    var isNewPinVisible by remember { mutableStateOf(false) }
    var isRepeatPinVisible by remember { mutableStateOf(false) }

    // These requesters drive the first focus in the LaunchedEffect and the IME Next chain from
    // current to new to confirm.
    val currentPinFocusRequester = remember { FocusRequester() }
    val newPinFocusRequester = remember { FocusRequester() }
    val repeatPinFocusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    // A message from pinErrorMessage takes precedence; errorText below is only computed when it
    // returns null.
    val errorMessage = pinErrorMessage(error)

    // Compute error text – only used if no generic errorMessage
    val errorText = if (errorMessage != null) {
        null
    } else if (error is Error.PinComplexityError) {
        stringResource(R.string.yk_fido_pin_is_not_complex_enough)
    } else if (error != null) {
        stringResource(R.string.yk_fido_creating_pin_failed)
    } else {
        null
    }

    // Keyed on isChangePin and pinAttempts because those are plain parameters captured by the
    // lambda, while the field texts are snapshot state that derivedStateOf tracks itself. With
    // pinAttempts = 4, a new PIN of "123" fails; "1234" passes only when the confirm field is
    // exactly "1234" and, in change mode, the current field is non-empty.
    val canSubmit by remember(isChangePin, pinAttempts) {
        derivedStateOf {
            val newPin = newPinState.text.toString()
            (!isChangePin || currentPinState.text.isNotEmpty()) &&
                newPin.length >= pinAttempts &&
                newPin == repeatPinState.text.toString()
        }
    }

    // The guard is needed because the Done IME action calls this directly, bypassing the disabled
    // OK button. An empty current field is reported as null rather than an empty array.
    val onSubmit: () -> Unit = {
        if (canSubmit) {
            onPinEntered(
                newPinState.text.toString().toCharArray(),
                currentPinState.text.takeIf { it.isNotEmpty() }?.toString()?.toCharArray(),
            )
        }
    }

    // bringIntoView is a suspend call, so the non-composable click and IME callbacks launch it in
    // this scope.
    val scope = rememberCoroutineScope()
    // This requester is attached to the whole column, so requesting it brings the buttons into
    // view as well as the fields.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Focus the first field that needs input and show the keyboard
    LaunchedEffect(Unit) {
        // The current-PIN field gets focus only when changing and nothing was prefilled. For
        // example, a change with a known currentPin starts on the new-PIN field.
        if (isChangePin && currentPin == null) {
            currentPinFocusRequester.requestFocus()
        } else {
            newPinFocusRequester.requestFocus()
        }
        // The controller can be null, in which case focus is still requested but the keyboard is
        // not shown explicitly.
        keyboardController?.show()
    }

    val presentation = LocalFidoPresentation.current
    // Both flags are false for any presentation other than these two, which gives end-aligned
    // buttons and no Cancel.
    val isFullScreen = presentation == FidoPresentation.FullScreen
    val isDialog = presentation == FidoPresentation.Dialog

    // infoTextTag names the same tag that is put on the error Text below.
    FidoContentWrapper(
        operation = operation,
        title = AnnotatedString(
            stringResource(if (isChangePin) R.string.yk_fido_change_pin_title else R.string.yk_fido_set_pin_title)
        ),
        infoTextTag = "pin_info_text",
        onDismiss = onCancel,
        isDialog = isDialog,
        width = 320f
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
        ) {
            // The current-PIN row exists only in change mode; in create mode its state stays
            // unused apart from the null check in onSubmit.
            if (isChangePin) {
                PinTextFieldWithIcon(
                    state = currentPinState,
                    label = "Current PIN",
                    isPinVisible = isCurrentPinVisible,
                    onToggleVisibility = { isCurrentPinVisible = !isCurrentPinVisible },
                    modifier = Modifier.focusRequester(currentPinFocusRequester),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next
                    ),
                    onImeAction = { newPinFocusRequester.requestFocus() },
                    testTag = "current_pin_field"
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // On IME Next this field moves focus to the confirm field and also scrolls the whole
            // column, so the OK button comes into view.
            PinTextFieldWithIcon(
                state = newPinState,
                label = "New PIN",
                isPinVisible = isNewPinVisible,
                onToggleVisibility = { isNewPinVisible = !isNewPinVisible },
                modifier = Modifier.focusRequester(newPinFocusRequester),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                onImeAction = {
                    repeatPinFocusRequester.requestFocus()
                    scope.launch { bringIntoViewRequester.bringIntoView() }
                },
                testTag = "new_pin_field"
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Done submits through onSubmit, which does nothing unless canSubmit holds.
            PinTextFieldWithIcon(
                state = repeatPinState,
                label = "Confirm PIN",
                isPinVisible = isRepeatPinVisible,
                onToggleVisibility = { isRepeatPinVisible = !isRepeatPinVisible },
                modifier = Modifier.focusRequester(repeatPinFocusRequester),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                onImeAction = onSubmit,
                testTag = "repeat_pin_field"
            )

            // Show an existing error message if exists, else fall back to generic error text
            val infoText = errorMessage ?: errorText
            // The extra spacer is added only together with the message, so there is no gap when no
            // error is shown.
            if (infoText != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = infoText,
                    modifier = Modifier.testTag("pin_info_text"),
                    color = MaterialTheme.colorScheme.error
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Full screen spreads the row's children apart; otherwise they are pushed to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (isFullScreen) Arrangement.SpaceBetween else Arrangement.End
            ) {
                // Cancel is offered only in the dialog presentation; in full screen, dismissal
                // goes through the wrapper's onDismiss.
                if (isDialog) {
                    TextButton(onClick = onCancel) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
                // The button is disabled until canSubmit holds. A click also scrolls the column so
                // that a resulting error text is visible.
                Button(
                    onClick = {
                        onSubmit()
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    },
                    enabled = canSubmit
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * Create-PIN entry point: it takes a single-argument callback and never asks for a current PIN.
 */
@Composable
fun CreateChangePinScreen(
    operation: FidoClientService.Operation,
    rpName: String,
    error: Error?,
    pinAttempts: Int,
    onCancel: () -> Unit,
    onPinEntered: (CharArray) -> Unit,
) {
    // The positional false is isChangePin; currentPin keeps its null default, and the ignored
    // second callback argument drops the current PIN.
    CreateChangePinScreen(
        operation,
        rpName,
        error,
        pinAttempts,
        false,
        onCancel = onCancel,
        onPinEntered = { newPin, _ -> onPinEntered(newPin) }
    )
}

/**
 * Change-PIN entry point: it forwards the optional prefilled current PIN and receives it back as
 * entered in the field.
 */
@Composable
fun CreateChangePinScreen(
    operation: FidoClientService.Operation,
    rpName: String,
    error: Error?,
    pinAttempts: Int,
    currentPin: CharArray?,
    onCancel: () -> Unit,
    onPinEntered: (CharArray, CharArray?) -> Unit,
) {
    // The positional true is isChangePin, which makes the current-PIN field visible and required
    // by canSubmit.
    CreateChangePinScreen(
        operation,
        rpName,
        error,
        pinAttempts,
        true,
        currentPin,
        onCancel = onCancel,
        onPinEntered = { newPin, enteredCurrentPin -> onPinEntered(newPin, enteredCurrentPin) }
    )
}

/**
 * Confirmation shown after a PIN is set; it has only a title and buttons.
 */
@Composable
fun PinSetSuccessScreen(
    operation: FidoClientService.Operation,
    rpName: String,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // Only the dialog presentation gets a Cancel button here.
    val isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog

    FidoContentWrapper(
        operation = operation,
        title = AnnotatedString(stringResource(R.string.yk_fido_pin_successfully_set)),
        onDismiss = onDismiss,
        isDialog = isDialog,
        width = 200f
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            if (isDialog) {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
            // OK calls onRetry, not onDismiss; only Cancel and the wrapper's dismissal use
            // onDismiss.
            Button(onClick = onRetry) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * Confirmation after a PIN change; it matches PinSetSuccessScreen except for the title string.
 */
@Composable
fun PinChangedSuccessScreen(
    operation: FidoClientService.Operation,
    rpName: String,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    val isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog

    FidoContentWrapper(
        operation = operation,
        title = AnnotatedString(stringResource(R.string.yk_fido_pin_successfully_changed)),
        onDismiss = onDismiss,
        isDialog = isDialog,
        width = 200f
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel appears only in a dialog and calls onDismiss.
            if (isDialog) {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
            // OK calls onRetry.
            Button(onClick = onRetry) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * PIN input field with a lock icon in front of it and optional content after it
 */
@Composable
private fun PinTextFieldWithIcon(
    state: TextFieldState,
    label: String,
    isPinVisible: Boolean,
    onToggleVisibility: () -> Unit,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    onImeAction: () -> Unit,
    testTag: String,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // Each row owns its requester and scope, so focusing a field scrolls just that row into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // The caller's modifier, which carries the focus requester, is applied to the row, not to the
    // text field.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lock icon in front of the PIN text field
        Icon(
            imageVector = Icons.Default.Lock,
            contentDescription = stringResource(R.string.yk_fido_icon_content_description_pin),
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.width(12.dp))

        OutlinedSecureTextField(
            state = state,
            modifier = Modifier
                .weight(1f)
                .testTag(testTag)
                .onFocusChanged {
                    // Keep the focused field visible, e.g. above the keyboard
                    if (it.isFocused) {
                        // Scrolling happens on gaining focus only; losing focus does nothing.
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            label = { Text(label) },
            trailingIcon = {
                IconButton(onClick = onToggleVisibility) {
                    // The icon shows the action a tap will take: VisibilityOff while the PIN is
                    // shown, Visibility while it is hidden.
                    Icon(
                        imageVector = if (isPinVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null
                    )
                }
            },
            textObfuscationMode = if (isPinVisible) TextObfuscationMode.Visible else TextObfuscationMode.Hidden,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = { onImeAction() }
        )

        // Optional content goes after the field, with an 8 dp gap.
        if (trailingContent != null) {
            Spacer(modifier = Modifier.width(8.dp))
            trailingContent()
        }
    }
}
