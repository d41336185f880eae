// Stands in for Cloud Firestore's Kotlin extensions (com.google.firebase:firebase-firestore-ktx,
// not served): the Firestore handle of a given Firebase app.
package com.google.firebase.firestore.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

fun Firebase.firestore(app: FirebaseApp): FirebaseFirestore = FirebaseFirestore.getInstance(app)
