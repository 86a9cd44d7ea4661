/*
 * Shows a PIN entry screen inside FidoContentWrapper and hands the typed PIN back as a CharArray
 * through onPinEntered. The IME Done action can submit it, and so can a Done button in full-screen
 * presentation or an arrow icon in dialog presentation. pinErrorMessage turns the incoming Error
 * into the red text shown above the field. When the content first enters composition, a
 * LaunchedEffect selects any prefilled PIN, requests focus and opens the soft keyboard. The focus
 * event then scrolls the field into view. Dismissing the wrapper calls onAction.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valletor.fido.provider.R
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.ui.Error
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapper
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import kotlinx.coroutines.launch

/**
 * pin prefills the field when it is non-null. error selects the message row above the field, and
 * onAction is passed to the wrapper as its dismiss callback.
 */
@Composable
fun EnterPin(
    operation: FidoClientService.Operation,
    label: String,
    error: Error? = null,
    onAction: () -> Unit,
    pin: CharArray? = null,
    onPinEntered: (CharArray) -> Unit,
) {
    // Null for any error other than the three PIN kinds, and also for a null error, so in those
    // cases no error row is composed.
    val errorMsg = pinErrorMessage(error)
    val presentation = LocalFidoPresentation.current
    // If the presentation is neither FullScreen nor Dialog, both flags are false. No submit
    // control is then drawn and only the keyboard action submits.
    val isFullScreen = presentation == FidoPresentation.FullScreen
    val isDialog = presentation == FidoPresentation.Dialog
    FidoContentWrapper(
        operation = operation,
        title = AnnotatedString(stringResource(R.string.yk_fido_enter_pin_title)),
        onDismiss = onAction,
        isDialog = isDialog,
    ) {
        // The remembered state takes pin only when it is first created, so a later change to pin
        // does not overwrite what the user typed. A null pin starts the field empty.
        val state = rememberTextFieldState(pin?.concatToString() ?: "")
        val focus = remember { FocusRequester() }
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // The controller can be null, which is why the keyboard is shown through a safe call
        // below.
        val showKeyboard = LocalSoftwareKeyboardController.current
        val scope = rememberCoroutineScope()

        // Arrangement.Bottom keeps the error text and the input row at the bottom of the wrapper
        // content.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            if (errorMsg != null) {
                Text(
                    text = errorMsg,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colorScheme.error,
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // All three submit paths build a fresh CharArray from the current field text, so
                // the caller receives a copy and not the field's own buffer.
                TextField(
                    state = state,
                    modifier =
                        Modifier.focusRequester(focus)
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusEvent {
                                // Keep the field visible above the keyboard once it gains focus.
                                if (it.isFocused) {
                                    scope.launch { bringIntoViewRequester.bringIntoView() }
                                }
                            }
                            .weight(1f)
                            .padding(
                                start =
                                    if (isFullScreen) {
                                        // Full-screen presentation indents the field by 120dp from
                                        // the start edge. Dialog and other presentations use 16dp.
                                        120.dp
                                    } else {
                                        16.dp
                                    },
                                end = 16.dp,
                                top = 4.dp,
                                bottom = 4.dp,
                            ),
                    placeholder = { Text(label) },
                    onKeyboardAction = { onPinEntered(state.text.toString().toCharArray()) },
                    keyboardOptions =
                        KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            autoCorrectEnabled = false,
                            imeAction = ImeAction.Done,
                        ),
                    lineLimits = TextFieldLineLimits.SingleLine,
                )
                // Full screen gets a labelled Done button and dialog gets the arrow icon. Both
                // call the same submit lambda as the keyboard action.
                if (isFullScreen) {
                    Button(
                        onClick = { onPinEntered(state.text.toString().toCharArray()) },
                        modifier = Modifier.padding(end = 20.dp),
                    ) {
                        Text(text = stringResource(R.string.yk_fido_done))
                    }
                } else if (isDialog) {
                    IconButton(
                        onClick = { onPinEntered(state.text.toString().toCharArray()) },
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = "Done",
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                }
            }
        }

        // The key is the remembered FocusRequester, so this effect runs once each time the content
        // enters composition and not on every recomposition.
        LaunchedEffect(focus) {
            // With a previous PIN present, select the whole text before focusing the field.
            if (pin != null) {
                state.edit {
                    // Selecting from 0 to the text length means the first keystroke replaces the
                    // old PIN instead of appending to it.
                    selection = TextRange(0, length)
                }
            }
            // Gaining focus fires the onFocusEvent handler above, which launches bringIntoView.
            focus.requestFocus()
            // The keyboard is shown after the focus request so that typing goes into this field.
            showKeyboard?.show()
        }
    }
}

/**
 * Maps a PIN-related Error to a localized message and returns null for any other error or null.
 */
@Composable
fun pinErrorMessage(error: Error?): String? =
    when (error) {
        is Error.IncorrectPinError ->
            error.attempts?.let {
                // attempts is both the plural quantity and the format argument, so attempts = 3
                // picks the form for 3 and inserts 3. A null attempts falls back to the plain
                // incorrect-PIN string.
                pluralStringResource(R.plurals.yk_fido_incorrect_pin_with_attempts, it, it)
            } ?: stringResource(R.string.yk_fido_incorrect_pin)

        is Error.PinBlockedError -> stringResource(R.string.yk_fido_pin_blocked)
        is Error.PinAuthBlockedError -> stringResource(R.string.yk_fido_pin_auth_blocked)
        else -> null
    }
