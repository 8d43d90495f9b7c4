package unnamed

/**
 * The sign-in screen's form: the [pendingSignIn] step, the typed [address], whether a request is
 * [submitting], the [error] to show, and the type-on-your-phone [pairing] state with its
 * [pairingMode]. Java callers use the static [copy]: mask bit n set keeps field n, e.g. 55 replaces
 * only [error].
 */
data class SignInForm(
    @JvmField val pendingSignIn: PendingSignIn = PendingSignIn.Failed,
    @JvmField val address: String = "",
    @JvmField val submitting: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val pairing: PairingState? = null,
    @JvmField val pairingMode: PairingMode? = null,
) {
    companion object {
        @JvmStatic
        fun copy(
            form: SignInForm,
            pendingSignIn: PendingSignIn?,
            address: String?,
            submitting: Boolean,
            error: String?,
            pairing: PairingState?,
            pairingMode: PairingMode?,
            mask: Int,
        ): SignInForm = SignInForm(
            if (mask and 1 != 0) form.pendingSignIn else pendingSignIn!!,
            if (mask and 2 != 0) form.address else address!!,
            if (mask and 4 != 0) form.submitting else submitting,
            if (mask and 8 != 0) form.error else error,
            if (mask and 16 != 0) form.pairing else pairing,
            if (mask and 32 != 0) form.pairingMode else pairingMode,
        )
    }
}
