package app.xtream

/** The outcome of a sign-in step: SessionResult, VerificationResult or ErrorResult. */
interface AuthResult
