package com.ralvolia.feature.notes.ui

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.notes.db.Note
import app.notes.db.NoteDaoProvider
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.model.ShortcutQuickSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.PHONE

/** The notes list as the launcher's notes shortcut starts it: a note written, edited and deleted through its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class EetNotesListActivityTest {

    /** Compose's main dispatcher on this test's Choreographer, and Firebase, which the app's provider starts on a device, for the screen views and events the screens log. */
    @Before
    fun firebase() {
        freshUiDispatcher()
        initTestFirebase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = stopKoin()

    /** The screens shown; Robolectric draws no frames, so their Compose roots are measured and laid out as a test rule does. */
    private val shown = mutableListOf<Activity>()

    /** Runs the main looper frame by frame (the clock moves, so Compose recomposes), laying out the screens shown, until [done] holds. */
    private fun idleMainUntil(timeoutMillis: Long, done: () -> Boolean) = idleFramesUntil(timeoutMillis, shown.map { it.window.decorView }, done)

    private fun Activity.root(): SemanticsNode = findRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun dialogRoot(): SemanticsNode =
        findRoot(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /** Whether this node or one under it shows [text], as a text or a field's value. */
    private fun SemanticsNode.has(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == text || children.any { it.has(text) }

    private fun Activity.shows(text: String) = root().has(text)

    /** The innermost node under [node] that has [action] and shows [text]. */
    private fun <T> actionNode(node: SemanticsNode, action: SemanticsPropertyKey<T>, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { actionNode(it, action, text) }
            ?: node.takeIf { it.config.getOrNull(action) != null && it.has(text) }

    private fun click(root: SemanticsNode, text: String) {
        actionNode(root, SemanticsActions.OnClick, text)!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the editor that the list started, types [title] (if given) and [content], and goes back, which saves. */
    private fun edit(list: Activity, title: String?, content: String) {
        val editor = Robolectric.buildActivity(EetNoteEditActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The note is loaded (a new one inserted) before anything is typed.
        idleMainUntil(5_000) { editor.viewModel.uiState.value.let { it != null && it.id != Note.EMPTY.id } }
        shadowOf(Looper.getMainLooper()).idle()
        val fields = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.SetText) != null) fields += node
            node.children.forEach(::collect)
        }
        collect(editor.root())
        if (title != null) fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(title))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString(content))
        shadowOf(Looper.getMainLooper()).idle()
        editor.onBackPressedDispatcher.onBackPressed()
        assertTrue(editor.isFinishing)
    }

    private fun stored(): List<Note> {
        val dao = GlobalContext.get().get<NoteDaoProvider>()
        return runBlocking(Dispatchers.IO) { dao.getAllNotes().first() }
    }

    @Test
    fun noteIsWrittenEditedAndDeletedInTheGrid() {
        // The +1 page's notes tile (PositiveOne's "notes", quick setting 9) gives the intent.
        val tile = ShortcutQuickSetting("notes", R.drawable.ic_outline_sticky_note_2_24, R.string.notes, 9)
        val intent = tile.createIntent(ApplicationProvider.getApplicationContext())
        assertEquals(EetNotesListActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(EetNotesListActivity::class.java, intent).setup().get().also { shown += it }
        idleMainUntil(5_000) { list.shows("No notes yet") }

        click(list.root(), "New note")
        edit(list, "Shopping", "milk")
        idleMainUntil(5_000) { list.shows("Shopping") && list.shows("milk") }

        click(list.root(), "Shopping")
        edit(list, null, "milk and eggs")
        idleMainUntil(5_000) { list.shows("milk and eggs") }
        assertEquals(listOf("Shopping" to "milk and eggs"), stored().map { it.title to it.content })

        // A long click selects the note; the dialog's delete button removes it from the database.
        actionNode(list.root(), SemanticsActions.OnLongClick, "Shopping")!!.config[SemanticsActions.OnLongClick].action!!()
        idleMainUntil(5_000) { ShadowDialog.getShownDialogs().any { it.isShowing } && dialogRoot().has("Delete this note?") }
        click(dialogRoot(), "Delete")
        idleMainUntil(5_000) { list.shows("No notes yet") }
        assertTrue(stored().isEmpty())
    }

    /** The titles that this node and those under it show, in the order they stand. */
    private fun SemanticsNode.titles(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.titles() }

    @Test
    fun sortMenuReordersTheNotesAndTheViewButtonShowsThemInAGrid() {
        // The menu's popup asks for a frame on each frame; these come 16 ms apart as the clock moves, so the looper can idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val list = Robolectric.buildActivity(EetNotesListActivity::class.java).setup().get().also { shown += it }
        runBlocking(Dispatchers.IO) {
            val model = EetNotesListActivity.viewModelOf(list)
            model.insert(Note(1, "Bread", "", false, 300, 100))
            model.insert(Note(2, "Cheese", "", false, 100, 300))
            model.insert(Note(3, "Apples", "", false, 200, 200))
        }
        val names = listOf("Apples", "Bread", "Cheese")
        fun order() = findRoot(list.window.decorView)?.let { list.root().titles().filter { it in names } }
        idleMainUntil(5_000) { order() == listOf("Cheese", "Apples", "Bread") }

        /** Taps the bar's button whose icon is described as [description]. */
        fun tapButton(description: String) = testsupport.find(list.root()) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                testsupport.find(node) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } != null
        }!!.config[SemanticsActions.OnClick].action!!()
        // The sort button opens its menu in a popup window of its own.
        tapButton("Sort")
        fun menu() = testsupport.composeWindows().firstOrNull { it.has("Date created") }
        idleMainUntil(5_000) { menu() != null }
        actionNode(menu()!!, SemanticsActions.OnClick, "Title")!!.config[SemanticsActions.OnClick].action!!()
        idleMainUntil(5_000) { order() == names }

        // The bar's view button turns the one-column list into a grid: the first two notes side by side.
        fun top(title: String) = actionNode(list.root(), SemanticsActions.OnClick, title)!!.boundsInRoot.top
        assertTrue(top("Bread") > top("Apples"))
        tapButton("View")
        idleMainUntil(5_000) { top("Bread") == top("Apples") }
    }

    /** On a phone, the list and the editor it opens each show one bar, their own with its title: no window action bar above it. */
    @Test
    @Config(qualifiers = PHONE)
    fun theListAndItsEditorShowOneBarEach() {
        val list = Robolectric.buildActivity(EetNotesListActivity::class.java).setup()
        shown += list.get()
        idleMainUntil(5_000) { list.get().shows("Notes") }
        assertNull(list.get().supportActionBar)
        click(list.get().root(), "New note")
        val editor = Robolectric.buildActivity(EetNoteEditActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        shown += editor.get()
        idleMainUntil(5_000) { editor.get().shows("Create note") }
        assertNull(editor.get().supportActionBar)
        editor.pause().stop().destroy()
        list.pause().stop().destroy()
    }
}
