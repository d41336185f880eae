/*
 * Backs two click handlers with one zero-argument function; the constructor used sets the tag a,
 * and invoke casts the shared fields c and d according to it, returning Unit in both cases.
 */
package com.mikepenz.aboutlibraries.ui.compose.m3;

import android.view.View;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Click action: either reports a clicked library (or opens its first license url),
 * or reports the current list value and performs feedback on the root view.
 */
public final class d_2 implements Function0 {
  /**
   * Tag chosen by the constructor: 0 means c is a library and d a URI handler, 1 means c is a root
   * view and d a state holding a list; any value other than 0 takes the list branch.
   */
  public final int a;
  public final Object c;
  public final Function1 b;
  public final Object d;

  public d_2(Library library, Function1 onLibraryContentClicked, UriHandler launcher) {
      this.a = 0;
      this.c = library;
      this.b = onLibraryContentClicked;
      this.d = launcher;
  }

  public d_2(Function1 onLibraryContentClicked, final View root, State publishedVersion) {
      this.a = 1;
      this.b = onLibraryContentClicked;
      this.c = root;
      this.d = publishedVersion;
  }

  @Override
  public final Object invoke() {
    switch (this.a) {
      case 0: {
        Library library = (Library)this.c;
        // Null when the library has no licenses, which leaves nothing to open.
        License firstLicense = (License) CollectionsKt.firstOrNull(library.getLicenses());
        Function1 onLibraryContentClicked = this.b;
          // A supplied callback takes precedence; the license url is opened only when the callback
          // is null.
          if (onLibraryContentClicked != null) {
              onLibraryContentClicked.invoke(library);
          } else {
              String link;
              if (firstLicense != null) {
                  link = firstLicense.getUrl();
              } else {
                  link = null;
              }

              // A null, empty or whitespace-only url is skipped silently.
              if (link != null
                      && !StringsKt.isBlank(link)
                      && firstLicense != null) {
                  String url = firstLicense.getUrl();
                  if (url != null) {
                      // Failures are printed to standard output, not rethrown.
                      try {
                          ((UriHandler) this.d).openUri(url);
                      } catch (Throwable e) {
                          String message = "Failed to open url: " + url;
                          System.out.println(message);
                      }
                  }
              }
          }
          return Unit.INSTANCE;
      }
      default: {
        // Reads the state value at click time, so the callback gets the latest list.
        List placeholder = (List)((State)this.d).getValue();

        this.b.invoke(placeholder);
        ((View)this.c).performHapticFeedback(13);
        return Unit.INSTANCE;
      }
    }
  }
}
