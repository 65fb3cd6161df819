/*
 * Stand-in for com.google.firebase:firebase-messaging (RemoteMessage): a push as the app's
 * messaging service receives it. Only what the app reads: the data map.
 */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
