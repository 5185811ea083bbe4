package com.google.firebase.sessions

/**
 * Immutable value holding a session's id, first session id, index and start timestamp.
 */
data class SessionDetails(
  val sessionId: String,
  val firstSessionId: String,
  val sessionIndex: Int,
  val sessionStartTimestampUs: Long,
)
