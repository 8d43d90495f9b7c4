package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The sign-in screen's typing state: the field the entry card is open for (null when closed). */
class PairingOptions {
    var field by mutableStateOf<CredentialField?>(null)
}

/** The sign-in rows that open the entry card: 17 the address, 18 the pairing code, 19 the username (then the password). */
class PairingOptionAction(private val options: PairingOptions, private val kind: Byte) : ClickAction {
    override fun invoke(): Any {
        options.field = when (kind.toInt()) {
            17 -> CredentialField.ADDRESS
            18 -> CredentialField.PAIR_CODE
            else -> CredentialField.USERNAME
        }
        return Unit
    }
}

/** The sign-in rows that act on the view model: 11 types the address on the phone, 12 shows the other ways, 13 types the username and password on the phone. */
class CachePool(private val viewModel: SignInViewModel, private val kind: Byte) : ClickAction {
    override fun invoke(): Any {
        when (kind.toInt()) {
            11 -> viewModel.startPairing(PairingMode.CODE)
            12 -> viewModel.showOtherWays()
            else -> viewModel.startPairing(PairingMode.CREDENTIALS)
        }
        return Unit
    }
}

/** The Connect row: checks the typed address and starts the sign-in. */
class ConnectHandler(private val viewModel: SignInViewModel, private val form: SignInForm, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickAction {
    override fun invoke(): Any {
        viewModel.submitAddress(form.address)
        return Unit
    }
}
