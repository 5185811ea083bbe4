// Stand-in for Firebase Sessions' com.google.firebase.sessions.ProcessDetails (firebase-sessions is
// not served here): what is known about one running process of the app.
package com.google.firebase.sessions

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean,
)
