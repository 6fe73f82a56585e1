package app.domain.interactor.user

/** The name under which the start's check asks whether a user is signed in (an auth token is stored). */
typealias IsUserAuthorizedInteractor = EncryptedPrefsChecker
