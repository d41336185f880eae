package app.res2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher's own activities (the home screen Launcher, the weather, hidden-apps,
 * cleaner, MRU-debug and photo-preview screens). Its subclasses call nothing of its own, so every
 * behaviour comes from AppCompatActivity, under the app's theme.
 */
public abstract class BaseLocaleActivity extends AppCompatActivity {
}
