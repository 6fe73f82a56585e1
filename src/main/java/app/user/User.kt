package app.user

/** The name the training-settings list screens give the user they read the selection from. */
typealias User = MutableUser
