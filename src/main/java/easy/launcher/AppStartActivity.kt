package easy.launcher

import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher's own start activity. Its callers only name the class: the all-apps list and the
 * MRU list leave it out, and analytics take its screen name.
 */
class AppStartActivity : AppCompatActivity()
