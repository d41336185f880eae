package com.solrimex.indicatorfastscroll;

public final class R {
  private R() {
  }
}
