package com.ralvolia.core.config;

public final class R {

  private R() {
  }
}
