package easy.launcher.welcome

/**
 * One entry of the welcome wizard's page list: its kind picks the page fragment that
 * WelcomePagerAdapter shows at that position.
 */
class WelcomePage(val kind: Int)
