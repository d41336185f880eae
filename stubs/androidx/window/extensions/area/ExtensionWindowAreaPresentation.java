// Stand-in for the device's Window Extensions interface androidx.window.extensions.area.ExtensionWindowAreaPresentation
// (artifact androidx.window.extensions:extensions, which no registry serves here; the device supplies it at run time).
// The app only names the class, to check a vendor implementation against it, so it holds no members.
package androidx.window.extensions.area;

/** The presentation shown on a window area (the rear display), as the device's extensions define it. */
public interface ExtensionWindowAreaPresentation {
}
