package com.tejpratapsingh.pdfcreator.utils

/**
 * A class that R8 merged several of the app's small classes into, [mode] picking which one; only
 * its construction is written here. Modes 4, 8, 14, 15 and 18 are the values that the Koin module
 * bodies (app.deserializers.ModuleConfigurator, app.di2.KoinModuleLambda) hand to their
 * definitions as the captured owner, which the definitions do not read. Its page transforms
 * (modes 1 to 3, ViewPager2BindingAdapters) and the scanner's input fields (modes 5 and 6) are
 * not written yet.
 */
open class a_2(@JvmField val mode: Int)
