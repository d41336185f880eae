package monitors

import easy.launcher.Launcher

/** The launcher's monitor; the launcher makes one for itself and calls nothing on it. */
class LauncherMonitor(val launcher: Launcher)
