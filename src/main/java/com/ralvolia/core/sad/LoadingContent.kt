/*
 * Shows a white full-screen loading view with the app's icon and a message, then after a
 * 1.5-second pause either asks the user to make this app the home app or, when the home role is
 * unavailable or already held, opens this package's own home activity and closes the task. The
 * role path works with the activity's RoleRequester, whose resume observer closes the task once
 * the user returns with the role held.
 */
package com.ralvolia.core.sad

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import easy.launcher.R
import kotlinx.coroutines.delay

@Composable
fun LoadingContent(activity: SadTransitionActivity) {
    // Keyed on Unit, so the effect runs once while the composable stays in composition; a
    // recreated activity starts it again, pause included.
    LaunchedEffect(Unit) {
        // If the composable leaves composition during this pause, the coroutine is cancelled and
        // neither branch runs.
        delay(1500)
        val roleRequester = activity.roleRequester
        if (roleRequester.isRoleAvailable() && !roleRequester.isRoleHeld()) {
            // finishOnResume makes the return from the dialog close the task when the role was
            // granted, and ignoreFrequencyLimit stops the one-minute throttle from refusing this
            // request.
            roleRequester.requestRole(finishOnResume = true, useHomeSettings = false, ignoreFrequencyLimit = true)
        } else {
            // setPackage limits the home intent to this app, so no launcher chooser appears;
            // NEW_TASK and CLEAR_TOP start or reuse that home activity in its own task.
            activity.startActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(activity.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            // Removes this screen's task from recents as well, so going back never returns to the
            // loading view.
            activity.finishAndRemoveTask()
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            // The non-null assertion throws if the application icon resource yields no drawable.
            Image(
                bitmap = ResourcesCompat.getDrawable(
                    LocalContext.current.resources,
                    activity.applicationInfo.icon,
                    LocalContext.current.theme
                )!!.toBitmap().asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
            // Color.Unspecified lets the text take its color from the style or theme.
            Text(
                text = stringResource(id = R.string.workspace_loading_message),
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                lineHeight = 1.38f.em,
                color = Color.Unspecified,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
