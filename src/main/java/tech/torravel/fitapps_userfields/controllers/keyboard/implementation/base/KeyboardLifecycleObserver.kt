package tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base

/** The name UnitFieldKeyboard uses for the observer that attaches its text watcher while resumed. */
typealias KeyboardLifecycleObserver = `BaseUserFieldKeyboardController$createLifecycleObserver$1`
