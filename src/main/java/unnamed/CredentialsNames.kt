package unnamed

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.ProviderCreateCredentialRequest
import androidx.credentials.provider.ProviderGetCredentialRequest

/** androidx.credentials names as the compiled provider code calls them. */
typealias l92 = ProviderCreateCredentialRequest

val ProviderCreateCredentialRequest.b: CallingAppInfo
    get() = callingAppInfo

typealias t60 = CreatePublicKeyCredentialRequest

val CreatePublicKeyCredentialRequest.f: String
    get() = requestJson

val CreatePublicKeyCredentialRequest.g: ByteArray?
    get() = clientDataHash

typealias dv1 = ProviderGetCredentialRequest

val ProviderGetCredentialRequest.Y: CallingAppInfo
    get() = callingAppInfo

typealias wy0 = GetPublicKeyCredentialOption

val GetPublicKeyCredentialOption.d: String
    get() = requestJson

val GetPublicKeyCredentialOption.e: ByteArray?
    get() = clientDataHash

typealias mv = CallingAppInfo
