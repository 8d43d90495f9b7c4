package unnamed

/*
 * The click lambdas of HOME (AddonScreenContent $id 0), each keyed by the kind its call site passes.
 */

/**
 * HOME's rows: 5 Sign in and 6 the account row go to SIGN_IN, 7 the active download and 8 the
 * queue row to DOWNLOADS, 9 Smart download to SMART, 4 shows the open-source licenses.
 */
class ViewModelLambda(@JvmField val viewModel: SignInViewModel, @JvmField val kind: Byte) : pi0 {
    override fun a(): Any {
        when (kind.toInt()) {
            4 -> viewModel.showLicenses()
            5, 6 -> viewModel.setScreen(Screen.SIGN_IN)
            7, 8 -> viewModel.setScreen(Screen.DOWNLOADS)
            9 -> viewModel.setScreen(Screen.SMART)
        }
        return Unit
    }
}

/** The signed-in account as HOME's Sign out row holds it. */
class Account(@JvmField val viewModel: SignInViewModel) {
    fun signOut() = viewModel.signOut()
}

/** Sign out (kind 6). */
class AccountLambda(@JvmField val account: Account, @JvmField val kind: Byte) : pi0 {
    override fun a(): Any {
        account.signOut()
        return Unit
    }
}
