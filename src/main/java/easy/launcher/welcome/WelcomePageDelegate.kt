package easy.launcher.welcome

/** The host of the welcome pages (the wizard activity, or a parent fragment). */
interface WelcomePageDelegate
