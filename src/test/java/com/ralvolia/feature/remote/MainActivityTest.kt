package com.ralvolia.feature.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ActivityScenario
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import easy.launcher.workspace.model.ShortcutQuickSetting
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.PHONE
import testsupport.composeWindows
import testsupport.find
import testsupport.findText
import testsupport.freshKoinComposeDefaults
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import tvremote.StandInLgTv
import tvremote.StandInRokuTv
import tvremote.StandInSamsungTv
import tvremote.StandInVizioTv

// The program's own start: LauncherApplication starts Koin with the launcher's modules, which
// declare the remote's view model. The events it logs are recorded where they reach Firebase Analytics.
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingFirebaseAnalytics::class])
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tv: StandInRokuTv

    companion object {
        /** A Koin an earlier test in this sandbox left running would stop LauncherApplication's start. */
        @JvmStatic
        @BeforeClass
        fun stopLeftoverKoin() {
            stopKoin()
        }
    }

    @Before
    fun setUp() {
        freshKoinComposeDefaults()
        freshUiDispatcher()
        initTestFirebase(app)
        RecordingFirebaseAnalytics.logged.clear()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // On a loopback address of its own, so the control API's fixed port 8060 is free there.
        tv = StandInRokuTv.start()
        System.setProperty("remote.ssdp.host", tv.host)
        System.setProperty("remote.ssdp.port", tv.ssdpPort.toString())
    }

    @After
    fun tearDown() {
        stopKoin()
        tv.stop()
        System.clearProperty("remote.ssdp.host")
        System.clearProperty("remote.ssdp.port")
        freshKoinComposeDefaults()
    }

    /** Opens the remote as the launcher's +1 page does, through its Remote quick setting. */
    private fun launchFromTheQuickSetting(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(ShortcutQuickSetting("remote", R.drawable.ic_baseline_remote_24, R.string.remote, 11).createIntent(app))

    /** The texts and image descriptions on screen once [shown] is among them (or the last ones after 45 seconds). */
    private fun textsWhen(scenario: ActivityScenario<MainActivity>, shown: String): List<String> {
        var texts = emptyList<String>()
        // A time-out leaves the last texts to the caller's check.
        runCatching {
            idleFramesUntil(45_000) {
                scenario.onActivity { activity ->
                    texts = nodes(activity).flatMap { node ->
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                    }
                }
                shown in texts
            }
        }
        return texts
    }

    private fun nodes(activity: MainActivity, merged: Boolean = true): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    @Test
    fun opensOnTheTvsFoundOnTheNetwork() {
        launchFromTheQuickSetting().use { scenario ->
            val list = textsWhen(scenario, "Stand-in Roku")
            assertTrue("device list shows $list", "Stand-in Roku" in list && "Search again" in list)
        }
    }

    /** Clicks the node that reacts to clicks and shows [text] (or an image it describes). */
    private fun click(scenario: ActivityScenario<MainActivity>, text: String) {
        scenario.onActivity { activity ->
            nodes(activity).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                        text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aChosenTvShowsTheTabsAndItsAppsUnderTheAppsTab() {
        launchFromTheQuickSetting().use { scenario ->
            val viewModel = chooseTheTv(scenario)
            val tabs = textsWhen(scenario, "Apps")
            assertTrue("$tabs shown for ${viewModel.selectedDevice.value} and ${viewModel.errorMessage.value}", "Apps" in tabs)

            // The apps screen reads the service's apps once, when its model is made: the tab is
            // opened once the chosen TV's service has fetched them.
            runCatching { idleFramesUntil(45_000) { !viewModel.errorMessage.value?.getItems().isNullOrEmpty() } }

            assertTrue("the TV's apps load", !viewModel.errorMessage.value?.getItems().isNullOrEmpty())
            click(scenario, "Apps")
            val texts = textsWhen(scenario, "Stand-in Movies")
            assertTrue("apps screen shows $texts", "Stand-in Movies" in texts && "Stand-in Music" in texts)
            // A tap on an app launches it on the TV.
            click(scenario, "Stand-in Movies")
            runCatching { idleFramesUntil(20_000) { "POST /launch/12" in tv.requests } }
            assertTrue("the TV got ${tv.requests}", "POST /launch/12" in tv.requests)
        }
    }

    /** Chooses the stand-in TV once the list shows it; returns the screen's model, which holds its service's state. */
    private fun chooseTheTv(scenario: ActivityScenario<MainActivity>, name: String = "Stand-in Roku"): IndexScreenViewModel {
        textsWhen(scenario, name)
        lateinit var viewModel: IndexScreenViewModel
        scenario.onActivity { activity ->
            val store = activity.viewModelStore
            viewModel = store.keys().mapNotNull { store[it] }.filterIsInstance<IndexScreenViewModel>().single()
        }
        click(scenario, name)
        return viewModel
    }

    /** Chooses the stand-in TV in the list and waits for its pad and for its service's HTTP control. */
    private fun openThePad(scenario: ActivityScenario<MainActivity>) {
        val viewModel = chooseTheTv(scenario)
        val pad = textsWhen(scenario, "Home")
        assertTrue("remote pad shows $pad", "Home" in pad && "VolumeUp" in pad)
        // A key pressed before the service has set up HTTP control goes to the TV's socket
        // session instead: the service has read the TV's apps once it is set up.
        runCatching { idleFramesUntil(45_000) { !viewModel.errorMessage.value?.getItems().isNullOrEmpty() } }
    }

    /** The "os" of each key_pressed event logged, which the service's analytics decorator logs for each key it sends. */
    private fun keyPressedEvents() = RecordingFirebaseAnalytics.logged.filter { it.first == "key_pressed" }.map { it.second?.getString("os") }

    @Test
    fun aChosenTvOpensThePadWhoseKeysGoToTheTv() {
        launchFromTheQuickSetting().use { scenario ->
            openThePad(scenario)
            click(scenario, "Home")
            runCatching { idleFramesUntil(20_000) { "POST /keypress/Home" in tv.requests } }
            assertTrue("the TV got ${tv.requests}", "POST /keypress/Home" in tv.requests)
            assertEquals(listOf("roku"), keyPressedEvents())
        }
    }

    /** The labels among [labels] that do not read: on more than one line, past their key or too close to the background in colour. */
    private fun unread(scenario: ActivityScenario<MainActivity>, labels: List<String>): List<String> {
        // The remote's content sets no theme: its Scaffold draws Material's default light background.
        val background = lightColorScheme().background.toArgb()
        var unread = labels
        scenario.onActivity { activity ->
            val texts = nodes(activity, merged = false)
            unread = labels.mapNotNull { label ->
                val text = texts.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
                val layout = mutableListOf<TextLayoutResult>().also { text.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.singleOrNull()
                val key = text.parent!!.boundsInRoot
                val contrast = layout?.let { ColorUtils.calculateContrast(it.layoutInput.style.color.toArgb(), background) }
                "$label: ${layout?.lineCount} lines ${layout?.multiParagraph?.getLineWidth(0)} wide in ${text.boundsInRoot} in key $key, contrast $contrast".takeUnless {
                    layout != null && layout.lineCount == 1 && layout.multiParagraph.getLineWidth(0) <= layout.size.width &&
                        key.contains(text.boundsInRoot.topLeft) && key.contains(text.boundsInRoot.bottomRight) && contrast!! >= 3.0
                }
            }
        }
        return unread
    }

    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneThePadsLabelsReadOnOneLineInsideTheirKeysAndVolumeUpReachesTheTv() {
        launchFromTheQuickSetting().use { scenario ->
            openThePad(scenario)
            val labels = listOf("Stand-in Roku", "Logout", "Power", "Home", "Back", "Up", "Left", "Right", "Down", "VolumeDown", "Mute", "ChannelUp", "FastForward", "Keyboard")
            // Robolectric draws no frames: the screen is measured again after each, as a device would.
            lateinit var screen: View
            scenario.onActivity { screen = it.findViewById<View>(android.R.id.content)!! }
            runCatching { idleFramesUntil(20_000, listOf(screen)) { unread(scenario, labels).isEmpty() } }
            assertEquals(emptyList<String>(), unread(scenario, labels))
            click(scenario, "VolumeUp")
            runCatching { idleFramesUntil(20_000) { "POST /keypress/VolumeUp" in tv.requests } }
            assertTrue("the TV got ${tv.requests}", "POST /keypress/VolumeUp" in tv.requests)
            click(scenario, "123")
            assertTrue("the number keys read ${textsWhen(scenario, "7")}", "7" in textsWhen(scenario, "7"))
        }
    }

    @Test
    fun thePadsKeyboardSendsATypedLetterAsItIsTypedAndSendPressesSearch() {
        launchFromTheQuickSetting().use { scenario ->
            openThePad(scenario)
            click(scenario, "Keyboard")
            textsWhen(scenario, "Send")
            scenario.onActivity { activity ->
                nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a"))
            }
            click(scenario, "Send")
            val keys = { tv.requests.filter { it.startsWith("POST /keypress/") } }
            runCatching { idleFramesUntil(20_000) { keys().size >= 2 } }
            // Each send runs on the service's own coroutine, so the two may arrive in either order.
            assertEquals(listOf("POST /keypress/Lit_a", "POST /keypress/Search"), keys().sorted())
        }
    }

    /** Points the remote's discovery at [host]'s SSDP [port], where another TV answers in place of the Roku. */
    private fun discoverAt(host: String, port: Int) {
        System.setProperty("remote.ssdp.host", host)
        System.setProperty("remote.ssdp.port", port.toString())
    }

    private fun dialog(match: (SemanticsNode) -> Boolean) = composeWindows().firstNotNullOfOrNull { find(it, match) }

    /** Types [pin] into the PIN prompt and confirms it. */
    private fun confirmPin(pin: String) {
        dialog { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        ShadowLooper.idleMainLooper()
        dialog { SemanticsActions.OnClick in it.config && it.findText("Confirm") != null }!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aChosenVizioAsksForThePinItShowsAndPairsWithIt() {
        val vizio = StandInVizioTv.start()
        discoverAt(vizio.host, vizio.ssdpPort)
        try {
            launchFromTheQuickSetting().use { scenario ->
                val viewModel = chooseTheTv(scenario, "Stand-in Vizio")
                // The PIN is typed once the TV shows it: its pairing request is kept.
                val pairing = { runBlocking { viewModel.userDataRepository.userDataStore.data.first() }.connectionHistory.any { StandInVizioTv.UDN in it.udns && it.pairingToken != null } }
                runCatching { idleFramesUntil(45_000) { dialog { SemanticsActions.SetText in it.config } != null && pairing() } }
                val field = dialog { SemanticsActions.SetText in it.config }
                assertTrue("PIN prompt for ${viewModel.selectedDevice.value}, connected ${viewModel.devicesState.value}, after ${vizio.requests}", field != null && pairing())
                confirmPin(StandInVizioTv.PIN)
                // The TV's token, once stored, counts the Vizio as connected and closes the prompt.
                runCatching { idleFramesUntil(20_000) { viewModel.devicesState.value && dialog { it.findText("Confirm") != null } == null } }
                assertEquals(DeviceType.Vizio, viewModel.selectedDevice.value?.deviceType)
                assertTrue("paired after ${vizio.requests}", viewModel.devicesState.value && dialog { it.findText("Confirm") != null } == null)
            }
        } finally {
            vizio.stop()
        }
    }

    @Test
    fun aChosenLgAsksForThePinItShowsPairsWithItAndTakesThePadsKeys() {
        val lg = StandInLgTv.start()
        discoverAt(lg.host, lg.ssdpPort)
        try {
            launchFromTheQuickSetting().use { scenario ->
                val viewModel = chooseTheTv(scenario, "Stand-in LG")
                // The PIN is typed once the TV shows it: it has been asked to register.
                val asked = { lg.messages.any { "\"register\"" in it } }
                runCatching { idleFramesUntil(45_000) { dialog { SemanticsActions.SetText in it.config } != null && asked() } }
                assertTrue("PIN prompt for ${viewModel.selectedDevice.value} after ${lg.messages}", dialog { SemanticsActions.SetText in it.config } != null && asked())
                // A wrong PIN reaches the TV, which refuses it; the prompt stays and takes the right one.
                confirmPin("9999")
                val refused = { lg.messages.any { "\"pin\": \"9999\"" in it } }
                runCatching { idleFramesUntil(20_000) { refused() } }
                assertTrue("the TV got ${lg.messages}", refused() && !viewModel.devicesState.value && dialog { SemanticsActions.SetText in it.config } != null)
                confirmPin(StandInLgTv.PIN)
                // The TV's client key, once stored, counts the LG as connected and closes the prompt;
                // the service then opens the pointer socket, which takes the pad's keys, and asks for the apps.
                val paired = { viewModel.devicesState.value && dialog { it.findText("Confirm") != null } == null && lg.messages.any { "listLaunchPoints" in it } }
                runCatching { idleFramesUntil(20_000) { paired() } }
                assertEquals(DeviceType.LG, viewModel.selectedDevice.value?.deviceType)
                assertTrue("paired after ${lg.messages}", paired())
                click(scenario, "Home")
                runCatching { idleFramesUntil(20_000) { "/pointer type:button\nname:HOME\n\n" in lg.messages } }
                assertTrue("the TV got ${lg.messages}", "/pointer type:button\nname:HOME\n\n" in lg.messages)
            }
        } finally {
            lg.stop()
        }
    }

    @Test
    fun aChosenSamsungWaitsToBeAllowedOnTheTvThenPairsAndTakesThePadsKeys() {
        val samsung = StandInSamsungTv.start(asking = true)
        discoverAt(samsung.host, samsung.ssdpPort)
        try {
            launchFromTheQuickSetting().use { scenario ->
                val viewModel = chooseTheTv(scenario, "Stand-in Samsung")
                val token = { runBlocking { viewModel.userDataRepository.getDevicesByUdns(listOf(StandInSamsungTv.UDN)).first() } }
                // While the TV asks its user, the prompt says to allow the remote there and offers only Cancel.
                val prompt = { dialog { it.findText("Select Allow on your TV to connect") != null } != null && dialog { SemanticsActions.SetText in it.config } == null }
                runCatching { idleFramesUntil(45_000) { samsung.isAsking && prompt() } }
                assertTrue("allow prompt while asked: ${samsung.isAsking}", samsung.isAsking && prompt())
                // Half a second on, the remote still waits: nothing is stored before the TV allows it.
                runCatching { idleFramesUntil(500) { false } }
                assertTrue("nothing stored before it is allowed", token() == null && !viewModel.devicesState.value && prompt())
                samsung.allow()
                // The token that the TV hands out once allowed is stored, counts it as connected and
                // closes the prompt.
                val paired = { token() == StandInSamsungTv.TOKEN && viewModel.devicesState.value && dialog { it.findText("Cancel") != null } == null }
                runCatching { idleFramesUntil(45_000) { paired() } }
                assertEquals(DeviceType.Samsung, viewModel.selectedDevice.value?.deviceType)
                assertTrue("paired after ${samsung.messages}", paired())
                click(scenario, "Home")
                val key = { samsung.messages.any { "\"DataOfCmd\": \"KEY_HOME\"" in it } }
                runCatching { idleFramesUntil(20_000) { key() } }
                assertTrue("the TV got ${samsung.messages}", key())
            }
        } finally {
            samsung.stop()
        }
    }

    @Test
    fun aSamsungPairedBeforeTakesThePadsKeysWithoutAskingAgain() {
        val samsung = StandInSamsungTv.start(asking = true)
        discoverAt(samsung.host, samsung.ssdpPort)
        // The token that the TV gave at an earlier pairing, as the remote keeps it.
        val repository = GlobalContext.get().get<UserDataRepositoryImpl>()
        val udns = listOf(StandInSamsungTv.UDN)
        runBlocking {
            repository.appendConnectionHistory(Device(ip = samsung.host, udns = udns, deviceType = DeviceType.Samsung, isEnterPin = false))
            repository.updateAuthToken(udns, StandInSamsungTv.TOKEN)
        }
        try {
            launchFromTheQuickSetting().use { scenario ->
                val viewModel = chooseTheTv(scenario, "Stand-in Samsung")
                // The service opens its socket before it reads the TV's device info.
                runCatching { idleFramesUntil(45_000) { viewModel.errorMessage.value != null && "GET /api/v2/" in samsung.messages } }
                assertTrue("the service reached the TV: ${samsung.messages}", "GET /api/v2/" in samsung.messages)
                click(scenario, "Home")
                // The TV takes keys only from a client that it knows by the token, without asking its user.
                val key = { samsung.messages.any { "\"DataOfCmd\": \"KEY_HOME\"" in it } }
                runCatching { idleFramesUntil(20_000) { key() } }
                assertTrue("the TV got ${samsung.messages}, asking: ${samsung.isAsking}", key() && !samsung.isAsking)
                assertEquals(listOf("samsung"), keyPressedEvents())
            }
        } finally {
            runBlocking { repository.clearAuthToken(udns) }
            samsung.stop()
        }
    }

    /** The state of the one switch on screen, once it reads [state] (or the last one after 45 seconds). */
    private fun switchWhen(scenario: ActivityScenario<MainActivity>, state: ToggleableState): ToggleableState? {
        var shown: ToggleableState? = null
        runCatching {
            idleFramesUntil(45_000) {
                scenario.onActivity { activity ->
                    shown = nodes(activity).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
                }
                shown == state
            }
        }
        return shown
    }

    @Test
    fun theSettingsTabTurnsHapticsOffAndKeepsItStored() {
        launchFromTheQuickSetting().use { scenario ->
            textsWhen(scenario, "Stand-in Roku")
            click(scenario, "Stand-in Roku")
            textsWhen(scenario, "Settings")
            click(scenario, "Settings")
            val texts = textsWhen(scenario, "Haptics")
            assertTrue("settings screen shows $texts", "Haptics" in texts)
            // Haptics start on; the switch shows what the user data store holds after the click.
            assertTrue(switchWhen(scenario, ToggleableState.On) == ToggleableState.On)
            scenario.onActivity { activity ->
                nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            assertTrue(switchWhen(scenario, ToggleableState.Off) == ToggleableState.Off)
        }
    }
}
