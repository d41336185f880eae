/*
 * Handles each message arriving on a web message port by handing two actions to a helper: one
 * built from the stored bridge, message, listener and web view, and one built from the bridge
 * alone.
 */
package com.microsoft.clarity.g;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class H_2 extends WebMessagePort.WebMessageCallback {
  public final K_2 a;
  public final y_2 b;
  public final WebView c;

  public H_2(K_2 bridge, y_2 listener, WebView webView) {
    super();
    this.a = bridge;
    this.b = listener;
    this.c = webView;
  }

  @Override
  public final void onMessage(WebMessagePort port, WebMessage message) {
    com.microsoft.clarity.m.f_2.a((Function0)(new F_2(this.a, message, this.b, this.c)), (Function1)(new G(this.a)), (C_2)null, 10);
  }
}
