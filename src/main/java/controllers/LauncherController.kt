package controllers

import easy.launcher.Launcher

/** The launcher's controller; the launcher makes one for itself and calls nothing on it. */
class LauncherController(val launcher: Launcher)
