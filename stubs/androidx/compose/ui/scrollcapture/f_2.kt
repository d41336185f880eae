// Stand-in for compose-ui's ScrollCaptureCandidate (androidx.compose.ui.scrollcapture.ScrollCaptureCandidate),
// which the library keeps private to its file, so no code outside it can name it. It is only the
// element type of the callback that org.bouncycastle.i18n.a_2.Q takes; Q's body, which builds it,
// is left out (see there), so no member is read.
package androidx.compose.ui.scrollcapture

class f_2
