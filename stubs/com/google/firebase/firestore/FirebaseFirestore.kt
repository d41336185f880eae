// Stands in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not
// served): the database handle of a Firebase app. It reaches no server; it only holds its app.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp

class FirebaseFirestore private constructor(val app: FirebaseApp) {
    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = FirebaseFirestore(app)
    }
}
