package com.google.firebase.ktx

/** Stand-in for firebase-common-ktx's Firebase entry object (Firebase is not served here). */
object Firebase
