@file:JvmName("SignInScreens")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/**
 * SIGN_IN: SetupScreenContent's rows for the step the sign-in stands at, the entry card its rows
 * open, and the type-on-your-phone card (PairingScreenContent) while the phone form is served.
 * Back closes the entry card; otherwise the router hands it to the view model's handleBack.
 */
@Composable
fun SignInScreen(vm: SignInViewModel) {
    val state by vm.state.collectAsState()
    val options = remember { PairingOptions() }
    val focus = remember { Callbacks() }
    BackHandler(options.field != null) { options.field = null }
    val theme = ThemeLocals.LocalTheme.current
    val dims = DimensionLocals.LocalDimensions.current
    Box(Modifier.fillMaxSize().background(packedColor(theme.background))) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding((24 * dims.scale).dp)) {
            uiText("Sign in to RomM", theme.textPrimary, 24f)
            SetupScreenContent(state.form.pendingSignIn, focus, state.form, vm, options)
                .invoke(null, LibraryValues.`in`(currentComposer), 0)
            val field = options.field
            if (field != null) EntryCard(field, state.form.address, vm) { options.field = it }
        }
        val pairing = state.form.pairing
        if (pairing != null) {
            Box(Modifier.align(Alignment.Center)) {
                PairingScreenContent(theme, dims, state.form.pairingMode ?: PairingMode.CODE, pairing, pi0 { vm.stopPairing() }, 0.toByte())
                    .g(LibraryValues.`in`(currentComposer), 0)
            }
        }
    }
    // The first row takes the focus on each step and when the entry card closes; while it is open, its field has it.
    LaunchedEffect(state.form.pendingSignIn, options.field) { if (options.field == null) runCatching { focus.real.requestFocus() } }
}

/**
 * Typing one field: the address is kept on the form, a pairing code signs in at once, and the
 * username moves on to the password, which signs in with both.
 */
@Composable
private fun EntryCard(field: CredentialField, address: String, vm: SignInViewModel, open: (CredentialField?) -> Unit) {
    val theme = ThemeLocals.LocalTheme.current
    var text by remember(field) { mutableStateOf(if (field == CredentialField.ADDRESS) address else "") }
    var username by remember { mutableStateOf("") }
    val input = remember { androidx.compose.ui.focus.FocusRequester() }
    val done = {
        when (field) {
            CredentialField.ADDRESS -> { vm.setAddress(text); open(null) }
            CredentialField.PAIR_CODE -> { vm.submitCode(text); open(null) }
            CredentialField.USERNAME -> { username = text; open(CredentialField.PASSWORD) }
            CredentialField.PASSWORD -> { vm.submitLogin(LoginRequest(username, text)); open(null) }
        }
    }
    uiText(field.label, theme.textSecondary, 14f)
    BasicTextField(
        text, { text = it },
        Modifier.fillMaxWidth().testTag("entry").focusRequester(input).background(packedColor(theme.surface)).padding(12.dp),
        textStyle = TextStyle(color = packedColor(theme.textPrimary), fontSize = 18.sp),
        singleLine = true,
        visualTransformation = if (field == CredentialField.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { done() }),
    )
    textButton("Done") { done() }
    LaunchedEffect(field) { runCatching { input.requestFocus() } }
}

private val CredentialField.label: String
    get() = when (this) {
        CredentialField.ADDRESS -> "Server address"
        CredentialField.PAIR_CODE -> "Pairing code"
        CredentialField.USERNAME -> "Username"
        CredentialField.PASSWORD -> "Password"
    }

/** The phone-code sign-in: the URL to open and the code to enter, or where it stopped. */
@Composable
fun ServerSignIn(state: PendingSignIn.ServerStep) {
    val theme = ThemeLocals.LocalTheme.current
    val server = displayAddress(state.server.address)
    val prompt = (state as? PendingSignIn.Busy)?.prompt
    when {
        state is PendingSignIn.Ready -> uiText("Lost the connection to $server. Go back to try again.", theme.textSecondary, 16f)
        prompt == null -> uiText("Getting a code from $server…", theme.textSecondary, 16f)
        else -> Column {
            uiText("On your phone, open", theme.textSecondary, 16f)
            uiText(prompt.url.toString(), theme.accent, 16f)
            prompt.url.queryParameter("user_code")?.let {
                uiText("and check the code", theme.textSecondary, 16f)
                uiText(it, theme.textPrimary, 28f)
            }
            qrCode(prompt.url.toString(), Modifier.padding(top = 8.dp).size(160.dp))
        }
    }
}

/** The QR code of [address] (ZXing's encoder, error correction M), dark modules on light with a quiet zone of 2 modules, filling [modifier]'s square. */
@Composable
fun qrCode(address: String, modifier: Modifier) {
    val matrix = remember(address) { Encoder.encode(address, ErrorCorrectionLevel.M).matrix }
    Canvas(modifier.background(Color.White)) {
        val cell = size.minDimension / (matrix.width + 4)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() == 1) drawRect(Color.Black, Offset((x + 2) * cell, (y + 2) * cell), Size(cell, cell))
        }
    }
}
