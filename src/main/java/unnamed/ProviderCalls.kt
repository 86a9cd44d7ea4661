package unnamed

import androidx.credentials.provider.CallingAppInfo
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * FidoClientImpl's makeCredential (c) and getAssertion (b) and the provider activity's
 * resolveCallerLabel, as the compiled FidoResponseLambda calls them: with its continuation passed by
 * hand (resolveCallerLabel never suspends: it answers at once and leaves the continuation unused).
 */

fun FidoClientImpl.c(
    origin: Origin?,
    request: String?,
    clientDataHash: String?,
    callerLabel: String?,
    continuation: Continuation<Any?>,
): Any? = callSuspending(continuation) { makeCredential(origin!!, request!!, clientDataHash, callerLabel) }

fun FidoClientImpl.b(
    origin: Origin?,
    request: String?,
    clientDataHash: String?,
    callerLabel: String?,
    continuation: Continuation<Any?>,
): Any? = callSuspending(continuation) { getAssertion(origin!!, request!!, clientDataHash, callerLabel) }

fun YubiKitProviderServiceActivity.resolveCallerLabel(
    callingAppInfo: CallingAppInfo?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>,
): Any? = resolveCallerLabel(callingAppInfo!!)

/**
 * Starts [block] as a compiled call of a suspend function returning a Result: COROUTINE_SUSPENDED
 * while it waits (then [continuation] is resumed with the Result), else the Result's value, a
 * failure thrown.
 */
internal fun callSuspending(continuation: Continuation<Any?>, block: suspend () -> Result<*>): Any? {
    val result = block.startCoroutineUninterceptedOrReturn(continuation)
    return if (result === COROUTINE_SUSPENDED) result else (result as Result<*>).getOrThrow()
}
