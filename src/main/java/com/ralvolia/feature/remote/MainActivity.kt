/*
 * Hosts the remote feature's screen. Edge-to-edge drawing is enabled before setContent, so the
 * RemoteContent.main composable lays out behind the system bars.
 */
package com.ralvolia.feature.remote

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import remoteui.RemoteContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = RemoteContent.main)
    }
}
