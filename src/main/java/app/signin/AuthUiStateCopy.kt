package app.signin

/**
 * The copy Kotlin callers use on the Java [AuthUiState]; each field not named keeps its value
 * (the Java side has copy$default with a mask for the same thing).
 */
fun AuthUiState.copy(
    mode: LoginStep = this.mode,
    username: String = this.username,
    email: String = this.email,
    password: String = this.password,
    code: String = this.code,
    pendingEmail: String = this.pendingEmail,
    loading: Boolean = this.loading,
    error: String? = this.error,
    info: String? = this.info,
    errorNonce: Int = this.errorNonce,
): AuthUiState = AuthUiState(mode, username, email, password, code, pendingEmail, loading, error, info, errorNonce)

/** The same for the Java [LoginUiState] (the provider form). */
fun LoginUiState.copy(
    providerType: app.iptv.model.ProviderType = this.providerType,
    name: String = this.name,
    host: String = this.host,
    port: String = this.port,
    username: String = this.username,
    password: String = this.password,
    macAddress: androidx.compose.ui.text.input.TextFieldValue = this.macAddress,
    validating: Boolean = this.validating,
    error: String? = this.error,
): LoginUiState = LoginUiState(providerType, name, host, port, username, password, macAddress, validating, error)
